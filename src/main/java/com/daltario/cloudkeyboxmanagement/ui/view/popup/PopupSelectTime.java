/*
 * Full-screen popup with two 24-hour TimePickers that returns a start and end time as zero-padded
 * "HH:mm" strings. selectTime() must be called first, because it inflates the views and creates
 * the PopupWindow that setCurrentHourMinute, show and onClick use. Confirm accepts only a start
 * not later than the end on the same day. It then passes both strings to ISelectTimeListener, if
 * one is set, and dismisses.
 */
package com.daltario.cloudkeyboxmanagement.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.common.log.Trace;
import com.daltario.cloudkeyboxmanagement.ui.listener.ISelectTimeListener;

public class PopupSelectTime implements View.OnClickListener{
    private Context context;
    private Button btnConfirm;
    private Button btnCancel;
    private TextView tvError;

    private TimePicker tpStart;
    private TimePicker tpEnd;

    private PopupWindow mPopup;
    private View rootView;
    private ISelectTimeListener selectListener;

    /**
     * Zero-padded two-digit parts, rebuilt on each accepted confirm.
     */
    private String startHour;
    private String startMinute;
    private String endHour;
    private String endMinute;

    /**
     * popView is only used as the anchor for showAtLocation, which needs its window.
     */
    public PopupSelectTime(Context context, View popView) {
        this.context=context;
        this.rootView=popView;
    }

    public PopupSelectTime selectTime() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_time, null);
        tvError=view.findViewById(R.id.tv_error);

        btnCancel=view.findViewById(R.id.btn_cancel);
        btnConfirm=view.findViewById(R.id.btn_confirm);

        tpStart=view.findViewById(R.id.tp_start);
        tpEnd=view.findViewById(R.id.tp_end);
        tpStart.setIs24HourView(true);
        tpEnd.setIs24HourView(true);

        // MATCH_PARENT in both directions makes the popup cover the whole window, with the layout
        // centring its own content.
        mPopup = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopup.setFocusable(true);
        // On older Android versions a non-null background is what lets outside touches and the
        // back key dismiss a PopupWindow.
        mPopup.setBackgroundDrawable(new BitmapDrawable());
        mPopup.setOutsideTouchable(true);
        mPopup.setAnimationStyle(R.style.anim_popu);

        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        return this;
    }

    public PopupSelectTime setSelectListener(ISelectTimeListener selectListener)
    {
        this.selectListener=selectListener;
        return this;
    }

    public PopupSelectTime setCurrentHourMinute(int startHour,int startMinute,int endHour,int endMinute)
    {
        tpStart.setCurrentHour(startHour);
        tpStart.setCurrentMinute(startMinute);
        tpEnd.setCurrentHour(endHour);
        tpEnd.setCurrentMinute(endMinute);
        return this;
    }

    /**
     * Returns false when selectTime() has not created the popup yet.
     */
    public boolean isShowing()
    {
        if(mPopup!=null)
        {
            return mPopup.isShowing();
        }
        return false;
    }

    /**
     * Any exception from showAtLocation, such as an anchor whose window is gone, is only logged,
     * so callers get no signal that nothing was shown.
     */
    public PopupSelectTime show()
    {
        try {
            mPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }catch (Exception e)
        {
            Trace.e("异常"+e);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btn_confirm:
                // Same-day rule: 09:00 to 09:00 is accepted, 14:10 to 14:05 is not. On error the
                // popup stays open with the message shown.
                if(tpStart.getCurrentHour()>tpEnd.getCurrentHour()||
                        (tpStart.getCurrentHour()==tpEnd.getCurrentHour()&&tpStart.getCurrentMinute()>tpEnd.getCurrentMinute()))
                {
                    tvError.setVisibility(View.VISIBLE);
                }else {
                    tvError.setVisibility(View.GONE);
                    if(selectListener!=null)
                    {
                        // Pads each part to two digits, e.g. 7 and 5 give "07" and "05".
                        if(tpStart.getCurrentHour()<10)
                        {
                            startHour="0"+String.valueOf(tpStart.getCurrentHour());
                        }else {
                            startHour=String.valueOf(tpStart.getCurrentHour());
                        }
                        if(tpStart.getCurrentMinute()<10)
                        {
                            startMinute="0"+String.valueOf(tpStart.getCurrentMinute());
                        }else {
                            startMinute=String.valueOf(tpStart.getCurrentMinute());
                        }
                        if(tpEnd.getCurrentHour()<10)
                        {
                            endHour="0"+String.valueOf(tpEnd.getCurrentHour());
                        }else {
                            endHour=String.valueOf(tpEnd.getCurrentHour());
                        }
                        if(tpEnd.getCurrentMinute()<10)
                        {
                            endMinute="0"+String.valueOf(tpEnd.getCurrentMinute());
                        }else {
                            endMinute=String.valueOf(tpEnd.getCurrentMinute());
                        }
                        selectListener.selectTime(startHour+":"+startMinute,endHour+":"+endMinute);
                    }
                    // Dismissed after an accepted confirm even when no listener is set.
                    mPopup.dismiss();
                }
                break;
            case R.id.btn_cancel:
                    mPopup.dismiss();
                break;
        }
    }
}
