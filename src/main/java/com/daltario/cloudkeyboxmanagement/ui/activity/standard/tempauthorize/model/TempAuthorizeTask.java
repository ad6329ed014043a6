/*
 * HTTP model for temporary key authorizations. Each call posts the Request as JSON to baseUrl +
 * "tempAuthorize/v2/" + the method name through the shared OkHttpManager, and reports the outcome
 * to a view listener. Both methods follow one pattern. They fail at once with the no-network
 * message when offline, and treat resultCode == SUCCESS_CODE as success. Other failures get a
 * localized prefix, and connectivity is checked again on transport failure, so a dropped
 * connection reads as a network error. The list call parses a typed BaseArray with Gson, while
 * revoke reads only resultCode.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.BaseArray;
import com.daltario.cloudkeyboxmanagement.entity.Request;
import com.daltario.cloudkeyboxmanagement.entity.TempAuthResult;
import com.daltario.cloudkeyboxmanagement.http.BaseHttp;
import com.daltario.cloudkeyboxmanagement.http.IRequestCallBack;
import com.daltario.cloudkeyboxmanagement.http.OkHttpManager;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize.view.IOnGetTempAuthorizeListResultListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize.view.IOnRevokeTempAuthorizeListener;
import com.daltario.cloudkeyboxmanagement.utils.NetworkUtil;

import org.json.JSONObject;

/**
 * 临时钥匙权限请求
 */
public class TempAuthorizeTask extends BaseHttp {
    public static final String MethodNameGetTempKeyAuthList = "getTempKeyAuthList";
    public static final String MethodNameRevokeTempKeyAuth = "revokeTempKeyAuth";

    /**
     * baseUrl, gson, SUCCESS_CODE, ERROR_NO_NETWORK and getErrorMsg used below are inherited from
     * BaseHttp.
     */
    public TempAuthorizeTask() {
        super("");
    }

    /**
     * 临时钥匙权限列表
     */
    public void getTempKeyAuthList(final Context context, Request request, final IOnGetTempAuthorizeListResultListener listener) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            listener.onGetTempAuthorizeListFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
            return;
        }
        String url = baseUrl + "tempAuthorize/v2/" + MethodNameGetTempKeyAuthList;
        OkHttpManager.getInstance().post(url, gson.toJson(request), new IRequestCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // The anonymous TypeToken subclass keeps the generic type, so Gson builds a
                    // List of TempAuthResult rather than untyped maps.
                    BaseArray<TempAuthResult> baseArray = gson.fromJson(data, new TypeToken<BaseArray<TempAuthResult>>() {
                    }.getType());
                    if (baseArray.getResultCode() == SUCCESS_CODE) {//获取成功
                        listener.onGetTempAuthorizeListListener(baseArray.getData());
                    } else {
                        // The failure text is the localized list-failure message, a colon, and
                        // getErrorMsg's text for the server's code.
                        listener.onGetTempAuthorizeListFailedListener(context.getString(R.string.temp_auth_list_fail) + ":"
                                + getErrorMsg(baseArray.getResultCode()));
                    }
                } catch (Exception e) {
                    // Malformed JSON, or any exception thrown while handling the parsed result,
                    // ends here with the bare failure message and no code.
                    listener.onGetTempAuthorizeListFailedListener(context.getString(R.string.temp_auth_list_fail));
                }
            }

            @Override
            public void onFailed(String msg) {
                // A transport failure while offline is reported as the no-network message;
                // otherwise the transport's own text is appended to the localized prefix.
                if (!NetworkUtil.isNetworkConnected(context)) {
                    listener.onGetTempAuthorizeListFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
                    return;
                }
                listener.onGetTempAuthorizeListFailedListener(context.getString(R.string.temp_auth_list_fail) + ":" + msg);
            }
        });
    }

    /**
     * 撤销临时钥匙权限
     */
    public void revokeTempKeyAuth(final Context context, Request request, final IOnRevokeTempAuthorizeListener listener) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            listener.onRevokeTempAuthorizeFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
            return;
        }
        String url = baseUrl + "tempAuthorize/v2/" + MethodNameRevokeTempKeyAuth;
        OkHttpManager.getInstance().post(url, gson.toJson(request), new IRequestCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // Only resultCode is read. A missing or non-integer field throws JSONException
                    // and takes the catch branch.
                    int resultCode = new JSONObject(data).getInt("resultCode");
                    if (resultCode == SUCCESS_CODE) {//撤销成功
                        listener.onRevokeTempAuthorizeSuccessListener();
                    } else {
                        listener.onRevokeTempAuthorizeFailedListener(context.getString(R.string.temp_auth_revoke_fail) + ":" + getErrorMsg(resultCode));
                    }
                } catch (Exception e) {
                    listener.onRevokeTempAuthorizeFailedListener(context.getString(R.string.temp_auth_revoke_fail));
                }
            }

            @Override
            public void onFailed(String msg) {
                if (!NetworkUtil.isNetworkConnected(context)) {
                    listener.onRevokeTempAuthorizeFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
                    return;
                }
                listener.onRevokeTempAuthorizeFailedListener(context.getString(R.string.temp_auth_revoke_fail) + ":" + msg);
            }
        });
    }
}
