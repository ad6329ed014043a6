/*
 * Hands out the shared OkHttpManager as the IRequestManager to use.
 */
package com.daltario.cloudkeyboxmanagement.http;

/**
 * 网络请求实现
 */
public class HttpRequestFactory {
    public static IRequestManager getRequestManager() {
        return OkHttpManager.getInstance();
    }
}
