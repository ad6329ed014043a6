/*
 * Drives AboutActivity under Robolectric against the local KeyBoxServer, which is reset before
 * each test. The tests cover the version display and update check, account cancellation, actions
 * that depend on the logged-in account, the privacy page in each locale, and the saved power
 * switch. Each test logs in through Logins and then calls open(), which returns only after the
 * version text from the server has arrived. Dialogs are BaseDialog instances confirmed through
 * btn_dialog_confirm.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.about;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.Logins;
import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.Waits;
import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.login.LoginActivity;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.register.ActivationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import keyboxserver.KeyBoxServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Before
    public void setUp() {
        // Restores the server's data, so a removed version entry or a deleted account does not
        // carry over into another test.
        KeyBoxServer.start().reset();
    }

    private static AboutActivity open() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // tv_new_version stays empty until the version answer has been handled, so waiting on it
        // lets later asserts see the server's data.
        Waits.until(() -> text(about, R.id.tv_new_version).length() > 0);
        return about;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** ButterKnife takes the next click only after the main looper has run */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the looper also executes work the click posted, so its effects are visible on
        // the next line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** a tap on the view, then OK in the dialog it opens */
    private static void confirm(Activity activity, int id) throws Exception {
        tap(activity, id);
        Waits.until(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        // BaseDialog dismisses before it runs the confirm callback, so once the dialog is no
        // longer showing the callback has already started.
        Waits.until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void versionAndUpdateCheck() throws Exception {
        Logins.login("admin", "123456");
        AboutActivity about = open();
        assertEquals("V 1.0.0（20260408）", text(about, R.id.tv_version_name));
        assertEquals(about.getString(R.string.version_hint), text(about, R.id.tv_new_version));

        tap(about, R.id.rela_updata);
        Waits.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The server lists a newer version, 1.1.0, so tapping the update row opens a dialog whose
        // title contains that version.
        assertEquals(about.getString(R.string.app_updata_title, "1.1.0"), ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
        // Confirming does not download inside the app: it starts an ACTION_VIEW intent with the
        // download address.
        Intent download = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:18080/download/app-1.1.0.apk", download.getDataString());

        // 服务器上只剩当前版本
        KeyBoxServer.start().db().getAsJsonArray("versions").remove(1);
        // With only the current version left on the server, a reopened screen shows the up-to-date
        // hint, and tapping the update row shows that same hint as a toast instead of opening a
        // dialog.
        AboutActivity latest = open();
        assertEquals(about.getString(R.string.app_updata_new_hint), text(latest, R.id.tv_new_version));
        tap(latest, R.id.rela_updata);
        Waits.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(about.getString(R.string.app_updata_new_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellationDeletesTheAccount() throws Exception {
        Logins.login("admin", "123456");
        AboutActivity about = open();
        // The cancellation row is visible for the admin account.
        assertEquals(View.VISIBLE, about.findViewById(R.id.rela_cancellation).getVisibility());

        confirm(about, R.id.rela_cancellation);
        // The saved login is cleared only after the server answers, hence the wait.
        Waits.until(() -> DataUtils.getInstances().getLogin() == null);
        assertNull(DataUtils.getInstances().getLogin());
        assertTrue(about.isFinishing());
        // Cancellation also finishes this screen and starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        // The account no longer exists on the server, so this login fails; Logins.login returns
        // the login screen that is still open, and its TSnackbarView shows login_fail and
        // login_error_user_no joined by a colon.
        Activity again = Logins.login("admin", "123456");
        assertEquals(about.getString(R.string.login_fail) + ":" + about.getString(R.string.login_error_user_no), text(again, R.id.tsnackbar_text));
    }

    @Test
    public void resetActivationAndIpSettingsByRole() throws Exception {
        Logins.login("admin", "123456");
        AboutActivity about = open();
        confirm(about, R.id.rela_reset_activation);
        Intent reset = shadowOf(about).getNextStartedActivity();
        assertEquals(ActivationActivity.class.getName(), reset.getComponent().getClassName());
        // After the confirmation, ActivationActivity is started with RESET_ACTIVATION set to true.
        assertTrue(reset.getBooleanExtra("RESET_ACTIVATION", false));

        tap(about, R.id.iv_logo);
        // For the admin account, tapping the logo opens IPSettingActivity.
        assertEquals(IPSettingActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        // For this second account the same logo tap starts nothing, so the IP settings depend on
        // which account is logged in.
        Logins.login("lina", "654321");
        AboutActivity user = open();
        tap(user, R.id.iv_logo);
        assertNull(shadowOf(user).getNextStartedActivity());
    }

    /** the privacy page opens in WebViewActivity */
    private static String privacyPage() throws Exception {
        Logins.login("admin", "123456");
        AboutActivity about = open();
        tap(about, R.id.tv_privacy);
        Intent intent = shadowOf(about).getNextStartedActivity();
        // WebViewActivity is built from the exact intent AboutActivity started, so the URL extra
        // and the address the WebView actually loaded are checked to be the same.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(intent.getStringExtra("URL"), url);
        return url;
    }

    @Test
    public void privacyPageInEnglish() throws Exception {
        // Robolectric runs in English by default, which selects the page address ending in "-en".
        assertEquals("https://www.vendor.example/privacy-policy-b-en.html", privacyPage());
    }

    @Test
    @Config(qualifiers = "zh")
    public void privacyPageInChinese() throws Exception {
        // The "zh" qualifier switches the resource locale, which selects the page address without
        // the "-en" suffix.
        assertEquals("https://www.vendor.example/privacy-policy-b.html", privacyPage());
    }

    @Test
    public void powerSwitchIsKept() throws Exception {
        Logins.login("admin", "123456");
        AboutActivity about = open();
        // Clicking toggles the CheckBoxSwitchButton; a newly opened AboutActivity shows it
        // checked, so the state outlives the screen. The test reads the cbsbPowerType field
        // directly, so that field must stay visible to this package.
        about.findViewById(R.id.cbsb_power_type).performClick();
        assertTrue(open().cbsbPowerType.isChecked());
    }
}
