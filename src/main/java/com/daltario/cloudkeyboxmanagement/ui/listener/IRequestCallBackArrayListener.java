/*
 * Generic request result: a list of T on success, a message on failure.
 */
package com.daltario.cloudkeyboxmanagement.ui.listener;

import java.util.List;

/**
 * 请求结果：数据列表
 */
public interface IRequestCallBackArrayListener<T> {
    void onRequestSuccess(List<T> list);

    void onRequestFail(String msg);
}
