/*
 * Receives only the position of the date entry to delete.
 */
package com.daltario.cloudkeyboxmanagement.ui.listener;

/**
 * 日期条目删除
 */
public interface IOnTakeTimeDateDeleteListener {
    void setOnDateDeleteListener(int position);
}
