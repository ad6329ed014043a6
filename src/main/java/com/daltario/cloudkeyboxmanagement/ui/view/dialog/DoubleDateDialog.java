/*
 * Runs a two-step date-and-time dialog: the user first picks a start day, then an end day, and
 * each choice goes to an OnTimeSelectListener. builder must run first, since it inflates the
 * layout and sets every view field that setMsg, setMaxDate, setTime and show use. btnOkFun records
 * the current step. onClick reads the pickers and reports a start value as midnight of the chosen
 * day and an end value as 23:59:59. switchBtnOKFun toggles between the two steps by swapping
 * button labels and indicator colours. resizePicker narrows every NumberPicker it finds so the
 * date and time pickers fit side by side.
 */
package com.daltario.cloudkeyboxmanagement.ui.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.daltario.cloudkeyboxmanagement.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 描述: 日期选择框
 */
public class DoubleDateDialog implements View.OnClickListener {

    Context context;
    private AlertDialog dialog;
    Button btnSubmit;
    Button btnCancel;
    Button btnLast;
    TextView tvMsg;
    String msg;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private ImageView ivStartTime;
    private ImageView ivEndTime;
    private TextView tvStartTime;
    private TextView tvEndTime;
    /**
     * Fixed to "yyyy-MM-dd HH:mm" in builder; it parses setTime input and re-parses the
     * zero-padded string built on submit.
     */
    private DateFormat formatter;
    private static final int BTN_OK_FUN_TYPE_START_TIME = 0;//开始时间
    private static final int BTN_OK_FUN_TYPE_END_TIME = 1;//结束时间
    /**
     * Current step: 0 means the next submit reports a start time, 1 an end time.
     */
    private int btnOkFun=0;
    private OnTimeSelectListener timeSelectListener;
    /**
     * Changes only the text shown in tvStartTime and tvEndTime, not the strings passed to the
     * listener.
     */
    private DateFormat customFormatter;

    public DoubleDateDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the dialog but does not show it; the step always starts at start time.
     */
    public DoubleDateDialog builder() {
        // 获取Dialog布局
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_double_date, null);
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        ivStartTime=view.findViewById(R.id.startTimeState);
        ivEndTime=view.findViewById(R.id.endTimeState);
        tvStartTime=view.findViewById(R.id.tvStartTime);
        tvEndTime=view.findViewById(R.id.tvEndTime);
        btnSubmit=view.findViewById(R.id.btn_submit);
        btnCancel=view.findViewById(R.id.btnCancel);
        btnLast=view.findViewById(R.id.btn_last);
        tvMsg=view.findViewById(R.id.tv_dialog_msg);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnLast.setOnClickListener(this);
        // 设置日期
        datePicker = view.findViewById(R.id.new_act_date_picker);
        // 设置小时
        timePicker = view.findViewById(R.id.new_act_time_picker);
        timePicker.setIs24HourView(true);

        btnOkFun=BTN_OK_FUN_TYPE_START_TIME;


        //调整picker大小
        resizePicker(context, datePicker);
        resizePicker(context, timePicker);


        builder.setView(view);
        builder.setCancelable(true);
        dialog = builder.create();
        // A ColorDrawable with no colour is transparent, so only the inflated layout's own
        // background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());

        return this;
    }

    public DoubleDateDialog setMsg(String msg) {
        this.msg = msg;
        tvMsg.setText(msg);
        return this;
    }

    /**
     * Stores the display formatter; it is used only when the user submits a choice.
     */
    public void setTimeDateFormat(DateFormat formatter) {
        this.customFormatter = formatter;
    }

    /**
     * Each time the dialog opens it resets to the start step with empty labels; calling it while
     * already showing or before builder does nothing.
     */
    public void show() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                btnSubmit.setText(R.string.common_next_step);
                //重置界面
                ivStartTime.setBackgroundResource(R.color.common_dialog_checked_color);
                ivEndTime.setBackgroundResource(R.color.common_dialog_bg_color);
                tvStartTime.setText("");
                tvEndTime.setText("");
                dialog.show();
                btnOkFun=BTN_OK_FUN_TYPE_START_TIME;
                //初始化设置为开始时间
                btnLast.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requires builder to have run, since datePicker is assigned there.
     */
    public void setMaxDate(Date maxDate) {
        datePicker.setMaxDate(maxDate.getTime());
    }

    /**
     * Dismisses only a dialog that exists and is showing.
     */
    public void hideing() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 指定时间为默认
     *
     * @param initDateTime 需要符合 formatter的格式
     */
    public void setTime(String initDateTime) {
        // An empty or null value falls back to the current time, formatted and then parsed again
        // so both paths go through formatter. Calendar months are zero-based, which is the form
        // DatePicker.init expects.
        String dateTime = initDateTime;
        if (TextUtils.isEmpty(dateTime)) {
            dateTime = formatter.format(new Date(System.currentTimeMillis()));
        }
        Calendar calendar = new GregorianCalendar();
        Date date = null;
        try {
            date = formatter.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        datePicker.init(year, month, day, null);
        timePicker.setCurrentHour(hour);
        // API 23 and above use setMinute; older levels use setCurrentMinute.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            timePicker.setMinute(minute);
        } else {
            timePicker.setCurrentMinute(minute);
        }
    }

    /**
     * The back button sets the step to end, and switchBtnOKFun then flips it to start. So from
     * step 1 it returns to step 0, hides itself and relabels submit as next step.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_last:
                btnOkFun= BTN_OK_FUN_TYPE_END_TIME;
                switchBtnOKFun();
                break;
            case R.id.btnCancel:
                dialog.dismiss();
                break;
            case R.id.btn_submit:
                // Without a listener, submit does nothing, not even advancing the step.
                if (null != timeSelectListener) {
                    try {
                        int year = datePicker.getYear();
                        // DatePicker months are zero-based, so March comes back as 2 and becomes
                        // 3.
                        int month = datePicker.getMonth() + 1;
                        int day = datePicker.getDayOfMonth();
                        int hour = 0;
                        int minute = 0;
                        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            hour = timePicker.getHour();
                        } else {
                            hour = timePicker.getCurrentHour();
                        }
                        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            minute = timePicker.getMinute();
                        } else {
                            minute = timePicker.getCurrentMinute();
                        }
                        String months = month < 10 ? "0" + month : month + "";
                        String days = day < 10 ? "0" + day : day + "";
                        String hours = hour < 10 ? "0" + hour : hour + "";
                        String minutes = minute < 10 ? "0" + minute : minute + "";
                        String time = year + "-" + months + "-" + days + " " +hours + ":" + minutes;
                        //自定格式
                        if (null != customFormatter) {
                            // Parsing can throw ParseException; it and any other exception are
                            // caught below, which leaves the step unchanged.
                            Date date = formatter.parse(time);
                            time = customFormatter.format(date);
                        }
                        //按钮处理事件
                        if (btnOkFun == BTN_OK_FUN_TYPE_START_TIME)//开始时间
                        {
                            // The reported start ignores the picked hour and minute and uses the
                            // day with "0:0:00"; the picked time only appears in the label.
                            String startTime = year + "-" + months + "-" + days + " " + "0:0:00";//当前此时刻的0点0分
                            tvStartTime.setText(time);
                            timeSelectListener.onStartTime(startTime);
                            // Moves to the end step so the next submit reports an end time.
                            switchBtnOKFun();
                        } else //结束时间
                        {
                            // The end value is fixed at 23:59:59 of the chosen day, and the dialog
                            // closes; show resets the step next time.
                            String endTime = year + "-" + months + "-" + days + " " + "23:59:59";
                            tvEndTime.setText(time);
                            timeSelectListener.onEndTime(endTime);

                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Toggles the step and updates the back button's visibility, the submit label and which
     * indicator shows the checked colour.
     */
    private void switchBtnOKFun() {
        switch (btnOkFun) {
            case BTN_OK_FUN_TYPE_START_TIME://开始时间
                btnOkFun=BTN_OK_FUN_TYPE_END_TIME;
                btnLast.setVisibility(View.VISIBLE);
                btnSubmit.setText(R.string.common_confirm);
                ivStartTime.setBackgroundResource(R.color.common_dialog_bg_color);
                ivEndTime.setBackgroundResource(R.color.common_dialog_checked_color);
                break;
            case BTN_OK_FUN_TYPE_END_TIME://结束时间
                btnOkFun=BTN_OK_FUN_TYPE_START_TIME;
                btnLast.setVisibility(View.GONE);
                btnSubmit.setText(R.string.common_next_step);
                ivEndTime.setBackgroundResource(R.color.common_dialog_bg_color);
                ivStartTime.setBackgroundResource(R.color.common_dialog_checked_color);
                break;
        }
    }

    /**
     * Receives the start and end strings built in onClick, in "year-MM-dd time" form.
     */
    public interface OnTimeSelectListener {
        void onStartTime(String time);

        void onEndTime(String time);

    }

    public DoubleDateDialog setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
        return this;
    }
    /**
     * 调整FrameLayout大小
     *
     * @param tp
     */
    private static void resizePicker(Context context, FrameLayout tp) {
        // Applies the width change to each NumberPicker found by findNumberPicker.
        List<NumberPicker> npList = findNumberPicker(tp);
        for (NumberPicker np : npList) {
            resizeNumberPicker(context, np);
        }
    }
    /**
     * 得到viewGroup里面的numberpicker组件
     *
     * @param viewGroup
     * @return
     */
    private static List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
        // Collects NumberPicker children and recurses only into LinearLayout children. The first
        // nested non-empty result is returned at once, dropping pickers gathered so far; other
        // ViewGroup types are not searched.
        List<NumberPicker> npList = new ArrayList<NumberPicker>();
        View child = null;
        if (null != viewGroup) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                child = viewGroup.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);
                }
                else if (child instanceof LinearLayout) {
                    List<NumberPicker> result = findNumberPicker((ViewGroup)child);
                    if (result.size() > 0) {
                        return result;
                    }
                }
            }
        }
        return npList;
    }


    /*
     * 调整numberpicker大小
     */
    private static void resizeNumberPicker(Context context, NumberPicker np) {
        // Each picker gets one eighth of the display width in pixels, e.g. 1080 gives 135, plus a
        // 6-pixel margin on each side.
        int screenWidth = ((WindowManager) (context
                .getSystemService(Context.WINDOW_SERVICE)))
                .getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth / 8, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(6, 0, 6, 0);
        np.setLayoutParams(params);
    }


}
