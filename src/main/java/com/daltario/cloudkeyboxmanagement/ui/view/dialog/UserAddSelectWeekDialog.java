/*
 * Dialog where the user picks weekdays from a 7-column grid and builds a list of time ranges in a
 * 3-column grid, with two 24-hour TimePickers editing whichever range is selected. The weeks list
 * has its select flags toggled in place. The schedules list holds the ranges, and
 * currentSelectTime is the index the pickers write into through onTimeChanged. builder() must run
 * before show() or any other method, because it creates every view. On confirm, each selected
 * weekday is crossed with each range to make LoginSchedule entries for the confirm listener, which
 * has no null check and so must be set first.
 */
package com.daltario.cloudkeyboxmanagement.ui.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.common.log.Trace;
import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;
import com.daltario.cloudkeyboxmanagement.entity.LoginSchedule;
import com.daltario.cloudkeyboxmanagement.entity.Week;
import com.daltario.cloudkeyboxmanagement.ui.adapter.TakeTimeAdapter;
import com.daltario.cloudkeyboxmanagement.ui.adapter.UserWeekAdapter;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnAddWeekConfirmClickListener;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnDeleteListener;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnItemClickListener;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnItemWeekClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserAddSelectWeekDialog implements View.OnClickListener
        ,IOnItemClickListener, IOnItemWeekClickListener ,TimePicker.OnTimeChangedListener,IOnDeleteListener
{
    private Context context;
    private AlertDialog dialog;
    private Button btnConfirm;
    private Button btnCancel;
    private RecyclerView recyclerTime;
    private RecyclerView recyclerWeek;
    private TimePicker tpStart;
    private TimePicker tpEnd;
    private ImageButton ibAdd;

    private TextView tvError;
    private TextView tvTimeError;

    private UserWeekAdapter userWeekAdapter;
    private GridLayoutManager mLayoutManagerWeek;

    private TakeTimeAdapter takeTimeAdapter;
    private GridLayoutManager mLayoutManagerTime;


    private View.OnClickListener onCancelClick;
    private IOnAddWeekConfirmClickListener onConfirmClick;

    /**
     * Replaced in builder() by the list from DataUtils; the dialog flips each entry's select flag
     * directly and reads the flags back on confirm.
     */
    private List<Week> weeks=new ArrayList<>();
    private List<Week> weeksSelect=new ArrayList<>();
    /**
     * Ranges as "HH:mm" start/end strings, handed to TakeTimeAdapter; every edit here is followed
     * by a notify or setScheduleList call so the grid redraws.
     */
    private List<LoginSchedule> schedules=new ArrayList<>();
    /**
     * Cleared and rebuilt on each successful confirm; the same list instance is what the confirm
     * listener receives.
     */
    private List<LoginSchedule> schedulesSelect=new ArrayList<>();
   //当前选着时间段
    private int currentSelectTime=0;
    /**
     * Reused scratch buffer for formatting picker values; it is emptied at the start of each
     * onTimeChanged call.
     */
    StringBuffer stringBuffer=new StringBuffer();


    public UserAddSelectWeekDialog(Context context) {
        this.context = context;
    }

    public UserAddSelectWeekDialog builder() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_add_week, null);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        btnCancel = view.findViewById(R.id.btn_cancel);
        recyclerTime=view.findViewById(R.id.recycler_time);
        recyclerWeek=view.findViewById(R.id.recycler_week);
        tpStart=view.findViewById(R.id.tp_start);
        tpEnd=view.findViewById(R.id.tp_end);
        ibAdd=view.findViewById(R.id.ib_add);
        tvError=view.findViewById(R.id.tv_error);
        tvTimeError=view.findViewById(R.id.tv_time_error);


        weeks=DataUtils.getInstances().getWeeks(context);
        userWeekAdapter=new UserWeekAdapter(context);
        // Seven columns so the weekdays fit on one row.
        mLayoutManagerWeek=new GridLayoutManager(context,7);
        userWeekAdapter.setWeekList(weeks);
        userWeekAdapter.setOnItemClickListener(this);
        recyclerWeek.setLayoutManager(mLayoutManagerWeek);
        recyclerWeek.setAdapter(userWeekAdapter);


        takeTimeAdapter=new TakeTimeAdapter(context);
        mLayoutManagerTime=new GridLayoutManager(context,3);
        takeTimeAdapter.setScheduleList(schedules);
        takeTimeAdapter.setOnItemClickListener(this);
        takeTimeAdapter.setOnDeleteListener(this);
        recyclerTime.setLayoutManager(mLayoutManagerTime);
        recyclerTime.setAdapter(takeTimeAdapter);

        tpStart.setIs24HourView(true);
        tpEnd.setIs24HourView(true);
        tpStart.setOnTimeChangedListener(this);
        tpEnd.setOnTimeChangedListener(this);

        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        ibAdd.setOnClickListener(this);
        builder.setView(view);
        builder.setCancelable(true);
        dialog = builder.create();
        // A no-argument ColorDrawable is transparent, so only the inflated layout's own background
        // is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        return this;
    }

    public UserAddSelectWeekDialog setOnConfirmClick(IOnAddWeekConfirmClickListener onConfirmClick) {
        this.onConfirmClick = onConfirmClick;
        return this;
    }

    public UserAddSelectWeekDialog setOnCancelClick(View.OnClickListener onCancelClick) {
        this.onCancelClick = onCancelClick;
        return this;
    }



    /**
     * Resets every weekday flag, both error views and all ranges, then seeds one default range.
     * The pickers are set to 00:01–23:59 before addNewTime so its start-before-end check passes.
     * While schedules is empty, the guard in onTimeChanged keeps those picker changes from being
     * written anywhere.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        for (int i=0;i<weeks.size();i++)
        {
            weeks.get(i).setSelect(false);
        }
        tvError.setText("");
        tvTimeError.setVisibility(View.GONE);
        userWeekAdapter.notifyDataSetChanged();
        schedules.clear();
        setCurrentHourMinute(0,1,23,59);
        // Always true here because schedules was just cleared.
        if(schedules.size()==0)
        {
            addNewTime();
        }
    }

    public void hideing() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Example: Monday and Wednesday selected with ranges 08:00–12:00 and 13:00–18:00
                // gives 2 × 2 = 4 entries, one per weekday/range pair.
                schedulesSelect.clear();
                weeksSelect.clear();
                for (int i=0;i<weeks.size();i++)
                {
                    if(weeks.get(i).isSelect())
                    {
                        weeksSelect.add(weeks.get(i));
                    }
                }
                if(weeksSelect.size()<=0)
                {
                    tvError.setText(context.getString(R.string.temporary_user_add_week_error));
                }else {
                    tvError.setText("");
                    //true为异常
                    if(isTimeError())
                    {
                        tvTimeError.setVisibility(View.VISIBLE);
                    }else{
                        tvTimeError.setVisibility(View.GONE);
                        //数据成功，则合成数据
                        for (int i = 0; i < weeksSelect.size(); i++) {
                            for (int j = 0; j < schedules.size(); j++) {
                                LoginSchedule loginSchedule = new LoginSchedule();
                                loginSchedule.setStartTime(schedules.get(j).getStartTime());
                                loginSchedule.setEndTime(schedules.get(j).getEndTime());
                                loginSchedule.setScheduleWeekday(weeksSelect.get(i).getWeekId());
                                loginSchedule.setTypeNo(2);
                                loginSchedule.setScheduleDate("");
                                schedulesSelect.add(loginSchedule);
                            }
                        }
                        // Logs the number of combined entries.
                        Trace.e("一共数据=="+schedulesSelect.size());
                        // The dialog is dismissed before the listener runs, so the listener may
                        // show other UI.
                        hideing();
                        onConfirmClick.onAddWeekConfirmClick(schedulesSelect);
                    }
                }

                break;
            case R.id.btn_cancel:
                if (onCancelClick != null) {
                    onCancelClick.onClick(v);
                }
                hideing();
                break;
            case R.id.ib_add:
                addNewTime();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        currentSelectTime=position;
        LoginSchedule schedule=schedules.get(position);
        // Expects "H:mm"-shaped strings, which is what addNewTime and onTimeChanged always store.
        String[] start=schedule.getStartTime().split(":");
        String[] end =schedule.getEndTime().split(":");
        setCurrentHourMinute(Integer.valueOf(start[0]),Integer.valueOf(start[1]),Integer.valueOf(end[0]),Integer.valueOf(end[1]));
        takeTimeAdapter.setCurrentSelect(position);
    }

    @Override
    public void onItemWeekClick(int position) {
        if(weeks.get(position).isSelect())
        {
            weeks.get(position).setSelect(false);
        }else {
            weeks.get(position).setSelect(true);
        }
        userWeekAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        stringBuffer.delete(0,stringBuffer.length());
        if(hourOfDay<10)
        {
            stringBuffer.append("0"+hourOfDay);
        }else {
            stringBuffer.append(hourOfDay);
        }
        stringBuffer.append(":");
        if(minute<10)
        {
            stringBuffer.append("0"+minute);
        }else {
            stringBuffer.append(minute);
        }
        //当前选着的时间段存在时才保存修改的时间
        if(currentSelectTime<schedules.size()) {
            if (view.getId() == R.id.tp_start) {
                schedules.get(currentSelectTime).setStartTime(stringBuffer.toString());
            } else if (view.getId() == R.id.tp_end) {
                schedules.get(currentSelectTime).setEndTime(stringBuffer.toString());
            }
            takeTimeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setOnDeleteListener(View view, int position) {
        //和当前选着时间段相等，则重定义默认选着第一个
        if(position == currentSelectTime)
        {
            currentSelectTime=0;
            takeTimeAdapter.setCurrentSelect(currentSelectTime);
        }else if(position < currentSelectTime)
        {
            //删除前面的时间段，选着随之前移
            currentSelectTime--;
            takeTimeAdapter.setCurrentSelect(currentSelectTime);
        }
        schedules.remove(position);
        takeTimeAdapter.notifyDataSetChanged();
    }


    /**
     * Each of the four setters triggers onTimeChanged, so the selected range is updated as a side
     * effect, briefly holding a mixed old/new time between calls.
     */
    public void setCurrentHourMinute(int startHour,int startMinute,int endHour,int endMinute)
    {
        tpStart.setCurrentHour(startHour);
        tpStart.setCurrentMinute(startMinute);
        tpEnd.setCurrentHour(endHour);
        tpEnd.setCurrentMinute(endMinute);
    }


    /**
     * Refuses to add when the pickers show start after end, comparing hour first, then minute;
     * e.g. 10:30 against 09:45 shows the error, while equal times pass. A new range always starts
     * as 00:01–23:59, becomes the selection, and the pickers are reset to match.
     */
    public void addNewTime()
    {
        if(tpStart.getCurrentHour()>tpEnd.getCurrentHour()||
                (tpStart.getCurrentHour()==tpEnd.getCurrentHour()&&tpStart.getCurrentMinute()>tpEnd.getCurrentMinute()))
        {
            tvTimeError.setVisibility(View.VISIBLE);
        }else {
            tvTimeError.setVisibility(View.GONE);
            LoginSchedule schedule = new LoginSchedule();
            schedule.setStartTime("00:01");
            schedule.setEndTime("23:59");
            schedules.add(schedule);
            currentSelectTime=schedules.size()-1;
            takeTimeAdapter.setScheduleList(schedules);
            takeTimeAdapter.setCurrentSelect(currentSelectTime);
            setCurrentHourMinute(0,1,23,59);
            recyclerTime.scrollToPosition(currentSelectTime);
        }
    }

    /**
     * Scans the stored ranges, not the pickers. It stops at the first range whose start is later
     * than its end, shows the error and returns true. An empty list returns false.
     */
    public boolean isTimeError()
    {
        for (int i=0;i<schedules.size();i++)
        {
            String[] start=schedules.get(i).getStartTime().split(":");
            String[] end=schedules.get(i).getEndTime().split(":");
            if(Integer.valueOf(start[0])>Integer.valueOf(end[0])||
                    (Integer.valueOf(start[0])==Integer.valueOf(end[0])
                            &&Integer.valueOf(start[1])>Integer.valueOf(end[1])))
            {
                tvTimeError.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return false;
    }

}
