package com.daltario.cloudkeyboxmanagement.common;

/**
 * 常量
 */
public class Constant {
    /**
     * 分页每页条数
     */
    public static final int PAGER_NUM = 10;
}
