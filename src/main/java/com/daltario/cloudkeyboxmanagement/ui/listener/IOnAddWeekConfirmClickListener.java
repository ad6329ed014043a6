/*
 * Callback for a confirmed time choice, handing over the resulting LoginSchedule list.
 */
package com.daltario.cloudkeyboxmanagement.ui.listener;

import com.daltario.cloudkeyboxmanagement.entity.LoginSchedule;

import java.util.List;

/**
 * 选择时间确认
 */
public interface IOnAddWeekConfirmClickListener {
    void onAddWeekConfirmClick(List<LoginSchedule> schedules);
}
