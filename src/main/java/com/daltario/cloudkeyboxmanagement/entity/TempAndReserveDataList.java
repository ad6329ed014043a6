/*
 * Holds one row of a combined list of temporary-user, key-application and key-reservation records
 * as a plain serializable bean: callers fill it through setters and read it back through getters,
 * and no method checks or converts a value. The dataType field is meant to carry one of the
 * DATA_TYPE_* codes, applyResult one of the APPROVAL_TYPE_* codes, and reserveState
 * reserveStateNew or reserveStateDone, but the setters accept any int. Times, dates and the
 * deadline are kept as strings exactly as set, so any parsing or formatting happens in the code
 * that fills or reads the object. toString prints every field on one line.
 */
package com.daltario.cloudkeyboxmanagement.entity;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so the JVM derives one from the class
 * shape, and adding, removing or retyping a field changes it.
 */
public class TempAndReserveDataList implements Serializable {

    /**
     * 数据类型 临时用户
     */
    public static int DATA_TYPE_TEMP_USER = 0;

    /**
     * 数据类型 申请
     */
    public static int DATA_TYPE_APPLY = 1;

    /**
     * 数据类型 钥匙预约
     */
    public static int DATA_TYPE_APPOINTMENT = 2;

    /**
     * 审批结果 审批中
     */
    public static int APPROVAL_TYPE_ING = 0;

    /**
     * 审批结果 审批通过
     */
    public static int APPROVAL_TYPE_PASS = 1;

    /**
     * 审批结果 审批不通过
     */
    public static int APPROVAL_TYPE_SHATDOWN = 2;


    /**
     * The apply pair and the reservation pair below both use 0 for "not effective at once" and 1
     * for "effective at once", so the int alone does not say which kind of record it belongs to.
     */
    public static int applyStateNew = 0;    //非立即生效
    public static int applyStateDone = 1;   //立即生效

    public static int reserveStateNew = 0;  //钥匙预约非立即生效
    public static int reserveStateDone = 1;  //钥匙预约立即生效


    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers and booleans are not, so an unset
        // string prints as a quoted null, e.g. tempPassword='null', while an unset int prints as
        // rowNo=0.
        return "TempAndReserveDataList{" +
                "rowNo=" + rowNo +
                ", dataID=" + dataID +
                ", loginNo='" + loginNo + '\'' +
                ", loginName='" + loginName + '\'' +
                ", deptID=" + deptID +
                ", deptName='" + deptName + '\'' +
                ", scheduleType=" + scheduleType +
                ", dataType=" + dataType +
                ", timestamp='" + timestamp + '\'' +
                ", containUrge=" + containUrge +
                ", phoneNo='" + phoneNo + '\'' +
                ", dataCount=" + dataCount +
                ", deadline='" + deadline + '\'' +
                ", applyResult=" + applyResult +
                ", keyApplyState=" + keyApplyState +
                ", keyMultiTakeReturn=" + keyMultiTakeReturn +
                ", refuseReason='" + refuseReason + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", applyReason='" + applyReason + '\'' +
                ", approvalUser='" + approvalUser + '\'' +
                ", reserveApplyBoxName='" + reserveApplyBoxName + '\'' +
                ", reserveApplyKeyName='" + reserveApplyKeyName + '\'' +
                ", reserveApplyKeyNo=" + reserveApplyKeyNo +
                ", reserveState=" + reserveState +
                ", isCancelled=" + isCancelled +
                ", tempPassword='" + tempPassword + '\'' +
                '}';
    }

    private String tempPassword;

    /**
     * Primitive fields start at false or 0 on a new object, so an unfilled record reads as not
     * cancelled, dataType 0 (DATA_TYPE_TEMP_USER), applyResult 0 (APPROVAL_TYPE_ING) and
     * reserveState 0 (reserveStateNew).
     */
    private boolean isCancelled;
    private int rowNo;
    private int dataID;
    private String loginNo;
    private String loginName;
    private int deptID;
    private String deptName;
    private int scheduleType;
    /**
     * Takes the DATA_TYPE_* codes: 0 temporary user, 1 application, 2 reservation.
     */
    private int dataType; //数据类型：1申请 2预约
    private String timestamp;   // 时间
    private boolean containUrge;
    private String phoneNo; // 联系电话
    private int dataCount;
    private String deadline;
    /**
     * Takes the APPROVAL_TYPE_* codes: 0 pending, 1 passed, 2 rejected.
     */
    private int applyResult;  //审批结果
    private int keyApplyState;
    private boolean keyMultiTakeReturn;
    private String refuseReason;
    private String startTime;
    private String endTime;
    private String applyReason; // 申请理由
    private String approvalUser; // 审批人工号
    private String reserveApplyBoxName;
    private String reserveApplyKeyName;
    private int reserveApplyKeyNo;

    private int reserveState;  //生效状态 见 reserveStateNew / reserveStateDone


    public String getTempPassword() {
        return tempPassword;
    }

    public void setTempPassword(String tempPassword) {
        this.tempPassword = tempPassword;
    }

    /**
     * Named isCancelled with setter setCancelled, so bean-style tools see a property called
     * cancelled, while the field itself is named isCancelled.
     */
    public boolean isCancelled() {
        return isCancelled;
    }

    public void setCancelled(boolean cancelled) {
        isCancelled = cancelled;
    }

    public int getReserveState() {
        return reserveState;
    }

    /**
     * Stores any int; nothing here checks it against reserveStateNew or reserveStateDone.
     */
    public void setReserveState(int reserveState) {
        this.reserveState = reserveState;
    }

    public String getReserveApplyBoxName() {
        return reserveApplyBoxName;
    }

    public void setReserveApplyBoxName(String reserveApplyBoxName) {
        this.reserveApplyBoxName = reserveApplyBoxName;
    }

    public String getReserveApplyKeyName() {
        return reserveApplyKeyName;
    }

    public void setReserveApplyKeyName(String reserveApplyKeyName) {
        this.reserveApplyKeyName = reserveApplyKeyName;
    }

    public int getReserveApplyKeyNo() {
        return reserveApplyKeyNo;
    }

    public void setReserveApplyKeyNo(int reserveApplyKeyNo) {
        this.reserveApplyKeyNo = reserveApplyKeyNo;
    }

    public String getApprovalUser() {
        return approvalUser;
    }

    public void setApprovalUser(String approvalUser) {
        this.approvalUser = approvalUser;
    }

    public int getRowNo() {
        return rowNo;
    }

    public void setRowNo(int rowNo) {
        this.rowNo = rowNo;
    }

    public int getDataID() {
        return dataID;
    }

    public void setDataID(int dataID) {
        this.dataID = dataID;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public int getDeptID() {
        return deptID;
    }

    public void setDeptID(int deptID) {
        this.deptID = deptID;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public int getApplyResult() {
        return applyResult;
    }

    /**
     * Stores any int; nothing here checks it against the APPROVAL_TYPE_* codes.
     */
    public void setApplyResult(int applyResult) {
        this.applyResult = applyResult;
    }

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

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public int getDataType() {
        return dataType;
    }

    /**
     * Stores any int; nothing here checks it against the DATA_TYPE_* codes.
     */
    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isContainUrge() {
        return containUrge;
    }

    public void setContainUrge(boolean containUrge) {
        this.containUrge = containUrge;
    }

    public int getKeyApplyState() {
        return keyApplyState;
    }

    public void setKeyApplyState(int keyApplyState) {
        this.keyApplyState = keyApplyState;
    }

    public boolean isKeyMultiTakeReturn() {
        return keyMultiTakeReturn;
    }

    public void setKeyMultiTakeReturn(boolean keyMultiTakeReturn) {
        this.keyMultiTakeReturn = keyMultiTakeReturn;
    }
}
