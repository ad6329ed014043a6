/*
 * One selectable row of a week or date picker; DataUtils.getWeeks builds the weekday rows with
 * type 0, and select is the only field that can change.
 */
package com.daltario.cloudkeyboxmanagement.entity;

/**
 * 星期（weekId 1-7 为周一到周日）；日期行的 weekId 为 -1，weekName 为日期
 */
public class Week {
    private int weekId;
    private String weekName;
    private int type;   //0 星期，1 日期
    private boolean select;

    public Week(int weekId, String weekName, int type) {
        this.weekId = weekId;
        this.weekName = weekName;
        this.type = type;
    }

    public int getWeekId() {
        return weekId;
    }

    public String getWeekName() {
        return weekName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
