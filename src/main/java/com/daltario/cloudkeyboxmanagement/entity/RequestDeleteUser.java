/*
 * Has no setters: both IDs are fixed at construction, and Gson serializes them for DeleteUserTask.
 */
package com.daltario.cloudkeyboxmanagement.entity;

/**
 * 注销账号请求：操作人和被注销的账号
 */
public class RequestDeleteUser {
    private String loginID;
    private String deleteLoginID;

    public RequestDeleteUser(String loginID, String deleteLoginID) {
        this.loginID = loginID;
        this.deleteLoginID = deleteLoginID;
    }
}
