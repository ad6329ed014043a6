/*
 * Paged request for the valid applications of one key, identified by box number plus key number
 * and filtered by department; its fields are write-only and serialized by Gson.
 */
package com.daltario.cloudkeyboxmanagement.entity;

/**
 * 钥匙的有效申请列表请求
 */
public class RequestApplyInfo {
    private String boxNo;
    private int keyNo;
    private String deptID;
    private int pageNo;
    private int rowCount;

    public void setBoxNo(String boxNo) {
        this.boxNo = boxNo;
    }

    public void setKeyNo(int keyNo) {
        this.keyNo = keyNo;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }
}
