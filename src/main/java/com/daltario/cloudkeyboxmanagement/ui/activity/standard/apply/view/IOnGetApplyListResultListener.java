/*
 * Screen-side end of the list request. ApplyPresenter calls these with exactly what the task
 * delivered, either the list or the failure message.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view;

import com.daltario.cloudkeyboxmanagement.entity.TempAndReserveDataList;

import java.util.List;

/**
 * 我的申请列表结果（界面）
 */
public interface IOnGetApplyListResultListener {
    void onGetApplyListSuccessListener(List<TempAndReserveDataList> tempAndReserveDataLists);

    void onGetApplyListFailedListener(String respondMsg);
}
