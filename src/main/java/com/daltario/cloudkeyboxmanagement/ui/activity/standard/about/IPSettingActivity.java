/*
 * Server settings screen: it loads the saved SysSetting into the text fields, and a tap on the
 * title reloads the resource defaults into the fields only, without saving them. On confirm it
 * checks the IP and both ports before saving. Saving starts from the stored settings, so the
 * domain number is kept; it then writes the edited fields and closes the screen.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.about;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;
import com.daltario.cloudkeyboxmanagement.entity.SysSetting;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.base.BaseActivity;
import com.daltario.cloudkeyboxmanagement.ui.view.TSnackbarView;

/**
 * 服务器设置：显示已保存的设置，检查后保存；点击标题恢复默认设置
 */
public class IPSettingActivity extends BaseActivity {
    Toolbar toolbar;
    EditText etIp;
    EditText etPort;
    EditText etWebsoceketIp;
    EditText etWebsoceketPort;
    EditText etImgIp;
    Button btnOk;

    @Override
    protected int getLayout() {
        return R.layout.activity_ip_setting;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        setToolBar(toolbar, getString(R.string.ip_setting_title));
        // The fields show the stored copy, or the defaults when nothing has been saved yet.
        showSetting(DataUtils.getInstances().getSysSetting());
    }

    private void showSetting(SysSetting sys) {
        etIp.setText(sys.getIp());
        etPort.setText(String.valueOf(sys.getPort()));
        etWebsoceketIp.setText(sys.getWebsocketIp());
        etWebsoceketPort.setText(String.valueOf(sys.getWebsocketPort()));
        etImgIp.setText(sys.getImgIp());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                save();
                break;
            case R.id.tv_ip_title:
                //恢复默认设置
                showSetting(SysSetting.getDefault(this));
                break;
        }
    }

    private void save() {
        String ip = etIp.getText().toString().trim();
        // Both ports are parsed before any check, so either one failing turns into -1.
        int port = toPort(etPort);
        int websocketPort = toPort(etWebsoceketPort);
        if (TextUtils.isEmpty(ip)) {
            new TSnackbarView(this, getString(R.string.ip_setting_ip_empty), true);
            return;
        }
        // The websocket and image addresses are not checked and may be saved empty.
        if (port == -1 || websocketPort == -1) {
            new TSnackbarView(this, getString(R.string.ip_setting_port_error), true);
            return;
        }
        // Starts from the stored object so that fields not on this screen, such as domainNo, keep
        // their values.
        SysSetting sys = DataUtils.getInstances().getSysSetting();
        sys.setIp(ip);
        sys.setPort(port);
        sys.setWebsocketIp(etWebsoceketIp.getText().toString().trim());
        sys.setWebsocketPort(websocketPort);
        sys.setImgIp(etImgIp.getText().toString().trim());
        DataUtils.getInstances().setSysSetting(sys);
        finish();
    }

    /**
     * 端口 1~65535，否则返回 -1
     */
    private int toPort(EditText et) {
        try {
            int port = Integer.parseInt(et.getText().toString().trim());
            // Example: "8080" gives 8080, "0" or "70000" give -1, and empty text fails parsing and
            // also gives -1.
            return port > 0 && port <= 65535 ? port : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
