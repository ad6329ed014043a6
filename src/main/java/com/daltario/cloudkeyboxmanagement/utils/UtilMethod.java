/*
 * Walks a date or time picker's view tree recursively and gives every NumberPicker a fixed width
 * of one eighth of the screen width with 6 px side margins.
 */
package com.daltario.cloudkeyboxmanagement.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * 界面工具
 */
public class UtilMethod {

    /**
     * 调整日期/时间选择器大小：每个 NumberPicker 宽为屏幕宽的 1/8
     */
    public static void resizePicker(FrameLayout picker) {
        // On a screen 1080 px wide, each NumberPicker becomes 135 px wide.
        resize(picker, picker.getResources().getDisplayMetrics().widthPixels / 8);
    }

    private static void resize(ViewGroup group, int width) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof NumberPicker) {
                // LinearLayout parameters assume each NumberPicker sits inside a LinearLayout.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(6, 0, 6, 0);
                child.setLayoutParams(params);
            } else if (child instanceof ViewGroup) {
                // Only non-picker groups are searched further, so a NumberPicker's own children
                // are left unchanged.
                resize((ViewGroup) child, width);
            }
        }
    }
}
