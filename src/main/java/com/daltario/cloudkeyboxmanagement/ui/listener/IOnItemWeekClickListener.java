/*
 * Receives only a position; UserWeekAdapter sends the adapter position read at click time.
 */
package com.daltario.cloudkeyboxmanagement.ui.listener;

/**
 * 星期（日期）条目点击
 */
public interface IOnItemWeekClickListener {
    void onItemWeekClick(int position);
}
