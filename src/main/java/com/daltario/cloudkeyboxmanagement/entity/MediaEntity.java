/*
 * Describes one image or video by type and URL; only the type and URL can be read back, and
 * TYPE_VIDEO is the only type value with its own constant.
 */
package com.daltario.cloudkeyboxmanagement.entity;

import java.io.Serializable;

/**
 * 媒体文件（图片/视频），交给 PlayMediaActivity 显示
 */
public class MediaEntity implements Serializable {
    /**
     * 文件类型 2 为视频，其他为图片
     */
    public static final int TYPE_VIDEO = 2;

    private int type;
    private String url;
    private boolean local;
    private boolean network;

    public MediaEntity(int type, String url, boolean local, boolean network) {
        this.type = type;
        this.url = url;
        this.local = local;
        this.network = network;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
