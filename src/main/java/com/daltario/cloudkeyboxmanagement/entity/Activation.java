/*
 * Carries a box number into the activation request and receives the box number, box name and
 * domain number back; only the box number can be set locally.
 */
package com.daltario.cloudkeyboxmanagement.entity;

/**
 * 密钥盒激活：请求带盒号，返回盒号、盒名和域名编号
 */
public class Activation {
    private String boxNo;
    private String boxName;
    private String domainNo;

    public Activation(String boxNo) {
        this.boxNo = boxNo;
    }

    public String getBoxNo() {
        return boxNo;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getDomainNo() {
        return domainNo;
    }
}
