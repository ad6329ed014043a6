/*
 * Robolectric tests of the app's time and date pickers on a bare AppCompatActivity: the week and
 * date dialogs, DoubleDateDialog, PopupSelectTime and UserTakeTimeView. Each test works a
 * component through Pickers and collects what its listener hands out into got as flat strings, so
 * one list comparison checks both the values and their order. record writes typeNo, weekday, date
 * and range separated by single spaces, which leaves two spaces where the date is empty.
 */
package com.daltario.cloudkeyboxmanagement.ui.view;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.LoginSchedule;
import com.daltario.cloudkeyboxmanagement.ui.view.dialog.DoubleDateDialog;
import com.daltario.cloudkeyboxmanagement.ui.view.dialog.UserAddSelectDateDialog;
import com.daltario.cloudkeyboxmanagement.ui.view.dialog.UserAddSelectWeekDialog;
import com.daltario.cloudkeyboxmanagement.ui.view.popup.PopupSelectTime;
import com.daltario.cloudkeyboxmanagement.utils.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.daltario.cloudkeyboxmanagement.ui.view.Pickers.confirmPopup;
import static com.daltario.cloudkeyboxmanagement.ui.view.Pickers.latestPopup;
import static com.daltario.cloudkeyboxmanagement.ui.view.Pickers.range;
import static com.daltario.cloudkeyboxmanagement.ui.view.Pickers.row;
import static com.daltario.cloudkeyboxmanagement.ui.view.Pickers.schedule;
import static com.daltario.cloudkeyboxmanagement.ui.view.Pickers.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimePickersTest {
    private Activity activity;
    /**
     * JUnit makes a new instance for every test, so got starts empty each time.
     */
    private final List<String> got = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void weekDialogPairsDaysWithRangesAndKeepsTheSelectionOnDelete() {
        UserAddSelectWeekDialog week = new UserAddSelectWeekDialog(activity).builder().setOnConfirmClick(this::record);
        week.show();
        View dialog = shown();
        // With no day chosen, confirm reports temporary_user_add_week_error.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(activity.getString(R.string.temporary_user_add_week_error), text(dialog, R.id.tv_error));

        // Rows 0 and 4 come out as weekdays 1 and 5 in the expected list.
        row(dialog, R.id.recycler_week, 0).performClick();
        row(dialog, R.id.recycler_week, 4).performClick();
        // 10:00 to 9:00 ends before it starts, so confirm shows tv_time_error and never calls the
        // listener.
        range(dialog, 10, 0, 9, 0);
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_time_error).getVisibility());
        assertTrue(got.isEmpty());

        range(dialog, 10, 0, 12, 0);
        dialog.findViewById(R.id.ib_add).performClick();
        dialog.findViewById(R.id.ib_add).performClick();
        deleteFirstWithSecondSelected(dialog, R.id.recycler_time);
        range(dialog, 13, 0, 14, 0);
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Every chosen day is paired with every range that is left, days in order, with typeNo 2
        // and an empty date; the edited 13:00-14:00 comes first and the untouched range reads
        // 00:01-23:59.
        assertEquals(Arrays.asList("2 1  13:00-14:00", "2 1  00:01-23:59", "2 5  13:00-14:00", "2 5  00:01-23:59"), got);
        // A confirm that passes also dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dateDialogPairsDatesWithRangesAndKeepsTheSelectionsOnDelete() {
        UserAddSelectDateDialog date = new UserAddSelectDateDialog(activity).builder().setOnConfirmClick(this::record);
        date.show();
        View dialog = shown();
        range(dialog, 8, 30, 9, 5);
        dialog.findViewById(R.id.ib_date_add).performClick();
        dialog.findViewById(R.id.ib_date_add).performClick();
        // Once the first date is deleted, the picker edits the former second one, which the
        // updateDate below moves to next year.
        deleteFirstWithSecondSelected(dialog, R.id.recycler_date);
        DatePicker picker = dialog.findViewById(R.id.date_picker);
        // The month is zero-based, so 1 is February and the date becomes year-02-03.
        picker.updateDate(picker.getYear() + 1, 1, 3);
        dialog.findViewById(R.id.ib_time_add).performClick();
        dialog.findViewById(R.id.ib_time_add).performClick();
        deleteFirstWithSecondSelected(dialog, R.id.recycler_time);
        range(dialog, 13, 0, 14, 0);
        dialog.findViewById(R.id.btn_confirm).performClick();

        // Today's date is formatted with the app's date_format, and it must match the string the
        // dialog gives for the date left untouched.
        String today = TimeUtils.currentDate(activity.getString(R.string.date_format));
        // getYear is read after updateDate, so it already gives next year and needs no +1.
        String next = picker.getYear() + "-02-03";
        // Each date is paired with both ranges, with typeNo 3 and weekday 0; the edited date comes
        // before today's.
        assertEquals(Arrays.asList("3 0 " + next + " 13:00-14:00", "3 0 " + next + " 00:01-23:59",
                "3 0 " + today + " 13:00-14:00", "3 0 " + today + " 00:01-23:59"), got);
    }

    @Test
    public void doubleDateGivesTheStartThenTheEndOfTheDay() {
        DoubleDateDialog dates = new DoubleDateDialog(activity).builder().setMsg("Days of the report");
        dates.setOnTimeSelectListener(new DoubleDateDialog.OnTimeSelectListener() {
            @Override
            public void onStartTime(String time) {
                got.add("start " + time);
            }

            @Override
            public void onEndTime(String time) {
                got.add("end " + time);
            }
        });
        dates.show();
        dates.setTime("2025-03-07 09:30");
        View dialog = shown();
        assertEquals("Days of the report", text(dialog, R.id.tv_dialog_msg));
        // The first submit only moves on to the end date: btn_last appears and submit turns into
        // common_confirm.
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_last).getVisibility());
        assertEquals(activity.getString(R.string.common_confirm), text(dialog, R.id.btn_submit));
        dialog.findViewById(R.id.btn_submit).performClick();

        // The 09:30 from setTime is not kept: start is 0:0:00, with hour and minute unpadded, and
        // end is 23:59:59 of the same day.
        assertEquals(Arrays.asList("start 2025-03-07 0:0:00", "end 2025-03-07 23:59:59"), got);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void popupRefusesStartAfterEndAndPadsTimes() {
        PopupSelectTime popup = new PopupSelectTime(activity, activity.findViewById(android.R.id.content)).selectTime()
                .setSelectListener((start, end) -> got.add(start + "-" + end)).show();
        // 10:00 to 9:59 is refused, so the popup stays open and shows tv_error.
        confirmPopup(10, 0, 9, 59);
        assertTrue(popup.isShowing());
        assertEquals(View.VISIBLE, latestPopup().getContentView().findViewById(R.id.tv_error).getVisibility());

        confirmPopup(7, 5, 9, 0);
        // A valid range is handed out zero-padded, 7:05 as 07:05, and it closes the popup.
        assertEquals(Arrays.asList("07:05-09:00"), got);
        assertFalse(popup.isShowing());
    }

    @Test
    public void takeTimeViewGroupsEditsAndDeletes() {
        // Setting updata to true gives the rows their delete icon; the view built further down
        // without it hides the icon.
        UserTakeTimeView view = new UserTakeTimeView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.updata, "true").build());
        activity.setContentView(view);
        // Seven schedules in mixed order; the typeNo 1 entry does not appear in the expected
        // result.
        view.setDatas(Arrays.asList(schedule(2, 3, "", "13:00", "23:00"), schedule(3, 0, "2025-03-07", "09:00", "23:00"),
                schedule(2, 1, "", "08:00", "23:00"), schedule(3, 0, "2025-03-09", "10:00", "23:00"), schedule(1, 0, "", "11:00", "23:00"),
                schedule(3, 0, "2025-03-07", "15:00", "23:00"), schedule(2, 1, "", "19:00", "23:00")));
        RecyclerView list = view.findViewById(R.id.recy_take_time_week);
        record(view.getScheduleData());
        // Weekly ranges come first, ordered by weekday then start; dated ones follow, ordered by
        // date then start; the rows group them as Mon, Wed and the two dates.
        assertEquals(Arrays.asList("2 1  08:00-23:00", "2 1  19:00-23:00", "2 3  13:00-23:00",
                "3 0 2025-03-07 09:00-23:00", "3 0 2025-03-07 15:00-23:00", "3 0 2025-03-09 10:00-23:00"), got);
        assertEquals(Arrays.asList("Mon", "Wed", "2025-03-07", "2025-03-09"), rowNames(list));

        ((ViewGroup) row(view, R.id.recy_take_time_week, 0).findViewById(R.id.lin_time)).getChildAt(1).performClick();
        // Mon's second time, 19:00-23:00, is getScheduleData().get(1), and the popup changes it to
        // 19:30-21:00.
        confirmPopup(19, 30, 21, 0);
        assertEquals("19:30", view.getScheduleData().get(1).getStartTime());
        assertEquals("21:00", view.getScheduleData().get(1).getEndTime());

        // Deleting the Wed row drops its single schedule, so 6 schedules become 5.
        row(view, R.id.recy_take_time_week, 1).findViewById(R.id.iv_delete).performClick();
        assertEquals(Arrays.asList("Mon", "2025-03-07", "2025-03-09"), rowNames(list));
        assertEquals(5, view.getScheduleData().size());

        // Built without the updata attribute, so its rows hide the delete icon.
        UserTakeTimeView shown = new UserTakeTimeView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(shown);
        shown.setDatas(Arrays.asList(schedule(2, 1, "", "08:00", "23:00")));
        assertEquals(View.GONE, row(shown, R.id.recy_take_time_week, 0).findViewById(R.id.iv_delete).getVisibility());
    }

    /** of three entries, selects the second and deletes the first: the picker then edits the former second */
    private static void deleteFirstWithSecondSelected(View dialog, int recyclerId) {
        row(dialog, recyclerId, 1).performClick();
        row(dialog, recyclerId, 0).findViewById(R.id.iv_delete).performClick();
    }

    private void record(List<LoginSchedule> schedules) {
        for (LoginSchedule s : schedules) {
            got.add(s.getTypeNo() + " " + s.getScheduleWeekday() + " " + s.getScheduleDate() + " " + s.getStartTime() + "-" + s.getEndTime());
        }
    }

    private static List<String> rowNames(RecyclerView list) {
        // Idles first so that rows just added or removed are laid out; only attached children are
        // read, in screen order.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.tv_week));
        }
        return names;
    }

    /**
     * A missing id, or a view that is not a TextView, throws here.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
