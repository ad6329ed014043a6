/*
 * Delivers the fetched TempDetails on success, or a message describing why the detail request
 * failed.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view;

import com.daltario.cloudkeyboxmanagement.entity.TempDetails;

/**
 * 申请详情结果
 */
public interface IOnGetApplyDetailListener {
    void onGetApplyDetailSuccessListener(TempDetails details);

    void onGetApplyDetailFailedListener(String msg);
}
