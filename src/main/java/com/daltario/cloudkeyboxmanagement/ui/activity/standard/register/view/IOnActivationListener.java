/*
 * Callback contract for an activation request: the caller receives either the resulting Activation
 * or a failure message.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.register.view;

import com.daltario.cloudkeyboxmanagement.entity.Activation;

/**
 * 激活结果
 */
public interface IOnActivationListener {
    void onActivationSuccessListener(Activation activation);

    void onActivationFailedListener(String msg);
}
