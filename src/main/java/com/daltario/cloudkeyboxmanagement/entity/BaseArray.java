/*
 * Generic wrapper for a list response: a result code plus the data list, which stays null when
 * absent.
 */
package com.daltario.cloudkeyboxmanagement.entity;

import java.util.List;

/**
 * 接口返回：数据列表
 */
public class BaseArray<T> {
    private int resultCode;
    private List<T> data;

    public int getResultCode() {
        return resultCode;
    }

    public List<T> getData() {
        return data;
    }
}
