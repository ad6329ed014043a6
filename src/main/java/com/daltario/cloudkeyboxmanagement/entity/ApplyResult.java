/*
 * Holds the start and end time of the existing application that clashes, as returned by the
 * server.
 */
package com.daltario.cloudkeyboxmanagement.entity;

/**
 * 申请时间冲突时返回的已有申请时间
 */
public class ApplyResult {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
