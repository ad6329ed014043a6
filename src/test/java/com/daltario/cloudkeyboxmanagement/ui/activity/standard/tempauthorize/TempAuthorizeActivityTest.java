/*
 * Robolectric tests of the temporary-authorisation list and details screens, run against a
 * KeyBoxServer that each test starts, resets and logs into as admin. The tests work the screens as
 * a user would, then check both the views and the server's "tempAuths" records, which the details
 * helper also turns into the screen's "TempAuthResult" extra. The first test is one chain: open
 * the details from the list, revoke, and hand the result back to the list. The other tests cover
 * paging, saving and sharing the QR panel, and offline failures. text reads a TextView from an
 * activity's window or from a row, and state applies it to a list row.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.Logins;
import com.daltario.cloudkeyboxmanagement.Paging;
import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.Waits;
import com.daltario.cloudkeyboxmanagement.entity.TempAuthResult;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import keyboxserver.KeyBoxServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TempAuthorizeActivityTest {
    private KeyBoxServer server;

    @Before
    public void setUp() throws Exception {
        // Reset on every test so that a revoke, which sets record 0's authState to 1, does not
        // carry over; the tests assume record 0 is in effect (authState 0) and record 1 is
        // expired.
        server = KeyBoxServer.start();
        server.reset();
        // Logged in as admin, the list shows only admin's two records.
        Logins.login("admin", "123456");
    }

    /** runs ButterKnife's re-enabling of clicks, which the next test needs */
    @After
    public void tearDown() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Builds the details screen straight from the server's index-th record, skipping the list;
     * setup() takes it through create, start and resume, so its views are ready on return.
     */
    private TempAuthorizeDetailsActivity details(int index) {
        TempAuthResult auth = new Gson().fromJson(server.db().getAsJsonArray("tempAuths").get(index), TempAuthResult.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TempAuthorizeDetailsActivity.class).putExtra("TempAuthResult", auth);
        return Robolectric.buildActivity(TempAuthorizeDetailsActivity.class, intent).setup().get();
    }

    /**
     * With a null root it searches the activity's whole window, which also holds the snackbar
     * text; a missing id gives null, so assertEquals reports a mismatch instead of a
     * NullPointerException.
     */
    private static String text(Activity activity, View root, int id) {
        TextView view = (root == null ? activity.getWindow().getDecorView() : root).findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * Only rows the RecyclerView has laid out have a holder; a position that is not laid out gives
     * null here and then a NullPointerException.
     */
    private static String state(RecyclerView list, int position) {
        return text(null, list.findViewHolderForAdapterPosition(position).itemView, R.id.tv_state);
    }

    @Test
    public void listOpensDetailsWithQrCodeAndRevokeReloadsIt() throws Exception {
        MyTempAuthorizeListActivity list = Robolectric.buildActivity(MyTempAuthorizeListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recy_apply_list);
        // Rows arrive only after the server answers, so the count is read once the first rows are
        // in.
        Waits.until(() -> recycler.getAdapter().getItemCount() > 0);
        assertEquals(2, recycler.getAdapter().getItemCount()); // admin's, not lina's
        assertEquals("Key: Car 12", text(null, recycler.findViewHolderForAdapterPosition(0).itemView, R.id.tv_key_name));
        assertEquals("Expired", state(recycler, 1));

        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric only records the started intent, so the test builds the details screen from
        // it, which also proves the intent carries what that screen needs.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(TempAuthorizeDetailsActivity.class.getName(), intent.getComponent().getClassName());
        TempAuthorizeDetailsActivity details = Robolectric.buildActivity(TempAuthorizeDetailsActivity.class, intent).setup().get();
        assertEquals("State: In effect", text(details, null, R.id.tv_state));
        Bitmap qr = ((BitmapDrawable) ((ImageView) details.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        // getPixels fills ARGB ints row after row with a stride of the width, the layout
        // RGBLuminanceSource expects; decode throws if it finds no QR code, which fails the test.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("TA-1-7F3K9Q", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        details.findViewById(R.id.btn_revoke).performClick();
        // Revoking goes through the server, so the test waits for the screen to finish before
        // reading its result and the record, whose authState goes from 0 to 1.
        Waits.until(details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertEquals(1, server.db().getAsJsonArray("tempAuths").get(0).getAsJsonObject().get("authState").getAsInt());

        // Hands the details result back to the list with the intent the list started; the list
        // then reloads and row 0 reads Revoked.
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null);
        Waits.until(() -> "Revoked".equals(state(recycler, 0)));
        assertEquals("Revoked", state(recycler, 0));
    }

    @Test
    public void pullUpAfterAFailedOneLoadsTheNextPage() throws Exception {
        // With the copies added, the first page shows 10 rows, and failedLoadMoreThenNext is given
        // 11, one more than that page.
        Paging.copies("tempAuths", "authID", 9);
        MyTempAuthorizeListActivity list = Robolectric.buildActivity(MyTempAuthorizeListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recy_apply_list);
        Waits.until(() -> recycler.getAdapter().getItemCount() > 0);
        assertEquals(10, recycler.getAdapter().getItemCount());
        Paging.failedLoadMoreThenNext(list, recycler, 11);
    }

    @Test
    public void saveWritesThePanelAsPngAndShareOffersIt() throws Exception {
        TempAuthorizeDetailsActivity details = details(0);
        details.findViewById(R.id.btn_save_qrcode).performClick();
        String saved = text(details, null, R.id.tsnackbar_text);
        // The snackbar text ends in the saved path, so dropping the fixed prefix leaves the file.
        File file = new File(saved.substring("QR code saved to ".length()));
        // 0x89 'P' 'N' 'G' opens every PNG file; a file shorter than 4 bytes is padded with zeros
        // by copyOf, so the assert fails instead of throwing.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(Files.readAllBytes(file.toPath()), 4));

        // Lets the posted re-enabling of clicks run; without it the share click that follows the
        // save could be ignored.
        shadowOf(getMainLooper()).idle();
        details.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a content URI from the app's file provider under pictures, with the
        // saved file's name, so share offers the same PNG.
        assertEquals("content://com.daltario.cloudkeyboxmanagement.fileprovider/pictures/" + file.getName(), uri.toString());
    }

    @Test
    public void failuresAreShownAndOnlyAnAuthorisationInEffectCanBeRevoked() throws Exception {
        // Record 1 is expired, so its details screen hides revoke.
        assertEquals(View.GONE, details(1).findViewById(R.id.btn_revoke).getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the app sees no connection before it makes any request.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MyTempAuthorizeListActivity list = Robolectric.buildActivity(MyTempAuthorizeListActivity.class).setup().get();
        assertEquals(list.getString(R.string.error_no_network), text(list, null, R.id.tsnackbar_text));
        // Built after the network is gone; the details screen needs only its extra, not the
        // server.
        TempAuthorizeDetailsActivity details = details(0);
        details.findViewById(R.id.btn_revoke).performClick();
        assertEquals(list.getString(R.string.error_no_network), text(details, null, R.id.tsnackbar_text));
        assertFalse(details.isFinishing());
        // authState is still 0, so the refused revoke left the server record unchanged.
        assertEquals(0, server.db().getAsJsonArray("tempAuths").get(0).getAsJsonObject().get("authState").getAsInt());
    }
}
