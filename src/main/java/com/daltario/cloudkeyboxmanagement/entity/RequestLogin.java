/*
 * Login request body; both values are fixed at construction and are only read by Gson.
 */
package com.daltario.cloudkeyboxmanagement.entity;

/**
 * 登录请求
 */
public class RequestLogin {
    private String account;
    private String password;

    public RequestLogin(String account, String password) {
        this.account = account;
        this.password = password;
    }
}
