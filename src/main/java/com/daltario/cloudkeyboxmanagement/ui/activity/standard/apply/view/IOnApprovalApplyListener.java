/*
 * Receives ApprovalTask's outcome: success with no data, or failure with a display message.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view;

/**
 * 审批结果
 */
public interface IOnApprovalApplyListener {
    void onApprovalSuccessListener();

    void onApprovalFailedListener(String msg);
}
