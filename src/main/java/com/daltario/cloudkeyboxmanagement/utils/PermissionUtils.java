/*
 * Process-wide singleton holding one PermissionListener for whichever screen set it last; each set
 * replaces the previous listener.
 */
package com.daltario.cloudkeyboxmanagement.utils;

import com.daltario.cloudkeyboxmanagement.ui.listener.PermissionListener;

/**
 * 权限工具：保存当前界面的权限回调
 */
public class PermissionUtils {
    private static PermissionUtils instances;
    private PermissionListener permissionListener;

    /**
     * Synchronized so two threads racing on the first call cannot create two instances.
     */
    public static synchronized PermissionUtils getInstances() {
        if (instances == null) {
            instances = new PermissionUtils();
        }
        return instances;
    }

    public void setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }
}
