package com.daltario.cloudkeyboxmanagement;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import keyboxserver.KeyBoxServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Works a paged list (its XRefreshView) as a user does: pulls it up at its end to load more.
 */
public final class Paging {
    private Paging() {
    }

    /** adds copies of the first entry of the server's list, numbered from 10 under idName */
    public static void copies(String list, String idName, int count) {
        JsonArray all = KeyBoxServer.start().db().getAsJsonArray(list);
        for (int id = 10; id < 10 + count; id++) {
            JsonObject copy = all.get(0).getAsJsonObject().deepCopy();
            copy.addProperty(idName, id);
            all.add(copy);
        }
    }

    public static void pullUp(Activity activity, RecyclerView list) throws InterruptedException {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Waits.until(() -> !list.canScrollVertically(1));
        View refresh = activity.findViewById(R.id.xRefreshview);
        long now = SystemClock.uptimeMillis();
        for (int[] move : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_UP, 100}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, move[0], 50, move[1], 0));
        }
    }

    /** a pull up offline fails with its message and keeps the rows; the next one loads the page that failed */
    public static void failedLoadMoreThenNext(Activity activity, RecyclerView list, int next) throws InterruptedException {
        int loaded = list.getAdapter().getItemCount();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        pullUp(activity, list);
        assertEquals(activity.getString(R.string.error_no_network), ((TextView) activity.findViewById(R.id.tsnackbar_text)).getText().toString());
        assertEquals(loaded, list.getAdapter().getItemCount());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        pullUp(activity, list);
        Waits.until(() -> list.getAdapter().getItemCount() > loaded);
        assertEquals(next, list.getAdapter().getItemCount());
    }
}
