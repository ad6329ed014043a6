/*
 * Result callback for loading the temporary key authorization list: either the parsed list or an
 * error message ready to show.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize.view;

import com.daltario.cloudkeyboxmanagement.entity.TempAuthResult;

import java.util.List;

/**
 * 获取临时钥匙权限列表结果
 */
public interface IOnGetTempAuthorizeListResultListener {
    void onGetTempAuthorizeListListener(List<TempAuthResult> tempAuthResultList);

    void onGetTempAuthorizeListFailedListener(String errorMsg);
}
