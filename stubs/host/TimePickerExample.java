/*
 * Works the same five components as TimePickersTest in one run on a bare AppCompatActivity, and
 * prints each listener's result, one line per schedule, instead of asserting; the run fails only
 * if a lookup or click throws. The final UserTakeTimeView prints its data three times: as set,
 * after the Mon edit, and after row 2, the date's row, is deleted.
 */
import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.LoginSchedule;
import com.daltario.cloudkeyboxmanagement.ui.view.UserTakeTimeView;
import com.daltario.cloudkeyboxmanagement.ui.view.dialog.DoubleDateDialog;
import com.daltario.cloudkeyboxmanagement.ui.view.dialog.UserAddSelectDateDialog;
import com.daltario.cloudkeyboxmanagement.ui.view.dialog.UserAddSelectWeekDialog;
import com.daltario.cloudkeyboxmanagement.ui.view.popup.PopupSelectTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.daltario.cloudkeyboxmanagement.ui.view.Pickers.confirmPopup;
import static com.daltario.cloudkeyboxmanagement.ui.view.Pickers.range;
import static com.daltario.cloudkeyboxmanagement.ui.view.Pickers.row;
import static com.daltario.cloudkeyboxmanagement.ui.view.Pickers.schedule;
import static com.daltario.cloudkeyboxmanagement.ui.view.Pickers.shown;

/**
 * The time pickers' example (README, start): opens each of the five components on an activity, works
 * it as a user would and prints what its listener receives. Run by name only (-Dtest=TimePickerExample).
 */
@RunWith(RobolectricTestRunner.class)
public class TimePickerExample {
    private Activity activity;

    @Test
    public void run() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        DoubleDateDialog doubleDate = new DoubleDateDialog(activity).builder();
        doubleDate.setOnTimeSelectListener(new DoubleDateDialog.OnTimeSelectListener() {
            @Override
            public void onStartTime(String time) {
                System.out.println("DoubleDateDialog onStartTime: " + time);
            }

            @Override
            public void onEndTime(String time) {
                System.out.println("DoubleDateDialog onEndTime: " + time);
            }
        });
        doubleDate.show();
        doubleDate.setTime("2025-03-07 09:30");
        View dialog = shown();
        dialog.findViewById(R.id.btn_submit).performClick();
        dialog.findViewById(R.id.btn_submit).performClick();

        UserAddSelectWeekDialog week = new UserAddSelectWeekDialog(activity).builder()
                .setOnConfirmClick(list -> print("UserAddSelectWeekDialog", list));
        week.show();
        dialog = shown();
        row(dialog, R.id.recycler_week, 0).performClick();
        row(dialog, R.id.recycler_week, 4).performClick();
        range(dialog, 8, 0, 12, 0);
        dialog.findViewById(R.id.ib_add).performClick();
        range(dialog, 14, 5, 18, 30);
        dialog.findViewById(R.id.btn_confirm).performClick();

        UserAddSelectDateDialog date = new UserAddSelectDateDialog(activity).builder()
                .setOnConfirmClick(list -> print("UserAddSelectDateDialog", list));
        date.show();
        dialog = shown();
        range(dialog, 9, 0, 17, 0);
        dialog.findViewById(R.id.ib_date_add).performClick();
        DatePicker datePicker = dialog.findViewById(R.id.date_picker);
        datePicker.updateDate(datePicker.getYear() + 1, 0, 5);
        dialog.findViewById(R.id.btn_confirm).performClick();

        View anchor = activity.findViewById(android.R.id.content);
        new PopupSelectTime(activity, anchor).selectTime()
                .setSelectListener((start, end) -> System.out.println("PopupSelectTime selectTime: " + start + " - " + end))
                .setCurrentHourMinute(7, 5, 9, 0).show();
        confirmPopup(7, 5, 9, 0);

        UserTakeTimeView view = new UserTakeTimeView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.updata, "true").build());
        activity.setContentView(view);
        view.setDatas(Arrays.asList(schedule(2, 1, "", "08:00", "12:00"), schedule(2, 3, "", "13:00", "18:00"),
                schedule(3, 0, "2025-03-07", "09:00", "11:00"), schedule(2, 1, "", "19:00", "20:00")));
        print("UserTakeTimeView rows", view.getScheduleData());
        View firstRow = row(view, R.id.recy_take_time_week, 0);
        ((ViewGroup) firstRow.findViewById(R.id.lin_time)).getChildAt(1).performClick();
        confirmPopup(19, 30, 21, 0);
        print("UserTakeTimeView after editing Mon 19:00 - 20:00", view.getScheduleData());
        row(view, R.id.recy_take_time_week, 2).findViewById(R.id.iv_delete).performClick();
        print("UserTakeTimeView after deleting the date's range", view.getScheduleData());
    }

    private static void print(String title, List<LoginSchedule> list) {
        System.out.println(title + ": " + list.size() + " schedules");
        for (LoginSchedule s : list) {
            System.out.println("  type " + s.getTypeNo() + ", weekday " + s.getScheduleWeekday() + ", date '"
                    + s.getScheduleDate() + "', " + s.getStartTime() + " - " + s.getEndTime());
        }
    }
}
