/*
 * Success carries the list of TempAndReserveDataList, and failure a message.
 * IOnGetApplyInfoResultListener inherits both methods unchanged.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view;

import com.daltario.cloudkeyboxmanagement.entity.TempAndReserveDataList;

import java.util.List;

/**
 * 钥匙有效申请列表结果
 */
public interface IOnGetApplyInfoListener {
    void onGetApplyInfoSuccessListener(List<TempAndReserveDataList> list);

    void onGetApplyInfoFailedListener(String msg);
}
