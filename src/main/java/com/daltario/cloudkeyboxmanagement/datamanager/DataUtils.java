/*
 * Stores the server settings and the login record as JSON strings in preferences through one
 * shared instance, and builds the weekday list from a string array resource. Each read decodes
 * with Gson again, so each call returns a new object and edits to it take effect only after the
 * matching set call. A missing settings entry falls back to defaults built from resources, while a
 * missing login entry yields null.
 */
package com.daltario.cloudkeyboxmanagement.datamanager;

import android.content.Context;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.Login;
import com.daltario.cloudkeyboxmanagement.entity.SysSetting;
import com.daltario.cloudkeyboxmanagement.entity.Week;
import com.daltario.cloudkeyboxmanagement.ui.App;
import com.daltario.cloudkeyboxmanagement.utils.PreferencesUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地数据：服务器设置、登录信息
 */
public class DataUtils {
    private static final String KEY_SYS_SETTING = "SYS_SETTING";
    private static final String KEY_LOGIN = "LOGIN";
    private static DataUtils instances;
    private final Gson gson = new Gson();

    /**
     * Synchronized so two threads cannot both see null and create separate instances.
     */
    public static synchronized DataUtils getInstances() {
        if (instances == null) {
            instances = new DataUtils();
        }
        return instances;
    }

    /**
     * 未保存过时返回默认设置
     */
    public SysSetting getSysSetting() {
        String json = PreferencesUtils.getString(KEY_SYS_SETTING);
        // A null string is treated as never saved; the default is not written back, so it is
        // rebuilt on every read until setSysSetting runs.
        if (json == null) {
            return SysSetting.getDefault(App.getInstances());
        }
        return gson.fromJson(json, SysSetting.class);
    }

    public void setSysSetting(SysSetting sysSetting) {
        PreferencesUtils.setString(KEY_SYS_SETTING, gson.toJson(sysSetting));
    }

    /**
     * 未登录时返回 null
     */
    public Login getLogin() {
        String json = PreferencesUtils.getString(KEY_LOGIN);
        return json == null ? null : gson.fromJson(json, Login.class);
    }

    public void setLogin(Login login) {
        PreferencesUtils.setString(KEY_LOGIN, gson.toJson(login));
    }

    public void deleteLogin() {
        PreferencesUtils.remove(KEY_LOGIN);
    }

    /**
     * 周一到周日（weekId 1-7），每次返回新的列表
     */
    public List<Week> getWeeks(Context context) {
        String[] names = context.getResources().getStringArray(R.array.week_names);
        List<Week> weeks = new ArrayList<>();
        // weekId is the array index plus one, so the first entry gets 1, and every row gets type
        // 0.
        for (int i = 0; i < names.length; i++) {
            weeks.add(new Week(i + 1, names[i], 0));
        }
        return weeks;
    }
}
