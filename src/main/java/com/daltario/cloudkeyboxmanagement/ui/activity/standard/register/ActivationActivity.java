/*
 * Activates a box from a box number the user types or scans, then stores what the server returns.
 * onViewClicked either validates the field and starts ActivationTask with this screen as listener,
 * or launches ScanQrCodeActivity, whose result only fills the field. On success the box number
 * goes to preferences and the domain number into SysSetting. The RESET_ACTIVATION extra decides
 * whether LoginActivity opens before this screen closes.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;
import com.daltario.cloudkeyboxmanagement.entity.Activation;
import com.daltario.cloudkeyboxmanagement.entity.SysSetting;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.base.BaseActivity;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.login.LoginActivity;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.register.model.ActivationTask;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.register.view.IOnActivationListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.scan.ScanQrCodeActivity;
import com.daltario.cloudkeyboxmanagement.ui.view.TSnackbarView;
import com.daltario.cloudkeyboxmanagement.utils.PreferencesUtils;

/**
 * 激活密钥盒：输入或扫码得到盒号；RESET_ACTIVATION 为 true 时（关于界面重新激活）激活后只关闭界面
 */
public class ActivationActivity extends BaseActivity implements IOnActivationListener {
    /**
     * Request code that lets onActivityResult tell the scan result apart from any other result.
     */
    private static final int REQUEST_SCAN = 1;
    Toolbar toolbar;
    EditText etBoxNo;
    TextView tvBoxNoError;
    View lineBoxNo;
    private boolean isResetActivation;

    @Override
    protected int getLayout() {
        return R.layout.activity_activation;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        setToolBar(toolbar, getString(R.string.activation_title));
        // Defaults to false, the first-activation path that continues on to login.
        isResetActivation = getIntent().getBooleanExtra("RESET_ACTIVATION", false);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_activation:
                // The text is trimmed first, so "  " counts as empty: the error text shows, the
                // underline turns red and nothing is sent. A valid entry hides the error and
                // resets the underline to gray after an earlier failure.
                String boxNo = etBoxNo.getText().toString().trim();
                boolean isEmpty = TextUtils.isEmpty(boxNo);
                tvBoxNoError.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                lineBoxNo.setBackgroundColor(getResources().getColor(isEmpty ? R.color.color_red : R.color.color_gray));
                if (!isEmpty) {
                    new ActivationTask().activation(this, new Activation(boxNo), this);
                }
                break;
            case R.id.iv_scan:
                startActivityForResult(new Intent(this, ScanQrCodeActivity.class), REQUEST_SCAN);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            // This only fills the field, so activation still needs the button. A cancelled scan
            // (not RESULT_OK) or a null intent leaves the field as it was.
            etBoxNo.setText(data.getStringExtra(ScanQrCodeActivity.SCAN_RESULT));
        }
    }

    @Override
    public void onActivationSuccessListener(Activation activation) {
        //保存激活的盒号和域名编号
        PreferencesUtils.setString("BOX_NO", activation.getBoxNo());
        // The domain number comes from the server's Activation, not from the typed input, and the
        // changed SysSetting is handed back to DataUtils to be stored.
        SysSetting sys = DataUtils.getInstances().getSysSetting();
        sys.setDomainNo(activation.getDomainNo());
        DataUtils.getInstances().setSysSetting(sys);
        // For a reset the screen just closes; otherwise the login screen opens first.
        if (!isResetActivation) {
            startActivity(LoginActivity.class);
        }
        finish();
    }

    @Override
    public void onActivationFailedListener(String msg) {
        // Failure leaves the field as it is, so the user can retry at once.
        new TSnackbarView(this, msg, true);
    }
}
