/*
 * Result of one request: the raw response body on success, otherwise a message.
 */
package com.daltario.cloudkeyboxmanagement.http;

/**
 * 请求结果回调，在主线程调用
 */
public interface IRequestCallBack {
    void onSuccess(String data);

    void onFailed(String msg);
}
