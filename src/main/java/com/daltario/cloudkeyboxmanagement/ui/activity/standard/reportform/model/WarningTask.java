/*
 * Fetches abnormal-record data by posting a serialized RequestMessage to the "getWarningData"
 * method and reporting back through an IRequestCallBackArrayListener. It uses gson, baseUrl,
 * SUCCESS_CODE and getErrorMsg from BaseHttp. The HTTP reply arrives later on OkHttpManager's
 * callback. There, a successful body becomes a one-element list, and every other outcome becomes a
 * localized failure string.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.reportform.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.BaseObject;
import com.daltario.cloudkeyboxmanagement.entity.RecordAbnormal;
import com.daltario.cloudkeyboxmanagement.entity.RequestMessage;
import com.daltario.cloudkeyboxmanagement.http.BaseHttp;
import com.daltario.cloudkeyboxmanagement.http.IRequestCallBack;
import com.daltario.cloudkeyboxmanagement.http.OkHttpManager;
import com.daltario.cloudkeyboxmanagement.ui.listener.IRequestCallBackArrayListener;
import com.daltario.cloudkeyboxmanagement.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：异常记录 实现类
 */
public class WarningTask extends BaseHttp {

    //获取异常记录接口
    public static final String MethodName = "getWarningData";
    /**
     * Kept for the task's lifetime because the asynchronous callbacks use it after
     * getRecordIdAbnormal has returned, both for the network check and for string resources.
     */
    private Context context;

    public WarningTask(Context context) {
        super("warning/v2/");
        this.context = context;
    }

    /**
     * 获取异常信息
     */
    public void getRecordIdAbnormal(RequestMessage requestMessage, IRequestCallBackArrayListener requestCallBackArrayListener) {
        // The connection is checked before anything is serialized, so no request is sent while
        // offline. onFailed passes the same ERROR_NO_NETWORK to getErrorMsg, so both offline paths
        // show the same message.
        if (!NetworkUtil.isNetworkConnected(context)) {
            requestCallBackArrayListener.onRequestFail(getErrorMsg(ERROR_NO_NETWORK));
        } else {
            String json = gson.toJson(requestMessage);
            String url = baseUrl + MethodName;
            OkHttpManager.getInstance().post(url, json, new IRequestCallBack() {
                @Override
                public void onSuccess(String response) {
                    try {
                        // If the body is empty, Gson returns null and getData throws on the next
                        // lines. Any parse error lands in the catch, which reports the generic
                        // failure text without a code.
                        BaseObject<RecordAbnormal> baseObject = gson.fromJson(response, new TypeToken<BaseObject<RecordAbnormal>>() {
                        }.getType());
                        List<RecordAbnormal> returnInfoList = new ArrayList<>();
                        // The data is wrapped before the result code is checked, so the success
                        // list always holds exactly one element, even when the response carried no
                        // data and that element is null.
                        returnInfoList.add(baseObject.getData());
                        if (baseObject.getResultCode() == SUCCESS_CODE) {
                            requestCallBackArrayListener.onRequestSuccess(returnInfoList);
                        } else {
                            // The message is the localized prefix, a colon, then the text for the
                            // server's result code.
                            String errorMsg = context.getString(R.string.get_abnormal_info_fail) + ":" + getErrorMsg(baseObject.getResultCode());
                            requestCallBackArrayListener.onRequestFail(errorMsg);
                        }
                    } catch (Exception e) {
                        requestCallBackArrayListener.onRequestFail(context.getString(R.string.get_abnormal_info_fail));
                    }
                }

                @Override
                public void onFailed(String message) {
                    // The connection is checked again here because it may have dropped while the
                    // request was in flight. In that case the no-network text replaces OkHttp's
                    // own failure message.
                    if (!NetworkUtil.isNetworkConnected(context)) {
                        requestCallBackArrayListener.onRequestFail(getErrorMsg(ERROR_NO_NETWORK));
                    } else {
                        String errorMsg = context.getString(R.string.get_abnormal_info_fail) + ":" + message;
                        requestCallBackArrayListener.onRequestFail(errorMsg);
                    }
                }
            });
        }
    }
}
