/*
 * Request body naming the logged-in user and one abnormal record by its ID; both are set before
 * serializing.
 */
package com.daltario.cloudkeyboxmanagement.entity;

/**
 * 异常记录请求
 */
public class RequestMessage {
    private String loginID;
    private int recordID;

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    public void setRecordID(int recordID) {
        this.recordID = recordID;
    }
}
