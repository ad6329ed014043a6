/*
 * Callback for a row tap, given the tapped view and the row position.
 */
package com.daltario.cloudkeyboxmanagement.ui.listener;

import android.view.View;

/**
 * 列表条目点击
 */
public interface IOnItemClickListener {
    void onItemClick(View view, int position);
}
