package com.daltario.cloudkeyboxmanagement.ui.listener;

/**
 * 权限申请的回调对象（由 PermissionUtils 保存）
 */
public interface PermissionListener {
}
