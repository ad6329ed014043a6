/*
 * Identifies one key pushed over the websocket by box number and key number, both read-only.
 */
package com.daltario.cloudkeyboxmanagement.entity;

import java.io.Serializable;

/**
 * 推送的钥匙：箱子编号与钥匙编号
 */
public class WebSocketReceveKey implements Serializable {
    private String boxNo;
    private int keyNo;

    public String getBoxNo() {
        return boxNo;
    }

    public int getKeyNo() {
        return keyNo;
    }
}
