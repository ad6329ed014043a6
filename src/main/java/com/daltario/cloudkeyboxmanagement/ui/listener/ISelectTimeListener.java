/*
 * Receives one chosen time span as two strings, the start and then the end.
 */
package com.daltario.cloudkeyboxmanagement.ui.listener;

/**
 * 时间段选择
 */
public interface ISelectTimeListener {
    void selectTime(String startTime, String endTime);
}
