/*
 * Posts login credentials as JSON and turns the reply into a callback on IOnLoginListener. The
 * reply is parsed with Gson into BaseObject<Login>, and the wrapped Login goes to the success
 * callback only when resultCode equals SUCCESS_CODE. Every other outcome, including no network,
 * becomes a failure message.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.login.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.BaseObject;
import com.daltario.cloudkeyboxmanagement.entity.Login;
import com.daltario.cloudkeyboxmanagement.entity.RequestLogin;
import com.daltario.cloudkeyboxmanagement.http.BaseHttp;
import com.daltario.cloudkeyboxmanagement.http.IRequestCallBack;
import com.daltario.cloudkeyboxmanagement.http.OkHttpManager;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.login.view.IOnLoginListener;
import com.daltario.cloudkeyboxmanagement.utils.NetworkUtil;

/**
 * 登录请求
 */
public class LoginTask extends BaseHttp {
    public static final String MethodNameLogin = "appLogin";

    public LoginTask() {
        super("login/v2/");
    }

    public void login(final Context context, RequestLogin requestLogin, final IOnLoginListener onLoginListener) {
        // With no connection nothing is posted, and the listener fails immediately.
        if (!NetworkUtil.isNetworkConnected(context)) {
            onLoginListener.onLoginFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
            return;
        }
        String url = baseUrl + MethodNameLogin;
        OkHttpManager.getInstance().post(url, gson.toJson(requestLogin), new IRequestCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // The anonymous TypeToken subclass keeps the generic Login type so Gson can
                    // build the data field. An empty body makes fromJson return null; the next
                    // line then throws, and the catch reports a plain login failure.
                    BaseObject<Login> result = gson.fromJson(data, new TypeToken<BaseObject<Login>>() {
                    }.getType());
                    if (result.getResultCode() == SUCCESS_CODE) {//登录成功
                        onLoginListener.onLoginSuccessListener(result.getData());
                    } else {
                        // Server-side errors show the login-fail text, a colon, and getErrorMsg
                        // for the returned code.
                        onLoginListener.onLoginFailedListener(context.getString(R.string.login_fail) + ":" + getErrorMsg(result.getResultCode()));
                    }
                } catch (Exception e) {
                    onLoginListener.onLoginFailedListener(context.getString(R.string.login_fail));
                }
            }

            @Override
            public void onFailed(String msg) {
                // Checked again so that losing the connection mid-request shows the no-network
                // text instead of msg.
                if (!NetworkUtil.isNetworkConnected(context)) {
                    onLoginListener.onLoginFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
                    return;
                }
                onLoginListener.onLoginFailedListener(context.getString(R.string.login_fail) + ":" + msg);
            }
        });
    }
}
