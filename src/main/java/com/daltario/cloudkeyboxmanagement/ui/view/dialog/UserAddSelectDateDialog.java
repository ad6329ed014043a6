/*
 * Shows a dialog where the user builds a list of dates and a list of time-of-day ranges, and on
 * confirm hands back every date paired with every range as LoginSchedule entries of type 3. The
 * two pickers edit whichever range is selected in the time grid, and the date picker edits
 * whichever date is selected in the date grid; both grids show the same lists this class edits.
 * builder() must be called once before show() or any other method, because it creates every view,
 * adapter and formatter. Each show() resets both lists to one entry: today's date, and the range
 * 00:01–23:59.
 */
package com.daltario.cloudkeyboxmanagement.ui.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.common.log.Trace;
import com.daltario.cloudkeyboxmanagement.entity.LoginSchedule;
import com.daltario.cloudkeyboxmanagement.ui.adapter.TakeTimeAdapter;
import com.daltario.cloudkeyboxmanagement.ui.adapter.TakeTimeDialogDateAdapter;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnAddWeekConfirmClickListener;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnDeleteListener;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnItemClickListener;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnItemWeekClickListener;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnTakeTimeDateDeleteListener;
import com.daltario.cloudkeyboxmanagement.utils.TimeUtils;
import com.daltario.cloudkeyboxmanagement.utils.UtilMethod;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserAddSelectDateDialog implements
        View.OnClickListener, IOnItemClickListener,
        IOnItemWeekClickListener, TimePicker.OnTimeChangedListener,
        DatePicker.OnDateChangedListener, IOnDeleteListener, IOnTakeTimeDateDeleteListener {
    private Context context;
    private AlertDialog dialog;
    private RecyclerView recyclerTime;  //时间列表
    private RecyclerView recyclerDate;  //日期列表
    private Button btnConfirm;//确定
    private Button btnCancel;//取消
    private IOnAddWeekConfirmClickListener onConfirmClick;
    private View.OnClickListener onCancelClick;
    private TimePicker tpStart;     //开始时间
    private TimePicker tpEnd;       //结束时间
    private TakeTimeAdapter timeAdapter;
    private TakeTimeDialogDateAdapter dateAdapter;
    private ImageButton ibDateAdd, ibTimeAdd; //添加时间和日期
    /**
     * Each date entry carries only a schedule date. Each time entry carries only a start and end
     * time. Only at confirm are they combined.
     */
    private List<LoginSchedule> loginScheduleDates = new ArrayList<LoginSchedule>();
    private List<LoginSchedule> loginScheduleTimes = new ArrayList<LoginSchedule>();
    /**
     * This list is reused on every confirm and handed to the listener as is, so it is cleared at
     * the start of the next confirm.
     */
    private List<LoginSchedule> schedulesSelect = new ArrayList<LoginSchedule>();
    /**
     * This index points into loginScheduleTimes. onTimeChanged writes picker changes into the
     * entry at this index.
     */
    private int currentSelectTime = 0;//当前选中时间
    /**
     * This stays -1 until the first date is added. onDateChanged ignores picker changes while it
     * is out of range.
     */
    private int currentSelectDate = -1;//当前选中日期
    private TextView tvError;
    private TextView tvTimeError;//时间 错误
    private DatePicker datePicker;
    private DateFormat formatter;
    private DateFormat customFormatter;
    /**
     * A scratch buffer shared by onTimeChanged and onDateChanged. Each of them empties it before
     * building its text.
     */
    StringBuffer stringBuffer = new StringBuffer();
    private Calendar mCalendar;
    private GridLayoutManager mLayoutManagerDate;
    private GridLayoutManager mLayoutManagerTime;

    public UserAddSelectDateDialog(Context context) {
        this.context = context;
    }

    @SuppressLint("SimpleDateFormat")
    public UserAddSelectDateDialog builder() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_add_date, null);
        tvTimeError = view.findViewById(R.id.tv_time_error);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        btnCancel = view.findViewById(R.id.btn_cancel);
        recyclerTime = view.findViewById(R.id.recycler_time);
        recyclerDate = view.findViewById(R.id.recycler_date);
        tpStart = view.findViewById(R.id.tp_start);
        tpEnd = view.findViewById(R.id.tp_end);
        ibTimeAdd = view.findViewById(R.id.ib_time_add);
        ibDateAdd = view.findViewById(R.id.ib_date_add);
        tvError = view.findViewById(R.id.tv_error);
        datePicker = view.findViewById(R.id.date_picker);
        UtilMethod.resizePicker(datePicker);
        UtilMethod.resizePicker(tpStart);
        UtilMethod.resizePicker(tpEnd);
        dateAdapter = new TakeTimeDialogDateAdapter(context);
        mLayoutManagerDate = new GridLayoutManager(context, 3);
        dateAdapter.setDateDatas(loginScheduleDates);
        dateAdapter.setOnItemClickListener(this);
        dateAdapter.setOnDeleteListener(this);
        recyclerDate.setLayoutManager(mLayoutManagerDate);
        recyclerDate.setAdapter(dateAdapter);
        timeAdapter = new TakeTimeAdapter(context);
        mLayoutManagerTime = new GridLayoutManager(context, 3);
        timeAdapter.setScheduleList(loginScheduleTimes);
        timeAdapter.setOnItemClickListener(this);
        timeAdapter.setOnDeleteListener(this);
        recyclerTime.setLayoutManager(mLayoutManagerTime);
        recyclerTime.setAdapter(timeAdapter);
        //设置时间为24小时
        tpStart.setIs24HourView(true);
        tpEnd.setIs24HourView(true);
        tpStart.setOnTimeChangedListener(this);
        tpEnd.setOnTimeChangedListener(this);
        //初始化日历控件
        mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.YEAR, TimeUtils.currentYear());//传入年份
        mCalendar.set(Calendar.MONTH, TimeUtils.currentMonth() - 1);
        mCalendar.set(Calendar.DAY_OF_MONTH, TimeUtils.currentDay());

        // The calendar keeps the current time of day, so the minimum is one minute before now.
        // Today can still be picked, and earlier days cannot.
        datePicker.setMinDate(mCalendar.getTimeInMillis() - 60 * 1000);

        // Calendar months are zero-based, hence the -1. Passing this registers onDateChanged; init
        // itself does not report the initial date.
        datePicker.init(
                TimeUtils.currentYear(),
                TimeUtils.currentMonth() - 1,
                TimeUtils.currentDay(), this);

        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        ibTimeAdd.setOnClickListener(this);
        ibDateAdd.setOnClickListener(this);
        builder.setView(view);
        builder.setCancelable(true);
        dialog = builder.create();
        // A ColorDrawable built with no argument has color 0, which is fully transparent. This
        // removes the default window background behind the inflated layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // formatter parses the yyyy-MM-dd text built in onDateChanged. customFormatter turns it
        // into the R.string.date_format form, the same pattern addNewDate uses.
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        customFormatter = new SimpleDateFormat(context.getString(R.string.date_format));
        return this;
    }


    public UserAddSelectDateDialog setOnConfirmClick(IOnAddWeekConfirmClickListener onConfirmClick) {
        this.onConfirmClick = onConfirmClick;
        return this;
    }

    public UserAddSelectDateDialog setOnCancelClick(View.OnClickListener onCancelClick) {
        this.onCancelClick = onCancelClick;
        return this;
    }

    /**
     * The dialog is shown first and then reset. Both lists are emptied before the pickers are
     * reset, so any onTimeChanged this triggers finds no range to write into. addNewTime then
     * passes its own check, because the pickers now read 00:01 and 23:59.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing())
            dialog.show();
        tvError.setText("");
        tvTimeError.setVisibility(View.GONE);
        loginScheduleDates.clear();
        loginScheduleTimes.clear();
        setCurrentHourMinute(0, 1, 23, 59);
        addNewDate();
        addNewTime();

    }

    /**
     * Dismisses only when showing, so calling it twice is harmless.
     */
    public void hideing() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (onCancelClick != null)
                    onCancelClick.onClick(v);
                hideing();
                break;
            // Confirm needs at least one date and no inverted range. With 2 dates and 3 ranges it
            // builds 6 schedules, ordered date by date. With no ranges it passes an empty list.
            // The dialog is dismissed before the listener runs, and setOnConfirmClick must have
            // been called.
            case R.id.btn_confirm:
                schedulesSelect.clear();
                if (loginScheduleDates.size() <= 0) {
                    tvError.setText(context.getString(R.string.temporary_user_add_date_error));
                } else {
                    tvError.setText("");
                    if (isTimeError()) {
                        tvTimeError.setVisibility(View.VISIBLE);
                    } else {
                        tvTimeError.setVisibility(View.GONE);
                        for (int date = 0; date < loginScheduleDates.size(); date++) {
                            for (int time = 0; time < loginScheduleTimes.size(); time++) {
                                LoginSchedule loginSchedule = new LoginSchedule();
                                loginSchedule.setStartTime(loginScheduleTimes.get(time).getStartTime());
                                loginSchedule.setEndTime(loginScheduleTimes.get(time).getEndTime());
                                loginSchedule.setScheduleDate(loginScheduleDates.get(date).getScheduleDate());
                                loginSchedule.setTypeNo(3);
                                schedulesSelect.add(loginSchedule);
                            }
                        }
                        Trace.e("一共数据==" + schedulesSelect.size());
                        hideing();
                        onConfirmClick.onAddWeekConfirmClick(schedulesSelect);
                    }
                }
                break;
            case R.id.ib_time_add:
                addNewTime();
                break;
            case R.id.ib_date_add:
                addNewDate();
                break;
            default:
                break;
        }
    }

    /***
     * 天数添加
     */
    private void addNewDate() {
        // The new date defaults to today and becomes the selected one. The date picker is not
        // moved, so it may show another day until the user changes it.
        LoginSchedule loginSchedule = new LoginSchedule();
        loginSchedule.setTypeNo(3);
        loginSchedule.setScheduleDate(TimeUtils.currentDate(context.getString(R.string.date_format)));
        loginScheduleDates.add(loginSchedule);
        currentSelectDate = loginScheduleDates.size() - 1;
        dateAdapter.setDateDatas(loginScheduleDates);
        dateAdapter.setCurrentSelect(currentSelectDate);
        recyclerDate.scrollToPosition(this.currentSelectDate);
    }

    /**
     * item 点击
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        // The selection moves before the pickers are set. Any onTimeChanged fired while they
        // change then writes into the tapped range, not the one selected before. For example,
        // "08:30" splits into hour 8 and minute 30.
        currentSelectTime = position;
        //选中后的数据是该条数据
        String dataStart[] = loginScheduleTimes.get(currentSelectTime).getStartTime().split(":");
        String dataEnd[] = loginScheduleTimes.get(currentSelectTime).getEndTime().split(":");
        setCurrentHourMinute(Integer.valueOf(dataStart[0]), Integer.valueOf(dataStart[1]), Integer.valueOf(dataEnd[0]), Integer.valueOf(dataEnd[1]));
        timeAdapter.setCurrentSelect(currentSelectTime);
    }

    @Override
    public void onItemWeekClick(int position) {
        // This only toggles the entry's select flag and makes it the date the picker edits.
        // Confirm still uses every date, whatever its flag.
        currentSelectDate = position;//当前选择
        if (loginScheduleDates.get(currentSelectDate).isSelect()) {
            loginScheduleDates.get(currentSelectDate).setSelect(false);
        } else {
            loginScheduleDates.get(currentSelectDate).setSelect(true);
        }
        dateAdapter.setCurrentSelect(currentSelectDate);
    }

    @Override
    public void setOnDeleteListener(View view, int position) {
        // Deleting the selected range moves the selection to index 0. After the last range is
        // removed, 0 is out of range, and onTimeChanged skips the write. Deleting a range before
        // the selected one moves the selection down with it.
        if (position == currentSelectTime) {
            currentSelectTime = 0;
            timeAdapter.setCurrentSelect(currentSelectTime);
        } else if (position < currentSelectTime) {
            currentSelectTime--;
            timeAdapter.setCurrentSelect(currentSelectTime);
        }
        loginScheduleTimes.remove(position);
        timeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setOnDateDeleteListener(int position) {
        // Deleting the selected date moves the selection to index 0. onDateChanged checks bounds
        // before using it. Deleting a date before the selected one moves the selection down with it.
        if (position == currentSelectDate) {
            currentSelectDate = 0;
            dateAdapter.setCurrentSelect(currentSelectDate);
        } else if (position < currentSelectDate) {
            currentSelectDate--;
            dateAdapter.setCurrentSelect(currentSelectDate);
        }
        loginScheduleDates.remove(position);
        dateAdapter.notifyDataSetChanged();
    }

    /***
     * 设置当前时间到ui
     */
    public void setCurrentHourMinute(int hour1, int minute1, int hour2, int minute2) {
        // Start is set before end. Each setter may update the selected range through
        // onTimeChanged.
        tpStart.setCurrentHour(hour1);
        tpStart.setCurrentMinute(minute1);
        tpEnd.setCurrentHour(hour2);
        tpEnd.setCurrentMinute(minute2);
    }


    /**
     * 时间添加
     */
    public void addNewTime() {
        // This checks the range currently in the pickers, which is the selected one. A start later
        // than the end, such as 10:30 to 10:15, shows the error and adds nothing. Equal times
        // pass.
        if (tpStart.getCurrentHour() > tpEnd.getCurrentHour() || (tpStart.getCurrentHour() == tpEnd.getCurrentHour() && tpStart.getCurrentMinute() > tpEnd.getCurrentMinute())) {
            tvTimeError.setVisibility(View.VISIBLE);
        } else {
            tvTimeError.setVisibility(View.GONE);
            // Every new range starts as 00:01–23:59 and becomes the selected one. The pickers are
            // reset to match, so they edit the new entry.
            LoginSchedule loginSchedule = new LoginSchedule();
            loginSchedule.setStartTime("00:01");
            loginSchedule.setEndTime("23:59");
            loginScheduleTimes.add(loginSchedule);
            currentSelectTime = loginScheduleTimes.size() - 1;
            timeAdapter.setScheduleList(loginScheduleTimes);
            timeAdapter.setCurrentSelect(currentSelectTime);
            setCurrentHourMinute(0, 1, 23, 59);
            recyclerTime.scrollToPosition(this.currentSelectTime);
        }
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // Builds a zero-padded "HH:mm" string. For example, hour 9 and minute 5 give "09:05".
        stringBuffer.delete(0, stringBuffer.length());
        if (hourOfDay < 10)
            stringBuffer.append("0" + hourOfDay);
        else
            stringBuffer.append(hourOfDay);
        stringBuffer.append(":");
        if (minute < 10)
            stringBuffer.append("0" + minute);
        else
            stringBuffer.append(minute);
        // The view id decides whether the start or the end of the selected range is replaced. When
        // no range exists at the selected index, the picker moves but nothing is stored.
        if (currentSelectTime < loginScheduleTimes.size()) {
            if (view.getId() == R.id.tp_start) {
                loginScheduleTimes.get(currentSelectTime).setStartTime(stringBuffer.toString());
            } else if (view.getId() == R.id.tp_end) {
                loginScheduleTimes.get(currentSelectTime).setEndTime(stringBuffer.toString());
            }
            timeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        try {
            if (currentSelectDate >= 0 && currentSelectDate < loginScheduleDates.size()) {
                stringBuffer.delete(0, stringBuffer.length());
                // monthOfYear is zero-based, so 1 is added before padding. For example, month 0
                // and day 7 give the tail "-01-07".
                stringBuffer.append(year + "-");
                if ((monthOfYear + 1) < 10)
                    stringBuffer.append("0" + (monthOfYear + 1) + "-");
                else
                    stringBuffer.append((monthOfYear + 1) + "-");
                if (dayOfMonth < 10)
                    stringBuffer.append("0" + dayOfMonth);
                else
                    stringBuffer.append(dayOfMonth);
                Trace.e("onSelectedDayChange--" + stringBuffer.toString());
                // A parse or format failure is caught below and only logged, leaving the stored
                // date as it was.
                Date date = formatter.parse(stringBuffer.toString());
                loginScheduleDates.get(currentSelectDate).setScheduleDate(customFormatter.format(date));
                dateAdapter.setDateDatas(loginScheduleDates);
            }
        } catch (Exception e) {
            Trace.e("onSelectedDayChange---Exception=" + e);
        }
    }

    /**
     * Compares hours, then minutes, of each range in list order. For example, "12:00" to "08:30"
     * returns true at once. As a side effect it shows the time error; it never hides it.
     */
    public boolean isTimeError() {
        for (int i = 0; i < loginScheduleTimes.size(); i++) {
            String dataStart[] = loginScheduleTimes.get(i).getStartTime().split(":");
            String dataEnd[] = loginScheduleTimes.get(i).getEndTime().split(":");
            if (Integer.valueOf(dataStart[0]) > Integer.valueOf(dataEnd[0])
                    || (Integer.valueOf(dataStart[0]) == Integer.valueOf(dataEnd[0]) && Integer.valueOf(dataStart[1]) > Integer.valueOf(dataEnd[1]))) {
                tvTimeError.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return false;
    }
}
