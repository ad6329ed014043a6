package com.daltario.cloudkeyboxmanagement;

import android.app.Activity;
import android.widget.EditText;

import com.daltario.cloudkeyboxmanagement.ui.activity.standard.login.LoginActivity;

import org.robolectric.Robolectric;

/**
 * Logs in through the login screen against the server stand-in, as a user does before the other screens.
 */
public final class Logins {
    private Logins() {
    }

    /** the login screen, finished when the login succeeded, open with its message when it failed */
    public static Activity login(String account, String password) throws InterruptedException {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Waits.until(() -> login.isFinishing() || login.findViewById(R.id.tsnackbar_text) != null);
        return login;
    }
}
