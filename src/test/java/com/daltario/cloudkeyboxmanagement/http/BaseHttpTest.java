/*
 * Tests how BaseHttp builds its base URL from the SysSetting saved in DataUtils, which IP and port
 * values it refuses, and how getErrorMsg maps ErrorCode values to text. Each case first writes the
 * setting through save and then constructs a BaseHttp, which reads the setting while being
 * constructed.
 */
package com.daltario.cloudkeyboxmanagement.http;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;
import com.daltario.cloudkeyboxmanagement.entity.SysSetting;
import com.daltario.cloudkeyboxmanagement.ui.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseHttpTest {

    /**
     * Reads the current setting, changes only the IP and port, and writes it back, so all other
     * fields keep their values.
     */
    private static void save(String ip, int port) {
        SysSetting setting = DataUtils.getInstances().getSysSetting();
        setting.setIp(ip);
        setting.setPort(port);
        DataUtils.getInstances().setSysSetting(setting);
    }

    @Test
    public void baseUrlFromTheSavedSetting() {
        // App must be the running application, since errorMessages resolves strings through
        // App.getInstances.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // the default setting: this machine over plain HTTP, kept as it is
        assertEquals("http://127.0.0.1:18080/cloudKeyBox/api/warning/v2/", new BaseHttp("warning/v2/").baseUrl);
        // A value that already has a scheme is left as it was saved.
        assertEquals("http://127.0.0.1", DataUtils.getInstances().getSysSetting().getIp());

        save("10.0.0.5", 8443);
        // A bare IP with port 8443 gets an https scheme, and the next line shows that the scheme
        // is also written back into the saved setting; an empty suffix leaves just the API root.
        assertEquals("https://10.0.0.5:8443/cloudKeyBox/api/", new BaseHttp("").baseUrl);
        assertEquals("https://10.0.0.5", DataUtils.getInstances().getSysSetting().getIp());
        // A null suffix gives the same URL as an empty one.
        assertEquals("https://10.0.0.5:8443/cloudKeyBox/api/", new BaseHttp(null).baseUrl);
    }

    @Test
    public void missingOrMalformedIpOrBadPortRefused() {
        // An empty IP, an IP with three parts, port 0 and port 65536 each make the constructor
        // throw IllegalArgumentException; only the three-part case has its message checked.
        save("", 8080);
        assertThrows(IllegalArgumentException.class, () -> new BaseHttp(""));
        save("10.0.0", 8080);
        assertEquals("IP格式错误", assertThrows(IllegalArgumentException.class, () -> new BaseHttp("")).getMessage());
        save("http://127.0.0.1", 0);
        assertThrows(IllegalArgumentException.class, () -> new BaseHttp(""));
        save("http://127.0.0.1", 65536);
        assertThrows(IllegalArgumentException.class, () -> new BaseHttp(""));
    }

    @Test
    public void errorMessages() {
        // The setting in force is the default one here, so the constructor succeeds and only the
        // message lookup is tested.
        BaseHttp http = new BaseHttp("");
        assertEquals(App.getInstances().getString(R.string.login_error_user_pwd), http.getErrorMsg(ErrorCode.ERROR_LOGIN_PWD));
        assertEquals(App.getInstances().getString(R.string.error_no_network), http.getErrorMsg(ErrorCode.ERROR_NO_NETWORK));
        // Codes with no dedicated string resource return text that is not looked up from
        // resources, as the last two asserts pin.
        assertEquals("2003", http.getErrorMsg(ErrorCode.ERROR_DEPARTMENT));
        assertEquals("", http.getErrorMsg(ErrorCode.ERROR_PHONE_CODE_TIME_SHORT));
    }
}
