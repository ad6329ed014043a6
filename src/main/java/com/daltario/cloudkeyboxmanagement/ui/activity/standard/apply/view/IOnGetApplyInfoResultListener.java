package com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view;

/**
 * 钥匙有效申请列表结果（界面），方法同 IOnGetApplyInfoListener
 */
public interface IOnGetApplyInfoResultListener extends IOnGetApplyInfoListener {
}
