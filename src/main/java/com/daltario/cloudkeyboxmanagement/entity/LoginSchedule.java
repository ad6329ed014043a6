/*
 * One take-and-return time window: the times are HH:mm text, and typeNo decides whether
 * scheduleWeekday or scheduleDate applies. The select flag is selection state on the client.
 * Unlike the transient fields of ApplyAdd, it is not marked transient, so Gson writes it too
 * whenever this object is serialized.
 */
package com.daltario.cloudkeyboxmanagement.entity;

/**
 * 取还钥匙时间段：typeNo 2 按星期（scheduleWeekday），3 按日期（scheduleDate）
 */
public class LoginSchedule {
    private String startTime;   //HH:mm
    private String endTime;     //HH:mm
    private String scheduleDate;
    /**
     * An int, so a date-type window leaves it at 0.
     */
    private int scheduleWeekday;
    private int typeNo;
    private boolean select;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public int getScheduleWeekday() {
        return scheduleWeekday;
    }

    public void setScheduleWeekday(int scheduleWeekday) {
        this.scheduleWeekday = scheduleWeekday;
    }

    public int getTypeNo() {
        return typeNo;
    }

    public void setTypeNo(int typeNo) {
        this.typeNo = typeNo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
