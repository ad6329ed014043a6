/*
 * Callbacks for the result of adding an application; failure carries a message.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view;

/**
 * 添加申请结果
 */
public interface IOnAddApplyListener {
    void onAddApplySuccessListener();

    void onAddApplyFailedListener(String msg);
}
