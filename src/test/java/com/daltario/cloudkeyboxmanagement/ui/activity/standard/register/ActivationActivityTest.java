/*
 * Drives the activation screen against a reset KeyBoxServer, typing a box number and tapping
 * activate. A known box is expected to be saved in preferences and marked activated in the
 * server's data. The next step depends on the RESET_ACTIVATION extra: go on to login or just
 * close. The last test runs the scan screen by hand and passes its result back into the box number
 * field.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.register;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.Waits;
import com.daltario.cloudkeyboxmanagement.ui.App;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.login.LoginActivity;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.scan.ScanQrCodeActivity;
import com.daltario.cloudkeyboxmanagement.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import keyboxserver.KeyBoxServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivationActivityTest {
    private ActivationActivity activity;

    @Before
    public void setUp() {
        KeyBoxServer.start().reset();
        activity = Robolectric.buildActivity(ActivationActivity.class).setup().get();
    }

    /**
     * Idles the main looper after the tap, so the form check and anything the tap posted run
     * before the caller asserts.
     */
    private void activate(String boxNo) {
        ((EditText) activity.findViewById(R.id.et_box_no)).setText(boxNo);
        activity.findViewById(R.id.btn_activation).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void knownBoxActivatedThenLogin() throws Exception {
        activate("KB1001");
        Waits.until(activity::isFinishing);

        assertEquals("KB1001", PreferencesUtils.getString("BOX_NO"));
        assertEquals(2, App.getInstances().getDomainNoInteger());
        assertTrue(KeyBoxServer.start().db().getAsJsonArray("boxes").get(0).getAsJsonObject().get("activated").getAsBoolean());
        // Without the reset extra, a successful activation goes on to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetActivationOnlyCloses() throws Exception {
        activity = Robolectric.buildActivity(ActivationActivity.class,
                new Intent().putExtra("RESET_ACTIVATION", true)).setup().get();
        activate("KB1001");
        Waits.until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyOrUnknownBoxRefused() throws Exception {
        activate("");
        // An empty box number is caught on the form and shown in the inline error view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_box_no_error).getVisibility());

        activate("KB9999");
        // The snackbar view appears only once the refusal arrives, so the test waits for it to
        // exist.
        Waits.until(() -> activity.findViewById(R.id.tsnackbar_text) != null);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_box_no_error).getVisibility());
        assertEquals(activity.getString(R.string.activation_fail) + ":" + activity.getString(R.string.activation_fail_box_no_error),
                ((TextView) activity.findViewById(R.id.tsnackbar_text)).getText().toString());
        assertFalse(activity.isFinishing());
        // A refused box leaves BOX_NO unset in the preferences.
        assertNull(PreferencesUtils.getString("BOX_NO"));
    }

    @Test
    public void scannedTextFillsTheBoxNumber() {
        activity.findViewById(R.id.iv_scan).performClick();
        shadowOf(getMainLooper()).idle();
        // The scan icon starts ScanQrCodeActivity for a result; the test launches it from the
        // recorded intent so it can drive that screen's lifecycle.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        ActivityController<ScanQrCodeActivity> controller = Robolectric.buildActivity(ScanQrCodeActivity.class, started.intent).setup();
        ScanQrCodeActivity scan = controller.get();
        ZBarView zbar = scan.findViewById(R.id.zbarview);

        scan.findViewById(R.id.ibtn_flash).performClick();
        assertTrue(scan.findViewById(R.id.ibtn_flash).isSelected());
        // Idling between the two flash taps runs what the first tap posted before the second tap
        // turns the flash off again.
        shadowOf(getMainLooper()).idle();
        scan.findViewById(R.id.ibtn_flash).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(scan.findViewById(R.id.ibtn_flash).isSelected());

        // 界面停止时扫码也停止，回到前台再开始
        controller.pause().stop();
        zbar.decoded("KB0000");
        assertFalse(scan.isFinishing());
        controller.start().resume();
        zbar.decoded("KB1001");
        // Once resumed, the decoded text closes the scan screen with RESULT_OK.
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());

        // The scan's result code and intent are passed back by hand, as Robolectric does not
        // deliver them, and the decoded text lands in the box number field.
        shadowOf(activity).receiveResult(started.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("KB1001", ((EditText) activity.findViewById(R.id.et_box_no)).getText().toString());
    }
}
