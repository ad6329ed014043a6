/*
 * Gives screens one entry point for application requests: each method forwards to a model task
 * along with the Context held since construction. One ApplyTask is created in the constructor and
 * shared by the list, info and detail calls, while every approval builds a new ApprovalTask.
 * Results come back only through the listener each caller passes in.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.presenter;

import android.content.Context;

import com.daltario.cloudkeyboxmanagement.entity.Request;
import com.daltario.cloudkeyboxmanagement.entity.RequestApplyInfo;
import com.daltario.cloudkeyboxmanagement.entity.TempAndReserveDataList;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.model.ApplyTask;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.model.ApprovalTask;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnApprovalApplyListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnGetApplyDetailListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnGetApplyInfoResultListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnGetApplyListListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnGetApplyListResultListener;

import java.util.List;

/**
 * 申请相关操作
 */
public class ApplyPresenter {
    /**
     * Kept for the presenter's whole life and passed into every task call. ApprovalTask uses it
     * for its connectivity check and failure texts.
     */
    private Context context;
    private ApplyTask applyTask;

    public ApplyPresenter(Context context) {
        this.context = context;
        applyTask = new ApplyTask();
    }

    /**
     * 我的申请列表
     */
    public void getApplyList(Request request, final IOnGetApplyListResultListener listener) {
        // Adapts the task's IOnGetApplyListListener callbacks to the screen's
        // IOnGetApplyListResultListener, passing the list or the message through unchanged.
        applyTask.getApplyList(context, request, new IOnGetApplyListListener() {
            @Override
            public void onAddApplySuccessListener(List<TempAndReserveDataList> list) {
                listener.onGetApplyListSuccessListener(list);
            }

            @Override
            public void onAddApplyFailedListener(String msg) {
                listener.onGetApplyListFailedListener(msg);
            }
        });
    }

    /**
     * 钥匙的有效申请列表
     */
    public void getApplyInfo(RequestApplyInfo request, IOnGetApplyInfoResultListener listener) {
        // The listener is handed over as is; this works because IOnGetApplyInfoResultListener
        // extends IOnGetApplyInfoListener and adds no methods.
        applyTask.getApplyInfo(context, request, listener);
    }

    /**
     * 申请详情
     */
    public void getApplyDetails(Request request, IOnGetApplyDetailListener listener) {
        applyTask.getApplyDetails(context, request, listener);
    }

    /**
     * 审批（通过 / 不通过）
     */
    public void approvalApply(TempAndReserveDataList apply, IOnApprovalApplyListener listener) {
        // A fresh ApprovalTask is built for each call and shares no state with applyTask.
        new ApprovalTask().approvalApply(context, apply, listener);
    }
}
