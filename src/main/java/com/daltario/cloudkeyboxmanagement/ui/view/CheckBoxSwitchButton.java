/*
 * SwitchCompat subclass that adds no behavior; its only constructor takes an AttributeSet, so it
 * is created through layout inflation and not with a context alone.
 */
package com.daltario.cloudkeyboxmanagement.ui.view;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * 开关按钮（选中为开）
 */
public class CheckBoxSwitchButton extends SwitchCompat {
    public CheckBoxSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
