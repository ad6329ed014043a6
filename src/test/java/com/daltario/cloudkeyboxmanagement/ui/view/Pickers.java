/*
 * Helpers that drive the app's picker dialogs, popups and list rows under Robolectric, for the
 * tests and the example runner. Each lookup first idles the main looper, so that a dialog or popup
 * just opened, or a list just filled, is attached and laid out before it is searched. confirmPopup
 * builds on latestPopup and range to set and confirm the popup in one call.
 */
package com.daltario.cloudkeyboxmanagement.ui.view;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.LoginSchedule;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Works the time pickers as a user would (tests and stubs/host/TimePickerExample).
 */
public final class Pickers {
    private Pickers() {
    }

    /** the dialog on the screen */
    public static View shown() {
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog is null when no dialog has been shown, which ends here in a
        // NullPointerException.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    public static View row(View root, int recyclerId, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // A position that is not laid out has no holder and throws here.
        return ((RecyclerView) root.findViewById(recyclerId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** sets tp_start and tp_end under root (each change lands in the selected range) */
    public static void range(View root, int startHour, int startMinute, int endHour, int endMinute) {
        TimePicker start = root.findViewById(R.id.tp_start);
        TimePicker end = root.findViewById(R.id.tp_end);
        start.setHour(startHour);
        start.setMinute(startMinute);
        end.setHour(endHour);
        end.setMinute(endMinute);
    }

    public static PopupWindow latestPopup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** sets the range of the PopupSelectTime on the screen and confirms it */
    public static void confirmPopup(int startHour, int startMinute, int endHour, int endMinute) {
        View content = latestPopup().getContentView();
        range(content, startHour, startMinute, endHour, endMinute);
        content.findViewById(R.id.btn_confirm).performClick();
    }

    public static LoginSchedule schedule(int typeNo, int weekday, String date, String start, String end) {
        LoginSchedule schedule = new LoginSchedule();
        schedule.setTypeNo(typeNo);
        schedule.setScheduleWeekday(weekday);
        schedule.setScheduleDate(date);
        schedule.setStartTime(start);
        schedule.setEndTime(end);
        return schedule;
    }
}
