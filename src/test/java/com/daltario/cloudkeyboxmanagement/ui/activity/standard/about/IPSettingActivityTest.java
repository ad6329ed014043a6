/*
 * Drives the server-address settings screen under Robolectric. Each test types into its fields and
 * taps OK through fill, then checks the fields, the snackbar text and the SysSetting that
 * DataUtils holds. The first test follows a save into SysSetting and into the base URL BaseHttp
 * builds, then reopens the screen and restores its defaults. The second shows that bad input
 * neither closes the screen nor changes the stored IP.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.about;

import android.widget.EditText;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;
import com.daltario.cloudkeyboxmanagement.entity.SysSetting;
import com.daltario.cloudkeyboxmanagement.http.BaseHttp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IPSettingActivityTest {
    private IPSettingActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(IPSettingActivity.class).setup().get();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /**
     * Sets both main fields before the click so the OK handler reads them together; idling the
     * main looper afterwards runs whatever the click posted, such as the snackbar or finish,
     * before the caller asserts.
     */
    private void fill(String ip, String port) {
        field(R.id.et_ip).setText(ip);
        field(R.id.et_port).setText(port);
        activity.findViewById(R.id.btn_ok).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void settingsSavedReadBackAndDefaultsRestored() {
        assertEquals("http://127.0.0.1", field(R.id.et_ip).getText().toString());
        assertEquals("18080", field(R.id.et_port).getText().toString());

        field(R.id.et_websocket_ip).setText("10.0.0.5");
        field(R.id.et_websocket_port).setText("9001");
        field(R.id.et_img_ip).setText("http://10.0.0.5:8081");
        fill("10.0.0.5", "8443");
        assertTrue(activity.isFinishing());
        SysSetting saved = DataUtils.getInstances().getSysSetting();
        assertEquals("10.0.0.5", saved.getWebsocketIp());
        assertEquals(9001, saved.getWebsocketPort());
        assertEquals("http://10.0.0.5:8081", saved.getImgIp());
        var http = new BaseHttp("") {
            String url() {
                return baseUrl;
            }
        };
        assertEquals("https://10.0.0.5:8443/cloudKeyBox/api/", http.url());

        // 重新打开显示已保存的设置，点击标题恢复默认
        activity = Robolectric.buildActivity(IPSettingActivity.class).setup().get();
        assertEquals("https://10.0.0.5", field(R.id.et_ip).getText().toString());
        activity.findViewById(R.id.tv_ip_title).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("http://127.0.0.1", field(R.id.et_ip).getText().toString());
        // The websocket port falls back to 18081 although 9001 was saved, so the title tap resets
        // more than the IP field.
        assertEquals("18081", field(R.id.et_websocket_port).getText().toString());
    }

    @Test
    public void emptyIpOrBadPortRefused() {
        fill("", "8443");
        assertEquals(activity.getString(R.string.ip_setting_ip_empty), snackbar());
        // Both 65536 and 0 lie outside the 1 to 65535 port range, and each is expected to get the
        // same port message.
        fill("10.0.0.5", "65536");
        assertEquals(activity.getString(R.string.ip_setting_port_error), snackbar());
        fill("10.0.0.5", "0");
        assertEquals(activity.getString(R.string.ip_setting_port_error), snackbar());
        assertFalse(activity.isFinishing());
        assertEquals("http://127.0.0.1", DataUtils.getInstances().getSysSetting().getIp());
    }

    private String snackbar() {
        return ((TextView) activity.findViewById(R.id.tsnackbar_text)).getText().toString();
    }
}
