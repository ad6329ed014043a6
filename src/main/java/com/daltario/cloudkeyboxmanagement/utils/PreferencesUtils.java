/*
 * Reads and writes simple values in one private preferences file named by NAME, looked up again
 * through the App instance on every call. Missing keys read as false or null.
 */
package com.daltario.cloudkeyboxmanagement.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltario.cloudkeyboxmanagement.ui.App;

/**
 * SharedPreferences 读写
 */
public class PreferencesUtils {
    private static final String NAME = "cloud_key_box";

    private static SharedPreferences preferences() {
        // App.getInstances must already be set, which means the application has been created,
        // before any method here is used.
        return App.getInstances().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk later, so an immediate get already sees
        // the new value.
        preferences().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key gives null, so callers must check for it.
        return preferences().getString(key, null);
    }

    public static void setString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        preferences().edit().remove(key).apply();
    }
}
