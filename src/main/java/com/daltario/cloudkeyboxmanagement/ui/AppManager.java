/*
 * Keeps a static list of activities registered by callers so they can all be finished at once.
 */
package com.daltario.cloudkeyboxmanagement.ui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存打开的界面，便于一次全部关闭
 */
public class AppManager {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有界面
     */
    public static void removeAllActivity() {
        // Iterates over a copy, because finish may lead to removeActivity changing the list during
        // the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
