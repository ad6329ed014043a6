/*
 * Application subclass that keeps a static reference to itself, set in onCreate, for code without
 * a Context such as DataUtils.
 */
package com.daltario.cloudkeyboxmanagement.ui;

import android.app.Application;

import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;

/**
 * 应用入口
 */
public class App extends Application {
    private static App instances;

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
    }

    public static App getInstances() {
        return instances;
    }

    /**
     * 域名编号（激活时由服务器返回），未设置时为 0
     */
    public int getDomainNoInteger() {
        try {
            // Any parse error, including a null domain number, yields 0; for example "3" gives 3
            // and "abc" gives 0.
            return Integer.parseInt(DataUtils.getInstances().getSysSetting().getDomainNo());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 域名 3、4 使用 longest 风格
     */
    public boolean isLongestStyle() {
        return getDomainNoInteger() == 3 || getDomainNoInteger() == 4;
    }
}
