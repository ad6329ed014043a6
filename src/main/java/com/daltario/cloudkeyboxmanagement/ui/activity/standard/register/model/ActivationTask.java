/*
 * Posts a box activation request and reports the result to IOnActivationListener. The Activation
 * object is sent as JSON under the box/v2/ prefix. On a SUCCESS_CODE reply, the Activation from
 * the reply's data, not the one sent, is handed back, and ActivationActivity reads the box and
 * domain numbers from it. Every other outcome becomes a failure message.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.register.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.Activation;
import com.daltario.cloudkeyboxmanagement.entity.BaseObject;
import com.daltario.cloudkeyboxmanagement.http.BaseHttp;
import com.daltario.cloudkeyboxmanagement.http.IRequestCallBack;
import com.daltario.cloudkeyboxmanagement.http.OkHttpManager;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.register.view.IOnActivationListener;
import com.daltario.cloudkeyboxmanagement.utils.NetworkUtil;

/**
 * 激活密钥盒请求
 */
public class ActivationTask extends BaseHttp {
    public static final String MethodNameActivation = "activateBox";

    public ActivationTask() {
        super("box/v2/");
    }

    public void activation(final Context context, Activation activation, final IOnActivationListener onActivationListener) {
        // Without network nothing is sent, and the failure callback fires at once.
        if (!NetworkUtil.isNetworkConnected(context)) {
            onActivationListener.onActivationFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
            return;
        }
        String url = baseUrl + MethodNameActivation;
        OkHttpManager.getInstance().post(url, gson.toJson(activation), new IRequestCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // TypeToken keeps the Activation type for Gson. Malformed bodies throw, and
                    // empty ones yield a null result that throws on the next line; both end in the
                    // catch with the plain activation-fail text.
                    BaseObject<Activation> result = gson.fromJson(data, new TypeToken<BaseObject<Activation>>() {
                    }.getType());
                    if (result.getResultCode() == SUCCESS_CODE) {//激活成功
                        onActivationListener.onActivationSuccessListener(result.getData());
                    } else {
                        // Server error codes become the fail text, a colon, and getErrorMsg for
                        // that code.
                        onActivationListener.onActivationFailedListener(context.getString(R.string.activation_fail) + ":" + getErrorMsg(result.getResultCode()));
                    }
                } catch (Exception e) {
                    onActivationListener.onActivationFailedListener(context.getString(R.string.activation_fail));
                }
            }

            @Override
            public void onFailed(String msg) {
                // Checked again so a connection lost during the request is reported as no network
                // rather than as msg.
                if (!NetworkUtil.isNetworkConnected(context)) {
                    onActivationListener.onActivationFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
                    return;
                }
                onActivationListener.onActivationFailedListener(context.getString(R.string.activation_fail) + ":" + msg);
            }
        });
    }
}
