/*
 * Calls the apply, login and warning tasks directly, without any screen, against KeyBoxServer.
 * Each call gets a fresh Got listener, and the test polls until one callback fires. setUp logs in
 * first, and the loginID and deptID it returns feed every later request. The tests cover time
 * checks on new applies, an overlap refusal, the applies of one key, abnormal-record lookups and
 * offline refusal.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.model;

import android.content.Context;
import android.net.ConnectivityManager;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.Waits;
import com.daltario.cloudkeyboxmanagement.entity.ApplyAdd;
import com.daltario.cloudkeyboxmanagement.entity.Login;
import com.daltario.cloudkeyboxmanagement.entity.RecordAbnormal;
import com.daltario.cloudkeyboxmanagement.entity.Request;
import com.daltario.cloudkeyboxmanagement.entity.RequestApplyInfo;
import com.daltario.cloudkeyboxmanagement.entity.RequestLogin;
import com.daltario.cloudkeyboxmanagement.entity.RequestMessage;
import com.daltario.cloudkeyboxmanagement.entity.TempAndReserveDataList;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnAddApplyListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnGetApplyInfoListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnGetApplyListListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.login.model.LoginTask;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.login.view.IOnLoginListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.reportform.model.WarningTask;
import com.daltario.cloudkeyboxmanagement.ui.listener.IRequestCallBackArrayListener;
import com.daltario.cloudkeyboxmanagement.utils.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import keyboxserver.KeyBoxServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplyTaskTest {
    /**
     * One hour in milliseconds, 60 × 60 × 1000 = 3,600,000, used to place apply times relative to
     * now.
     */
    private static final long HOUR = 3600_000;
    private final Context context = RuntimeEnvironment.getApplication();
    private Login login;

    /** the one answer a call gives */
    static class Got implements IOnLoginListener, IOnAddApplyListener, IOnGetApplyListListener, IOnGetApplyInfoListener,
            IRequestCallBackArrayListener<RecordAbnormal> {
        /**
         * Each field records one kind of answer. A Got must be new for every call, because waitFor
         * returns as soon as any field is set.
         */
        boolean ok;
        String fail;
        List<?> list;
        Login login;

        public void onLoginSuccessListener(Login l) { login = l; }
        public void onLoginFailedListener(String msg) { fail = msg; }
        public void onAddApplySuccessListener() { ok = true; }
        public void onAddApplyFailedListener(String msg) { fail = msg; }
        /**
         * This overload stores a list answer, while the no-argument one only marks an add as
         * accepted.
         */
        public void onAddApplySuccessListener(List<TempAndReserveDataList> l) { list = l; }
        public void onGetApplyInfoSuccessListener(List<TempAndReserveDataList> l) { list = l; }
        public void onGetApplyInfoFailedListener(String msg) { fail = msg; }
        public void onRequestSuccess(List<RecordAbnormal> l) { list = l; }
        public void onRequestFail(String msg) { fail = msg; }

        Got waitFor() throws InterruptedException {
            // Polls until any callback has fired, whichever listener interface it came through.
            Waits.until(() -> ok || fail != null || list != null || login != null);
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        KeyBoxServer.start().reset();
        Got got = new Got();
        // Logging in through LoginTask supplies the loginID and deptID that later requests carry.
        new LoginTask().login(context, new RequestLogin("admin", "123456"), got);
        login = got.waitFor().login;
    }

    /**
     * Builds an apply for box KB001 key 1 with the given epoch-millisecond bounds; the tests pass
     * 0 to get the missing-time messages.
     */
    private Got add(long start, long end) throws InterruptedException {
        ApplyAdd apply = new ApplyAdd();
        apply.setLoginID(login.getLoginID());
        apply.setBoxNo("KB001");
        apply.setKeyNo(1);
        apply.setStartTimeLong(start);
        apply.setEndTimeLong(end);
        Got got = new Got();
        new ApplyTask().addApply(context, apply, got);
        return got.waitFor();
    }

    private Got myApplies() throws InterruptedException {
        Request request = new Request();
        request.setLoginID(login.getLoginID());
        request.setPageNo(1);
        request.setRowCount(10);
        Got got = new Got();
        new ApplyTask().getApplyList(context, request, got);
        return got.waitFor();
    }

    /**
     * Formats to the minute, the precision in which stored start times come back and in which the
     * overlap message shows them.
     */
    private static String minute(long time) {
        return TimeUtils.millisecondToString(time, "yyyy-MM-dd HH:mm");
    }

    @Test
    public void addApplyRefusesBadTimes() throws Exception {
        long now = System.currentTimeMillis();
        // A start of 0 is also in the past, yet the expected message is the missing-start one, so
        // that check wins. Each later case breaks one rule, ending with a start three minutes ago.
        assertEquals(context.getString(R.string.apply_new_apply_start_time_hint), add(0, now + HOUR).fail);
        assertEquals(context.getString(R.string.apply_new_apply_end_time_hint), add(now + HOUR, 0).fail);
        assertEquals(context.getString(R.string.appointment_new_appointment_time_same_hint), add(now + HOUR, now + HOUR).fail);
        assertEquals(context.getString(R.string.appointment_new_appointment_time_hint), add(now + 2 * HOUR, now + HOUR).fail);
        assertEquals(context.getString(R.string.appointment_new_start_time_error_hint), add(now - 3 * 60_000, now + HOUR).fail);
    }

    @Test
    public void storedApplyIsListedAndAnOverlapShowsItsTimes() throws Exception {
        long start = System.currentTimeMillis() + HOUR;
        // The apply runs from one to two hours ahead, so it passes every time check above and is
        // accepted.
        assertTrue(add(start, start + HOUR).ok);

        TempAndReserveDataList stored = (TempAndReserveDataList) myApplies().list.get(0);
        assertEquals("Car key", stored.getReserveApplyKeyName());
        assertEquals(minute(start), stored.getStartTime());
        assertEquals(TempAndReserveDataList.APPROVAL_TYPE_ING, stored.getApplyResult());

        // The second apply runs from start + 30 min to start + 3 h and overlaps the stored one.
        // The failure text therefore appends the stored apply's times, start to start + 1 h, each
        // in minute format.
        assertEquals(context.getString(R.string.apply_add_fail) + "," + context.getString(R.string.apply_repet_hint)
                + "\n" + minute(start) + " - " + minute(start + HOUR), add(start + HOUR / 2, start + 3 * HOUR).fail);
    }

    @Test
    public void validAppliesOfAKey() throws Exception {
        RequestApplyInfo request = new RequestApplyInfo();
        request.setBoxNo("KB001");
        request.setKeyNo(1);
        request.setDeptID(login.getDeptID());
        request.setPageNo(1);
        request.setRowCount(10);
        Got got = new Got();
        new ApplyTask().getApplyInfo(context, request, got);
        List<?> list = got.waitFor().list;
        // Two applies are expected for box KB001 key 1 in this department, the second with result
        // APPROVAL_TYPE_SHATDOWN.
        assertEquals(2, list.size());
        assertEquals(TempAndReserveDataList.APPROVAL_TYPE_SHATDOWN, ((TempAndReserveDataList) list.get(1)).getApplyResult());
    }

    @Test
    public void abnormalRecordOrTheServersCode() throws Exception {
        RequestMessage request = new RequestMessage();
        request.setRecordID(1);
        Got got = new Got();
        new WarningTask(context).getRecordIdAbnormal(request, got);
        assertEquals("Box A", ((RecordAbnormal) got.waitFor().list.get(0)).getBoxName());

        // Record 99 is expected to be refused; the failure text ends with the server's code after
        // a colon, -1 here.
        request.setRecordID(99);
        // A new Got is needed, since the previous one already holds a list and would end waitFor
        // at once.
        got = new Got();
        new WarningTask(context).getRecordIdAbnormal(request, got);
        assertEquals(context.getString(R.string.get_abnormal_info_fail) + ":-1", got.waitFor().fail);
    }

    @Test
    public void offlineIsRefused() throws Exception {
        // A null active network makes the device look offline to code that asks
        // ConnectivityManager.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(context.getString(R.string.error_no_network), myApplies().fail);
    }
}
