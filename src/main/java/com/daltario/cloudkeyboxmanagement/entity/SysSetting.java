/*
 * Server addresses and the domain number, stored as JSON by DataUtils and edited on the server
 * settings screen. getDefault fills every field from app resources, so the defaults change with
 * the resource files rather than with code.
 */
package com.daltario.cloudkeyboxmanagement.entity;

import android.content.Context;

import com.daltario.cloudkeyboxmanagement.R;

/**
 * 服务器设置
 */
public class SysSetting {
    private String ip;
    private int port;
    private String websocketIp;
    private int websocketPort;
    private String imgIp;
    /**
     * Kept as text, but App parses it as an integer and treats anything unparsable as 0.
     */
    private String domainNo;

    /**
     * 默认设置，来自 res/values/settings.xml
     */
    public static SysSetting getDefault(Context context) {
        // Builds a new object on each call; nothing is cached or saved here, so the caller decides
        // whether to persist it.
        SysSetting setting = new SysSetting();
        setting.setIp(context.getString(R.string.default_ip));
        // The ports come from integer resources, so they are never null.
        setting.setPort(context.getResources().getInteger(R.integer.default_port));
        setting.setWebsocketIp(context.getString(R.string.default_websocket_ip));
        setting.setWebsocketPort(context.getResources().getInteger(R.integer.default_websocket_port));
        setting.setImgIp(context.getString(R.string.default_img_ip));
        setting.setDomainNo(context.getString(R.string.default_domain_no));
        return setting;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getWebsocketIp() {
        return websocketIp;
    }

    public void setWebsocketIp(String websocketIp) {
        this.websocketIp = websocketIp;
    }

    public int getWebsocketPort() {
        return websocketPort;
    }

    public void setWebsocketPort(int websocketPort) {
        this.websocketPort = websocketPort;
    }

    public String getImgIp() {
        return imgIp;
    }

    public void setImgIp(String imgIp) {
        this.imgIp = imgIp;
    }

    public String getDomainNo() {
        return domainNo;
    }

    public void setDomainNo(String domainNo) {
        this.domainNo = domainNo;
    }
}
