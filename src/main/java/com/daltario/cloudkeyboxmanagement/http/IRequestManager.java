package com.daltario.cloudkeyboxmanagement.http;

/**
 * 网络请求
 */
public interface IRequestManager {
    /**
     * 以 JSON 提交
     */
    void post(String url, String json, IRequestCallBack callBack);
}
