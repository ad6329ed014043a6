/*
 * Detail screen for one temporary key authorization, passed in the Intent as TempAuthResult. It
 * fills the box, key, time, state and multi take/return labels, and draws the authorization code
 * as a QR bitmap. It offers revoke, save and share actions. Revoking goes through a
 * TempAuthorizePresenter created on first use, which reports back to this activity's
 * IOnRevokeTempAuthorizeListener methods; success sets RESULT_OK and closes the screen. Save and
 * share both render the QR panel to a PNG through saveQrcode, and share then exposes that file
 * through a FileProvider URI.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;
import com.daltario.cloudkeyboxmanagement.entity.Request;
import com.daltario.cloudkeyboxmanagement.entity.TempAuthResult;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.base.BaseActivity;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize.presenter.TempAuthorizePresenter;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize.view.IOnRevokeTempAuthorizeListener;
import com.daltario.cloudkeyboxmanagement.ui.view.TSnackbarView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能：临时钥匙权限详情（二维码、撤销、保存、分享）
 */
public class TempAuthorizeDetailsActivity extends BaseActivity implements IOnRevokeTempAuthorizeListener {
    /**
     * Side length in pixels of the square QR bitmap; 400 × 400 gives a 160,000-entry pixel array
     * in createQrcode.
     */
    private static final int QRCODE_SIZE = 400;

    Toolbar toolbar;
    TextView tvBoxName;
    TextView tvKeyName;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvState;
    ImageView ivQrcode;
    TextView tvMultiTakeReturn;
    Button btnRevoke;
    Button btnSaveQrcode;
    Button btnShare;
    LinearLayout linearQrcode;

    private TempAuthResult tempAuthResult;
    private TempAuthorizePresenter tempAuthorizePresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_temp_authorize_details;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        setToolBar(toolbar, getString(R.string.temp_auth_details));
        // The extra is required, because every line below dereferences tempAuthResult without a
        // null check.
        tempAuthResult = (TempAuthResult) getIntent().getSerializableExtra("TempAuthResult");

        tvBoxName.setText(getString(R.string.temp_auth_box, tempAuthResult.getBoxName()));
        tvKeyName.setText(getString(R.string.temp_auth_key, tempAuthResult.getKeyName()));
        tvStartTime.setText(getString(R.string.temp_auth_start_time, tempAuthResult.getStartTime()));
        tvEndTime.setText(getString(R.string.temp_auth_end_time, tempAuthResult.getEndTime()));
        // getAuthState() is used as an index into temp_auth_states, so it must lie within that
        // array's range.
        tvState.setText(getString(R.string.temp_auth_state,
                getResources().getStringArray(R.array.temp_auth_states)[tempAuthResult.getAuthState()]));
        tvMultiTakeReturn.setText(getString(R.string.temp_auth_multi_take_return,
                getString(tempAuthResult.isKeyMultiTakeReturn() ? R.string.temp_auth_yes : R.string.temp_auth_no)));
        // If encoding fails, createQrcode returns null and the ImageView is left with no image.
        ivQrcode.setImageBitmap(createQrcode(tempAuthResult.getAuthCode()));

        // 只有生效中的权限可以撤销
        btnRevoke.setVisibility(tempAuthResult.getAuthState() == TempAuthResult.AUTH_STATE_VALID ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_revoke:
                // The presenter is created on the first revoke tap only and reused for later taps.
                if (tempAuthorizePresenter == null) {
                    tempAuthorizePresenter = new TempAuthorizePresenter(this);
                }
                Request request = new Request();
                // The request carries the logged-in user's LoginID and this authorization's
                // AuthID, so DataUtils must already hold a login.
                request.setLoginID(DataUtils.getInstances().getLogin().getLoginID());
                request.setAuthID(tempAuthResult.getAuthID());
                // The outcome arrives later through onRevokeTempAuthorizeSuccessListener or
                // onRevokeTempAuthorizeFailedListener on this activity.
                tempAuthorizePresenter.revokeTempKeyAuth(request, this);
                break;
            case R.id.btn_save_qrcode:
                // saveQrcode shows its own failure message, so only the success path is reported
                // here, with the saved file's path.
                File file = saveQrcode();
                if (file != null) {
                    new TSnackbarView(this, getString(R.string.temp_auth_save_success, file.getPath()), false);
                }
                break;
            case R.id.btn_share:
                File image = saveQrcode();
                if (image != null) {
                    // The authority is the package name plus ".fileprovider" and must match a
                    // FileProvider declared for the app. The content URI together with
                    // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the file in
                    // app-specific storage.
                    Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", image);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, getString(R.string.temp_auth_share)));
                }
                break;
        }
    }

    /**
     * 生成权限码的二维码
     */
    private Bitmap createQrcode(String content) {
        try {
            // The writer scales the code to the requested 400 × 400 size, and matrix.get(x, y) is
            // true for dark modules.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QRCODE_SIZE, QRCODE_SIZE);
            int[] pixels = new int[QRCODE_SIZE * QRCODE_SIZE];
            for (int y = 0; y < QRCODE_SIZE; y++) {
                for (int x = 0; x < QRCODE_SIZE; x++) {
                    // Pixels are stored row by row: pixel (x, y) goes to index y * 400 + x, so (3,
                    // 2) lands at 803.
                    pixels[y * QRCODE_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(QRCODE_SIZE, QRCODE_SIZE, Bitmap.Config.ARGB_8888);
            // The stride equals the width because each row in pixels holds exactly QRCODE_SIZE
            // entries.
            bitmap.setPixels(pixels, 0, QRCODE_SIZE, 0, 0, QRCODE_SIZE, QRCODE_SIZE);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * 二维码面板保存为 PNG（应用的图片目录），失败时提示并返回 null
     */
    private File saveQrcode() {
        // The panel is rendered as currently laid out. Before layout its width or height is 0, and
        // Bitmap.createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(linearQrcode.getWidth(), linearQrcode.getHeight(), Bitmap.Config.ARGB_8888);
        linearQrcode.draw(new Canvas(bitmap));
        // The file name depends only on AuthID, so saving the same authorization again overwrites
        // one file; for example, AuthID 42 gives temp_auth_42.png.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp_auth_" + tempAuthResult.getAuthID() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            new TSnackbarView(this, getString(R.string.temp_auth_save_fail), true);
            return null;
        }
    }

    @Override
    public void onRevokeTempAuthorizeSuccessListener() {
        showToast(getString(R.string.temp_auth_revoke_success));
        // RESULT_OK tells the launching screen that the authorization was revoked.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRevokeTempAuthorizeFailedListener(String errorMsg) {
        new TSnackbarView(this, errorMsg, true);
    }
}
