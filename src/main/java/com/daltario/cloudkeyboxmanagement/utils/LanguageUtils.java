/*
 * Reads the language code of the locale in the context's current resource configuration.
 */
package com.daltario.cloudkeyboxmanagement.utils;

import android.content.Context;

/**
 * 语言工具
 */
public class LanguageUtils {
    /**
     * 系统语言，如 "zh"、"en"
     */
    public static String getSystemLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }
}
