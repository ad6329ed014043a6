/*
 * Shared request body for paged lists and single-item lookups; callers set only the fields their
 * endpoint uses, and ints left unset go out as 0 because Gson writes primitive fields.
 */
package com.daltario.cloudkeyboxmanagement.entity;

/**
 * 分页请求
 */
public class Request {
    private String loginID;
    private int pageNo;
    private int rowCount;
    private int dataID; // 申请详情：申请编号
    private String deptID;
    private int authID; // 临时钥匙权限编号

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public void setDataID(int dataID) {
        this.dataID = dataID;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public void setAuthID(int authID) {
        this.authID = authID;
    }
}
