/*
 * Request body for adding a key application: Gson serializes only the non-transient fields, while
 * the two transient millisecond fields keep the picked times on the client.
 */
package com.daltario.cloudkeyboxmanagement.entity;

/**
 * 新增取钥匙申请
 */
public class ApplyAdd {
    private String loginID;
    private String boxNo;
    /**
     * An int, so a key number that is never set goes out as 0.
     */
    private int keyNo;
    private String startTime;   // yyyy-MM-dd HH:mm
    private String endTime;
    private String applyReason;
    // 选择的时间（毫秒），0 为未选择；不上传
    private transient long startTimeLong;
    private transient long endTimeLong;

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    public void setBoxNo(String boxNo) {
        this.boxNo = boxNo;
    }

    public void setKeyNo(int keyNo) {
        this.keyNo = keyNo;
    }

    /**
     * Takes the text form that is actually sent; it is kept apart from startTimeLong, and this
     * class does not keep the two in step.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public long getStartTimeLong() {
        return startTimeLong;
    }

    public void setStartTimeLong(long startTimeLong) {
        this.startTimeLong = startTimeLong;
    }

    public long getEndTimeLong() {
        return endTimeLong;
    }

    public void setEndTimeLong(long endTimeLong) {
        this.endTimeLong = endTimeLong;
    }
}
