/*
 * Exercises the apply list, apply details and per-key apply screens against KeyBoxServer, which is
 * reset before each test, with the admin account logged in. Lists fill asynchronously, so tests
 * wait through rows before asserting exact counts. A row tap is caught as a started intent, and
 * the test builds the details screen from that intent itself. Results and network state are fed in
 * through Robolectric shadows.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.Logins;
import com.daltario.cloudkeyboxmanagement.Paging;
import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.Waits;
import com.daltario.cloudkeyboxmanagement.entity.TempAndReserveDataList;
import com.daltario.cloudkeyboxmanagement.entity.WebSocketReceveKey;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import keyboxserver.KeyBoxServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplyScreensTest {

    @Before
    public void setUp() throws Exception {
        KeyBoxServer.start().reset();
        Logins.login("admin", "123456");
    }

    /**
     * Loads arrive asynchronously, so this polls until the adapter holds at least atLeast rows;
     * callers then assert the exact count, which catches a list that grew past it.
     */
    private static RecyclerView rows(Activity activity, int id, int atLeast) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        Waits.until(() -> list.getAdapter().getItemCount() >= atLeast);
        return list;
    }

    /**
     * Reads a child view of the holder at that position, which Android gives only for a laid-out
     * row, so position must be on screen.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** taps the row and returns the details screen it starts */
    private static Intent open(MyApplyListActivity activity, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Guards against the row starting some other screen; callers rely on the returned intent
        // carrying the row's ApplyData extra.
        assertEquals(ApplyDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void myAppliesAndARowsDetails() throws Exception {
        MyApplyListActivity activity = Robolectric.buildActivity(MyApplyListActivity.class).setup().get();
        RecyclerView list = rows(activity, R.id.recy_apply_list, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Box A · Car key", text(list, 1, R.id.tv_name));

        Intent intent = open(activity, list, 1);
        // The row at position 1 carries dataID 1 in its ApplyData extra, and the details screen
        // built from it shows that apply's reason and log.
        assertEquals(1, ((TempAndReserveDataList) intent.getSerializableExtra("ApplyData")).getDataID());
        ApplyDetailsActivity details = Robolectric.buildActivity(ApplyDetailsActivity.class, intent).setup().get();
        assertEquals("Site visit", ((TextView) details.findViewById(R.id.tv_reason)).getText().toString());
        // Without the isApproval extra the button bar and the temporary-code block stay hidden.
        assertEquals(View.GONE, details.findViewById(R.id.lin_btn).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.rela_temp_code).getVisibility());
        RecyclerView log = rows(details, R.id.recy_operation_log, 1);
        assertEquals("2026-12-01 08:30  Applied by Admin", ((TextView) log.getChildAt(0)).getText().toString());
    }

    @Test
    public void approvingReloadsTheListWithTheNewState() throws Exception {
        MyApplyListActivity activity = Robolectric.buildActivity(MyApplyListActivity.class).setup().get();
        RecyclerView list = rows(activity, R.id.recy_apply_list, 2);
        // Adding isApproval=true to the row's own intent is what makes the button bar visible on
        // the details screen.
        Intent intent = open(activity, list, 1).putExtra("isApproval", true);
        ApplyDetailsActivity details = Robolectric.buildActivity(ApplyDetailsActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, details.findViewById(R.id.lin_btn).getVisibility());

        details.findViewById(R.id.btn_confirm).performClick();
        Waits.until(details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());

        // Robolectric does not deliver the details result by itself, so the test feeds RESULT_OK
        // back into the list screen, which is then expected to reload and show the new state of
        // row 1.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        Waits.until(() -> "Approved".equals(text(list, 1, R.id.tv_state)));
        assertEquals("Approved", text(list, 1, R.id.tv_state));
    }

    @Test
    public void pullUpAppendsTheNextPageAlsoAfterAFailedOne() throws Exception {
        Paging.copies("applies", "dataID", 9);
        MyApplyListActivity activity = Robolectric.buildActivity(MyApplyListActivity.class).setup().get();
        // The first load must settle at exactly 10 rows before the helper exercises a failed
        // pull-up followed by a working one.
        RecyclerView list = rows(activity, R.id.recy_apply_list, 10);
        assertEquals(10, list.getAdapter().getItemCount());
        Paging.failedLoadMoreThenNext(activity, list, 11);
    }

    @Test
    public void noAppliesShowTheEmptyViewAndAFailedReloadItsMessage() throws Exception {
        // Gson's JsonObject.add replaces the applies member with an empty array, so the first load
        // returns no rows and the empty view appears.
        KeyBoxServer.start().db().add("applies", new JsonArray());
        MyApplyListActivity activity = Robolectric.buildActivity(MyApplyListActivity.class).setup().get();
        View reload = activity.findViewById(R.id.btn_empty_reload);
        Waits.until(reload::isShown);
        assertTrue(reload.isShown());
        assertFalse(activity.findViewById(R.id.recy_apply_list).isShown());

        Context context = activity.getApplicationContext();
        // With no active network the reload is refused at once, which is why the snackbar is read
        // without waiting.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        reload.performClick();
        assertEquals(activity.getString(R.string.error_no_network),
                ((TextView) activity.findViewById(R.id.tsnackbar_text)).getText().toString());
    }

    @Test
    public void keyInfoLeavesOutRefusedAppliesPageByPage() throws Exception {
        Paging.copies("applies", "dataID", 10);
        // The Key extra is parsed from JSON, so only boxNo and keyNo are set; the screen lists the
        // applies of box KB001 key 1.
        Intent intent = new Intent().putExtra("Key", new Gson().fromJson("{\"boxNo\":\"KB001\",\"keyNo\":1}", WebSocketReceveKey.class));
        ApplyInfoActivity activity = Robolectric.buildActivity(ApplyInfoActivity.class, intent).setup().get();
        RecyclerView list = rows(activity, R.id.recy_apply_ino, 9);
        assertEquals(9, list.getAdapter().getItemCount()); // page 1 less the refused apply
        assertEquals("Admin · Head office", text(list, 0, R.id.tv_name));
        Paging.failedLoadMoreThenNext(activity, list, 11);
    }
}
