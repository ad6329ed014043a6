/*
 * Generic wrapper for a single-object response: a result code plus the decoded data.
 */
package com.daltario.cloudkeyboxmanagement.entity;

/**
 * 接口返回：单个数据
 */
public class BaseObject<T> {
    private int resultCode;
    private T data;

    public int getResultCode() {
        return resultCode;
    }

    public T getData() {
        return data;
    }
}
