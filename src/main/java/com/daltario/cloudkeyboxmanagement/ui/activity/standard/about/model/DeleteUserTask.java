/*
 * Posts an account deletion to login/v2/deleteUser under the base URL from BaseHttp and reports
 * the outcome through IOnDeleteUserListener. Connectivity is checked before sending and again on
 * failure, so both paths report the no-network message. A reply counts as success only when its
 * resultCode equals SUCCESS_CODE. Other codes are turned into text by getErrorMsg, and an
 * unreadable body gives the plain failure text.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.about.model;

import android.content.Context;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.RequestDeleteUser;
import com.daltario.cloudkeyboxmanagement.http.BaseHttp;
import com.daltario.cloudkeyboxmanagement.http.IRequestCallBack;
import com.daltario.cloudkeyboxmanagement.http.OkHttpManager;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.about.view.IOnDeleteUserListener;
import com.daltario.cloudkeyboxmanagement.utils.NetworkUtil;

import org.json.JSONObject;

/**
 * 注销账号请求
 */
public class DeleteUserTask extends BaseHttp {
    public static final String MethodNameDeleteUser = "deleteUser";

    public DeleteUserTask() {
        super("");
    }

    public void deleteUser(final Context context, RequestDeleteUser requestDeleteUser, final IOnDeleteUserListener onDeleteUserListener) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            onDeleteUserListener.onDeleteUserFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
            return;
        }
        String url = baseUrl + "login/v2/" + MethodNameDeleteUser;
        // Callbacks arrive on the main thread through OkHttpManager, so the listener may touch
        // views.
        OkHttpManager.getInstance().post(url, gson.toJson(requestDeleteUser), new IRequestCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // Throws if the body is not JSON or lacks resultCode, and the catch below
                    // turns that into a failure.
                    int resultCode = new JSONObject(data).getInt("resultCode");
                    if (resultCode == SUCCESS_CODE) {//注销成功
                        onDeleteUserListener.onDeleteUserSuccessListener();
                    } else {
                        onDeleteUserListener.onDeleteUserFailedListener(context.getString(R.string.account_fail) + ":" + getErrorMsg(resultCode));
                    }
                } catch (Exception e) {
                    onDeleteUserListener.onDeleteUserFailedListener(context.getString(R.string.account_fail));
                }
            }

            @Override
            public void onFailed(String msg) {
                // Rechecks connectivity, since the network may have dropped while the request was
                // in flight.
                if (!NetworkUtil.isNetworkConnected(context)) {
                    onDeleteUserListener.onDeleteUserFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
                    return;
                }
                onDeleteUserListener.onDeleteUserFailedListener(context.getString(R.string.account_fail) + ":" + msg);
            }
        });
    }
}
