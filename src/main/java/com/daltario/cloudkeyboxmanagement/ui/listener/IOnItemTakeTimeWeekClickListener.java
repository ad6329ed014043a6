/*
 * Receives the tapped Week row together with the index of the tapped slot.
 */
package com.daltario.cloudkeyboxmanagement.ui.listener;

import com.daltario.cloudkeyboxmanagement.entity.Week;

/**
 * 取还时间条目点击：行及其中的时间段位置
 */
public interface IOnItemTakeTimeWeekClickListener {
    void onItemClick(Week week, int position);
}
