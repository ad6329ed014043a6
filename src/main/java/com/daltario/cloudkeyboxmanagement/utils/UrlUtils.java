/*
 * Builds the media address prefix from the saved system setting's image host: a host "x" gives
 * "x/". The setting is read on every call, so a changed setting applies at once.
 */
package com.daltario.cloudkeyboxmanagement.utils;

import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;

/**
 * 地址工具
 */
public class UrlUtils {

    /**
     * 图片/视频地址前缀（保存的图片服务器设置），后接文件名
     */
    public static String getMediaUrl() {
        return DataUtils.getInstances().getSysSetting().getImgIp() + "/";
    }
}
