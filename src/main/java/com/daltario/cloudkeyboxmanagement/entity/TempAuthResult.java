/*
 * A temporary key permission as shown in lists and in detail. The authState int maps to the three
 * AUTH_STATE constants, which are also the indexes into the temp_auth_states array, so adding a
 * state means updating both.
 */
package com.daltario.cloudkeyboxmanagement.entity;

import java.io.Serializable;

/**
 * 临时钥匙权限（列表与详情）
 */
public class TempAuthResult implements Serializable {
    /**
     * 权限状态：生效中、已撤销、已过期（res/values 的 temp_auth_states 按此顺序）
     */
    public static final int AUTH_STATE_VALID = 0;
    public static final int AUTH_STATE_REVOKED = 1;
    public static final int AUTH_STATE_EXPIRED = 2;

    private int authID;
    private String boxName;
    private String keyName;
    private String startTime;
    private String endTime;
    private int authState;
    private boolean keyMultiTakeReturn;
    private String authCode; // 二维码内容

    public int getAuthID() {
        return authID;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Compare against the AUTH_STATE constants rather than raw numbers.
     */
    public int getAuthState() {
        return authState;
    }

    public boolean isKeyMultiTakeReturn() {
        return keyMultiTakeReturn;
    }

    public String getAuthCode() {
        return authCode;
    }
}
