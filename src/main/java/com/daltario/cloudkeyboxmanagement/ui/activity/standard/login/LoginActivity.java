/*
 * Login screen that checks both fields, sends the credentials through LoginTask and serves as that
 * task's listener. The login button stays disabled while a request is pending and is re-enabled on
 * failure. On success the returned Login is stored in DataUtils, RESULT_OK is set for the caller
 * and the screen closes.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;
import com.daltario.cloudkeyboxmanagement.entity.Login;
import com.daltario.cloudkeyboxmanagement.entity.RequestLogin;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.base.BaseActivity;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.login.model.LoginTask;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.login.view.IOnLoginListener;
import com.daltario.cloudkeyboxmanagement.ui.view.TSnackbarView;

/**
 * 登录界面：登录成功后保存登录信息并关闭
 */
public class LoginActivity extends BaseActivity implements IOnLoginListener {
    private EditText etAccount;
    private EditText etPassword;
    private Button btnLogin;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Views are looked up by hand here, which works because BaseActivity has already set the
        // layout.
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(view -> login());
    }

    private void login() {
        // The account is trimmed but the password is not: "  " as an account becomes empty and is
        // rejected, while a password made only of spaces passes the check.
        String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(account)) {
            new TSnackbarView(this, getString(R.string.login_account_empty), true);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            new TSnackbarView(this, getString(R.string.login_password_empty), true);
            return;
        }
        // Blocks further taps from sending another request until one of the two callbacks below
        // runs.
        btnLogin.setEnabled(false);
        new LoginTask().login(this, new RequestLogin(account, password), this);
    }

    @Override
    public void onLoginSuccessListener(Login login) {
        DataUtils.getInstances().setLogin(login);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLoginFailedListener(String msg) {
        // This is the only place the button comes back after a failed attempt.
        btnLogin.setEnabled(true);
        new TSnackbarView(this, msg, true);
    }
}
