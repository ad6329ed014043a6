/*
 * Puts a full-width text bar at the top of the activity's content frame, red for an error and
 * green otherwise, and removes it after DURATION. A bar left over from an earlier call is removed
 * first, because it is found through the shared tsnackbar_text id, so only one is on screen at a
 * time; callers and tests locate the current message through that id.
 */
package com.daltario.cloudkeyboxmanagement.ui.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.R;

/**
 * 界面顶部提示条，几秒后消失；isError 为 true 时显示为错误
 */
public class TSnackbarView {
    /**
     * Milliseconds, so the bar stays for three seconds.
     */
    private static final long DURATION = 3000;

    public TSnackbarView(Activity activity, String msg, boolean isError) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        TextView old = content.findViewById(R.id.tsnackbar_text);
        if (old != null) {
            content.removeView(old);
        }
        final TextView bar = new TextView(activity);
        bar.setId(R.id.tsnackbar_text);
        bar.setText(msg);
        bar.setTextColor(activity.getResources().getColor(R.color.color_white));
        bar.setBackgroundColor(activity.getResources().getColor(isError ? R.color.color_red : R.color.color_green));
        // The padding values are raw pixels, not dp.
        bar.setPadding(32, 24, 32, 24);
        // The Gravity.TOP parameters take effect because android.R.id.content is a FrameLayout.
        content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Removes this particular bar; if a newer call has already removed it, the view is no
        // longer a child and nothing happens.
        bar.postDelayed(() -> content.removeView(bar), DURATION);
    }
}
