/*
 * Thin presenter that owns one TempAuthorizeTask and passes the Context given at construction to
 * each call, so views supply only the Request and their listener. Results flow straight from the
 * task to the listener, and the presenter keeps no request state of its own.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize.presenter;

import android.content.Context;

import com.daltario.cloudkeyboxmanagement.entity.Request;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize.model.TempAuthorizeTask;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize.view.IOnGetTempAuthorizeListResultListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize.view.IOnRevokeTempAuthorizeListener;

/**
 * 临时钥匙权限相关操作
 */
public class TempAuthorizePresenter {
    private Context context;
    private TempAuthorizeTask tempAuthorizeTask;

    public TempAuthorizePresenter(Context context) {
        // The Context is held for the presenter's lifetime and is used by the task for
        // connectivity checks and localized strings.
        this.context = context;
        tempAuthorizeTask = new TempAuthorizeTask();
    }

    /**
     * 临时钥匙权限列表
     */
    public void getTempKeyAuthList(Request request, IOnGetTempAuthorizeListResultListener listener) {
        tempAuthorizeTask.getTempKeyAuthList(context, request, listener);
    }

    /**
     * 撤销临时钥匙权限
     */
    public void revokeTempKeyAuth(Request request, IOnRevokeTempAuthorizeListener listener) {
        tempAuthorizeTask.revokeTempKeyAuth(context, request, listener);
    }
}
