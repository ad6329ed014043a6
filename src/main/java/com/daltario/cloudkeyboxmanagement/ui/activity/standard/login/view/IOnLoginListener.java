/*
 * LoginTask calls exactly one of these per path: success with the server's Login, or failure with
 * display text.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.login.view;

import com.daltario.cloudkeyboxmanagement.entity.Login;

/**
 * 登录结果
 */
public interface IOnLoginListener {
    void onLoginSuccessListener(Login login);

    void onLoginFailedListener(String msg);
}
