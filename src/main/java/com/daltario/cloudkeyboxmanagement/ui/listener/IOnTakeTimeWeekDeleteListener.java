/*
 * Receives the Week row and the index of the time slot to remove.
 */
package com.daltario.cloudkeyboxmanagement.ui.listener;

import com.daltario.cloudkeyboxmanagement.entity.Week;

/**
 * 取还时间条目删除：行及其中的时间段位置
 */
public interface IOnTakeTimeWeekDeleteListener {
    void setOnDeleteListener(Week week, int position);
}
