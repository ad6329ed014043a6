/*
 * Sends error messages to the Android log under one fixed tag.
 */
package com.daltario.cloudkeyboxmanagement.common.log;

import android.util.Log;

/**
 * 日志
 */
public class Trace {
    private static final String TAG = "CloudKeyBox";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
