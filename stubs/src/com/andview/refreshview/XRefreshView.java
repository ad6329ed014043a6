/*
 * The header and footer are plain gray bars that only ever show an ellipsis; each appears at once
 * when a refresh or load starts and disappears on the matching stop call. The library's header
 * instead follows the finger during the pull and slides back when the refresh ends. Here nothing
 * moves while the finger drags, and a pull is acted on only when the finger is lifted.
 */
package com.andview.refreshview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the pull-to-refresh container of the same name (the library is not served): it holds
 * the list, shows a header while refreshing and a footer while loading more, and can show an empty
 * view in place of the list. A pull down at the top of the list refreshes, a pull up at its end
 * loads more when that is enabled. Only the members that the app calls.
 */
public class XRefreshView extends LinearLayout {
    private static final int PULL_DISTANCE = 40;
    private final TextView header;
    private final TextView footer;
    private View emptyView;
    private boolean emptyViewEnabled;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private XRefreshViewListener listener;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = bar(context, "…");
        footer = bar(context, "…");
        addView(header, 0);
    }

    private static TextView bar(Context context, String text) {
        TextView bar = new TextView(context);
        bar.setText(text);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(Color.GRAY);
        bar.setPadding(0, 16, 0, 16);
        bar.setVisibility(GONE);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(footer);
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        // loading more starts only from a pull up here
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setHeaderViewColor(int color) {
        header.setBackgroundColor(color);
    }

    public void startRefresh() {
        refreshing = true;
        header.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onRefresh(false);
        }
    }

    public void stopRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    public void stopLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
    }

    public void setEmptyView(View view) {
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = view;
        addView(view, getChildCount() - 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        enableEmptyView(emptyViewEnabled);
    }

    /**
     * true: the empty view stands in place of the list
     */
    public void enableEmptyView(boolean enable) {
        emptyViewEnabled = enable;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer && child != emptyView) {
                child.setVisibility(enable && emptyView != null ? GONE : VISIBLE);
            }
        }
        if (emptyView != null) {
            emptyView.setVisibility(enable ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pulled(event.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int pull = pulled(event.getY() - downY);
                if (pull > 0) {
                    refreshing = true;
                    header.setVisibility(VISIBLE);
                    listener.onRefresh(true);
                } else if (pull < 0) {
                    loading = true;
                    footer.setVisibility(VISIBLE);
                    listener.onLoadMore(false);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * 1 for a pull down that refreshes, -1 for a pull up that loads more, 0 for none
     */
    private int pulled(float dy) {
        if (listener == null || refreshing || loading) {
            return 0;
        }
        View list = content();
        if (dy > PULL_DISTANCE && pullRefreshEnable && (list == null || !list.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -PULL_DISTANCE && pullLoadEnable && !emptyViewEnabled && (list == null || !list.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer && child != emptyView) {
                return child;
            }
        }
        return null;
    }

    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }
}
