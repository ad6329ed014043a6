/*
 * Login data returned by the server; DataUtils stores it as JSON and returns null when none has
 * been saved.
 */
package com.daltario.cloudkeyboxmanagement.entity;

import java.io.Serializable;

/**
 * 登录信息（登录接口返回）
 */
public class Login implements Serializable {
    private String loginID;
    private String loginName;
    private String deptID;
    private String deptName;
    /**
     * 登录类型，0 为普通帐号
     */
    private int loginType;
    /**
     * 登录角色，3 可修改服务器设置
     */
    private int loginRole;

    public String getLoginID() {
        return loginID;
    }

    public String getDeptID() {
        return deptID;
    }

    public int getLoginType() {
        return loginType;
    }

    public int getLoginRole() {
        return loginRole;
    }
}
