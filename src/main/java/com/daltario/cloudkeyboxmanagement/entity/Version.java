/*
 * Read-only latest version info decoded from the version endpoint: an int code, a display name, a
 * download address and change notes.
 */
package com.daltario.cloudkeyboxmanagement.entity;

/**
 * 最新版本信息（版本接口返回）
 */
public class Version {
    private int versionCode;
    private String versionName;
    /**
     * 下载地址
     */
    private String downloadUrl;
    /**
     * 更新内容
     */
    private String content;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getContent() {
        return content;
    }
}
