/*
 * Abnormal record as decoded from the server; only the box name has a getter.
 */
package com.daltario.cloudkeyboxmanagement.entity;

/**
 * 异常记录
 */
public class RecordAbnormal {
    private int recordID;
    private String boxName;
    private String keyName;
    private String userName;
    private String recordTime;
    private int warningType;    // 异常类型
    private int handleState;    // 处理状态

    public String getBoxName() {
        return boxName;
    }
}
