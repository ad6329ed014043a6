/*
 * Sends one approval decision to the server and reports the outcome to an
 * IOnApprovalApplyListener. approvalApply checks connectivity first, then posts the apply object
 * as JSON to the inherited baseUrl plus the method name, and OkHttpManager's callback chooses
 * between the success and failure callbacks. Each branch in the method and its callback ends in
 * one listener call.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.model;

import android.content.Context;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.TempAndReserveDataList;
import com.daltario.cloudkeyboxmanagement.http.BaseHttp;
import com.daltario.cloudkeyboxmanagement.http.IRequestCallBack;
import com.daltario.cloudkeyboxmanagement.http.OkHttpManager;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnApprovalApplyListener;
import com.daltario.cloudkeyboxmanagement.utils.NetworkUtil;

import org.json.JSONObject;

/**
 * 审批申请：applyResult 为审批结果，approvalUser 为审批人
 */
public class ApprovalTask extends BaseHttp {
    public static final String MethodNameApprovalLoginApply = "approvalLoginApply";

    public ApprovalTask() {
        super("login/v2/");
    }

    public void approvalApply(final Context context, TempAndReserveDataList apply, final IOnApprovalApplyListener onApprovalApplyListener) {
        // Without a connection no request is made, and the failure callback gets the no-network
        // message at once.
        if (!NetworkUtil.isNetworkConnected(context)) {
            onApprovalApplyListener.onApprovalFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
            return;
        }
        String url = baseUrl + MethodNameApprovalLoginApply;
        OkHttpManager.getInstance().post(url, gson.toJson(apply), new IRequestCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // Only resultCode is read from the reply, using org.json. A body that is not a
                    // JSON object or has no integer resultCode, such as an empty body, throws and
                    // lands in the catch.
                    int resultCode = new JSONObject(data).getInt("resultCode");
                    if (resultCode == SUCCESS_CODE) {//审批成功
                        onApprovalApplyListener.onApprovalSuccessListener();
                    } else {
                        // For a reply like {"resultCode": n} with n other than SUCCESS_CODE, the
                        // message is the approval-fail text, a colon, then getErrorMsg(n).
                        onApprovalApplyListener.onApprovalFailedListener(context.getString(R.string.apply_approval_fail) + ":" + getErrorMsg(resultCode));
                    }
                } catch (Exception e) {
                    // The try also covers the listener calls above, so an exception thrown inside
                    // them is reported here as a plain approval failure.
                    onApprovalApplyListener.onApprovalFailedListener(context.getString(R.string.apply_approval_fail));
                }
            }

            @Override
            public void onFailed(String msg) {
                // Connectivity is checked again so that a connection lost during the request gives
                // the no-network message rather than the transport's msg.
                if (!NetworkUtil.isNetworkConnected(context)) {
                    onApprovalApplyListener.onApprovalFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
                    return;
                }
                onApprovalApplyListener.onApprovalFailedListener(context.getString(R.string.apply_approval_fail) + ":" + msg);
            }
        });
    }
}
