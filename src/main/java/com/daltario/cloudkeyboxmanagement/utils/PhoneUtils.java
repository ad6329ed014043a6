/*
 * Reads this app's own version name and version code from the PackageManager, returning a fallback
 * when the lookup fails, and sends a broadcast that asks the launcher to show a badge count on the
 * app icon. The version methods share getPackageInfo; the badge method needs the app's launcher
 * activity to name the target class.
 */
package com.daltario.cloudkeyboxmanagement.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 手机相关：应用版本、桌面角标
 */
public class PhoneUtils {

    private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        // Flag 0 asks for the basic package record only, which already contains versionName and
        // versionCode.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /**
     * 版本名，取不到时返回 ""
     */
    public static String getVersionName(Context context) {
        try {
            // versionName can itself be null when the manifest sets none.
            return getPackageInfo(context).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 版本号，取不到时返回 0
     */
    public static int getVersionCode(Context context) {
        try {
            return getPackageInfo(context).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 设置桌面角标数（支持角标广播的桌面）
     */
    public static void setBadgeNum(Context context, int num) {
        // Only launchers that listen for this action react; any other launcher ignores the
        // broadcast, so no error reaches the caller.
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", num);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        // Needs a launchable activity: getLaunchIntentForPackage returns null without one, and
        // then getComponent throws a NullPointerException.
        intent.putExtra("badge_count_class_name", context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
        context.sendBroadcast(intent);
    }
}
