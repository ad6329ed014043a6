/*
 * Callback to delete a list row, given the view and its position.
 */
package com.daltario.cloudkeyboxmanagement.ui.listener;

import android.view.View;

/**
 * 列表条目删除
 */
public interface IOnDeleteListener {
    void setOnDeleteListener(View view, int position);
}
