/*
 * Outcome of an account deletion; the failure callback receives display text.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.about.view;

/**
 * 注销账号结果
 */
public interface IOnDeleteUserListener {
    void onDeleteUserSuccessListener();

    void onDeleteUserFailedListener(String deleteUserFailedMsg);
}
