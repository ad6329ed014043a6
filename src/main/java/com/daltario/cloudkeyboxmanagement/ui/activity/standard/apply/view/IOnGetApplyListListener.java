/*
 * ApplyPresenter relays these two callbacks to IOnGetApplyListResultListener: success with the
 * list, failure with its message.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view;

import com.daltario.cloudkeyboxmanagement.entity.TempAndReserveDataList;

import java.util.List;

/**
 * 申请列表结果
 */
public interface IOnGetApplyListListener {
    void onAddApplySuccessListener(List<TempAndReserveDataList> list);

    void onAddApplyFailedListener(String msg);
}
