/*
 * Camera screen that decodes a QR code with ZBar, hands the text back to the launching activity
 * under SCAN_RESULT with RESULT_OK, and then closes. The camera runs only between onStart and
 * onStop, so it is released whenever the screen leaves the foreground. A flash button toggles the
 * torch, and two other controls close the screen without a result.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.base.BaseActivity;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

/**
 * 扫码界面：扫到的内容以 SCAN_RESULT 返回给调用的界面
 */
public class ScanQrCodeActivity extends BaseActivity implements ZBarView.Delegate {
    public static final String SCAN_RESULT = "SCAN_RESULT";
    ZBarView mQRCodeView;
    ImageButton ibFlash;
    /**
     * Local record of the torch state. ZBarView is only told to open or close, so this flag
     * decides which call the next tap makes and whether the button looks selected.
     */
    private boolean isFlashOpen = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mQRCodeView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        //解绑前释放相机
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_flash:
                //开关闪光灯
                if (isFlashOpen) {
                    mQRCodeView.closeFlashlight();
                } else {
                    mQRCodeView.openFlashlight();
                }
                isFlashOpen = !isFlashOpen;
                ibFlash.setSelected(isFlashOpen);
                break;
            case R.id.ibtn_back:
            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // If the screen closes without this call, the caller receives RESULT_CANCELED.
        setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, result));
        finish();
    }
}
