/*
 * Result callback for revoking one temporary authorization: either success or an error message
 * ready to show.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize.view;

/**
 * 撤销临时钥匙权限结果
 */
public interface IOnRevokeTempAuthorizeListener {
    void onRevokeTempAuthorizeSuccessListener();

    void onRevokeTempAuthorizeFailedListener(String errorMsg);
}
