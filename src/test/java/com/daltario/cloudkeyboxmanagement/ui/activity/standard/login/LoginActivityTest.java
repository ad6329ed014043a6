/*
 * Drives the login screen against a freshly reset KeyBoxServer by filling the account and password
 * fields and tapping login. A good login is expected to store the Login in DataUtils and close the
 * screen with RESULT_OK. Empty fields and a wrong password must leave it open, showing their
 * snackbar messages, with no Login stored.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.login;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.Waits;
import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import keyboxserver.KeyBoxServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void setUp() {
        KeyBoxServer.start().reset();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Only fills and taps, without idling the looper; checks on empty fields are read right away,
     * and the caller waits for server answers.
     */
    private void login(String account, String password) {
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    private String snackbar() {
        TextView bar = activity.findViewById(R.id.tsnackbar_text);
        // No snackbar view exists until the first message is shown, so this returns null instead
        // of throwing.
        return bar == null ? null : bar.getText().toString();
    }

    @Test
    public void loginIsSavedAndTheScreenCloses() throws Exception {
        login("admin", "123456");
        Waits.until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("1", DataUtils.getInstances().getLogin().getLoginID());
        assertEquals(3, DataUtils.getInstances().getLogin().getLoginRole());
    }

    @Test
    public void refusedLogins() throws Exception {
        login("", "123456");
        assertEquals(activity.getString(R.string.login_account_empty), snackbar());
        login("admin", "");
        assertEquals(activity.getString(R.string.login_password_empty), snackbar());

        login("admin", "wrong");
        // The password-empty snackbar is still on screen, so the test waits until its text changes
        // to the server's answer.
        Waits.until(() -> !activity.getString(R.string.login_password_empty).equals(snackbar()));
        assertEquals(activity.getString(R.string.login_fail) + ":" + activity.getString(R.string.login_error_user_pwd), snackbar());
        assertNull(DataUtils.getInstances().getLogin());
        assertTrue(!activity.isFinishing());
    }
}
