/*
 * Variant of ApplyListAdapter that changes only each row's title, to the applicant's login name
 * and department; binding, time and state come from the base class.
 */
package com.daltario.cloudkeyboxmanagement.ui.adapter;

import android.content.Context;

import com.daltario.cloudkeyboxmanagement.entity.TempAndReserveDataList;

/**
 * 钥匙的有效申请列表适配器：条目标题为申请人和部门
 */
public class ApplyInfoAdapter extends ApplyListAdapter {

    public ApplyInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getTitle(TempAndReserveDataList data) {
        return data.getLoginName() + " · " + data.getDeptName();
    }
}
