/*
 * Runs the About screen. It picks one of three layouts by the app's domain number, shows the
 * version label and logo, and offers five actions: a manual update check, account deletion,
 * activation reset, the privacy page and a persisted power-type switch. initEventAndData fills the
 * views, which AboutActivity_ViewBinding has already assigned, and starts a version check.
 * updataDone reports that result as inline text, or as a dialog or toast after a manual tap. Every
 * click arrives in onViewClicked, and deletion goes through DeleteUserPresenter, which answers on
 * onDeleteUserSuccessListener or onDeleteUserFailedListener.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.about;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;
import com.daltario.cloudkeyboxmanagement.entity.Login;
import com.daltario.cloudkeyboxmanagement.entity.RequestDeleteUser;
import com.daltario.cloudkeyboxmanagement.entity.Version;
import com.daltario.cloudkeyboxmanagement.ui.App;
import com.daltario.cloudkeyboxmanagement.ui.AppManager;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.about.presenter.DeleteUserPresenter;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.about.view.IOnDeleteUserListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.base.BaseActivity;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.login.LoginActivity;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.main.view.IGetVersionListListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.register.ActivationActivity;
import com.daltario.cloudkeyboxmanagement.ui.listener.PermissionListener;
import com.daltario.cloudkeyboxmanagement.ui.view.CheckBoxSwitchButton;
import com.daltario.cloudkeyboxmanagement.ui.view.TSnackbarView;
import com.daltario.cloudkeyboxmanagement.ui.view.dialog.BaseDialog;
import com.daltario.cloudkeyboxmanagement.utils.LanguageUtils;
import com.daltario.cloudkeyboxmanagement.utils.PermissionUtils;
import com.daltario.cloudkeyboxmanagement.utils.PhoneUtils;
import com.daltario.cloudkeyboxmanagement.utils.PreferencesUtils;

public class AboutActivity extends BaseActivity implements IGetVersionListListener, PermissionListener,
        CompoundButton.OnCheckedChangeListener, IOnDeleteUserListener {
    private static final String TAG = AboutActivity.class.getSimpleName();
    /**
     * The view fields are not private because AboutActivity_ViewBinding writes them directly from
     * outside the class.
     */
    Toolbar toolbar;
    TextView tvVersionName;
    TextView tvNewVersion;
    ImageView iv_logo;
    RelativeLayout relaCancellation;
    TextView tvPrivacy;
    private Login login;
    /**
     * updataDone reads this flag to choose between a quiet inline result (false) and an
     * interactive dialog, toast or snackbar (true).
     */
    public boolean isUserUpdata = false;
    private RequestDeleteUser requestDeleteUser;
    private DeleteUserPresenter deleteUserPresenter;
    RelativeLayout relaResetActivation;
    CheckBoxSwitchButton cbsbPowerType;
    RelativeLayout relaUpdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        // Domain numbers 3 and 4 get their own layouts. Every other value, 1 and 2 included, uses
        // the default layout, which initEventAndData then adjusts by swapping the logo.
        if (App.getInstances().getDomainNoInteger() == 3) {
            return R.layout.activity_about_longest;
        } else if (App.getInstances().getDomainNoInteger() == 4) {
            return R.layout.activity_about_99_plus;
        }else {
            return R.layout.activity_about;
        }
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        // The label is "V " plus the installed version name plus a fixed suffix. For example,
        // version name 2.1.0 shows as "V 2.1.0" followed by that suffix.
        tvVersionName.setText("V " + PhoneUtils.getVersionName(this) + "（20260408）");
        // Only domains 1 and 2 replace the logo image; for other domains it stays as the layout
        // declares it.
        if (App.getInstances().getDomainNoInteger() == 1) {
            iv_logo.setImageResource(R.mipmap.icon_alaguanjia_logo);
        } else if(App.getInstances().getDomainNoInteger() == 2) {
            iv_logo.setImageResource(R.mipmap.icon_vds_logo);
        }
        // The login is read once here and reused later by accountCancellation for the user id.
        login = DataUtils.getInstances().getLogin();
        //获取app版本信息
        getAppVersion();
        PermissionUtils.getInstances().setPermissionListener(this);
        // The cancellation row is made visible only for login type 0; for other types it keeps the
        // visibility its layout gives it.
        if (login.getLoginType() == 0) {
            relaCancellation.setVisibility(View.VISIBLE);
        }
        // The switch is restored from the preference before the listener is attached on the next
        // lines, so restoring it does not fire onCheckedChanged and write the same value back.
        if (PreferencesUtils.getBoolean("POWER_TYPE")) {
            cbsbPowerType.setChecked(true);
        } else {
            cbsbPowerType.setChecked(false);
        }
        cbsbPowerType.setOnCheckedChangeListener(this);
        relaUpdata.setVisibility(View.VISIBLE);
    }

    /**
     * The binding class routes taps here from five views: logo, cancellation, reset activation,
     * update row and privacy text.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
                // The role is read from DataUtils again instead of from the cached field. Only
                // role 3 opens the IP settings screen.
                if (DataUtils.getInstances().getLogin().getLoginRole() == 3) {
                    startActivity(IPSettingActivity.class);
                }
                break;
            case R.id.rela_cancellation:
                // Deletion runs only after the user confirms this dialog; dismissing it does
                // nothing.
                new BaseDialog(AboutActivity.this)
                        .builder()
                        .setIsText(true)
                        .setTitleText(getString(R.string.dialog_title))
                        .setMsg(getString(R.string.account_cancellation_hint))
                        .setContentColor(getResources().getColor(R.color.color_red))
                        .setOnConfirmClick(view1 -> {
                            accountCancellation();
                        })
                        .show();
                break;
            case R.id.rela_reset_activation:
                new BaseDialog(AboutActivity.this)
                        .builder()
                        .setIsText(true)
                        .setTitleText(getString(R.string.dialog_title))
                        .setMsg(getString(R.string.activation_reset_hint))
                        .setOnConfirmClick(view1 -> {
                            Intent intent = new Intent(AboutActivity.this, ActivationActivity.class);
                            // The RESET_ACTIVATION extra set to true tells ActivationActivity that
                            // it was opened as a reset.
                            intent.putExtra("RESET_ACTIVATION", true);
                            startActivity(intent);
                        })
                        .show();
                break;
            case R.id.rela_updata:
                //用户手动点击更新请求api
                isUserUpdata = true;
                getAppVersion();
                break;
            case R.id.tv_privacy:
                Intent intent = new Intent(this, WebViewActivity.class);
                // Four privacy pages are possible, chosen by style and by language. A system
                // language of "zh" selects the Chinese page, and any other language selects the
                // English one.
                if (App.getInstances().isLongestStyle()) {
                    if (LanguageUtils.getSystemLanguage(this).equals("zh")) {
                        intent.putExtra("URL", "https://www.vendor.example/privacy-policy-a.html");
                    } else {
                        intent.putExtra("URL", "https://www.vendor.example/privacy-policy-a-en.html");
                    }
                } else {
                    if (LanguageUtils.getSystemLanguage(this).equals("zh")) {
                        intent.putExtra("URL", "https://www.vendor.example/privacy-policy-b.html");
                    } else {
                        intent.putExtra("URL", "https://www.vendor.example/privacy-policy-b-en.html");
                    }
                }

                startActivity(intent);
                break;
        }
    }

    /**
     * 注销账号
     */
    private void accountCancellation() {
        // The presenter is created on the first deletion and reused if the user confirms again.
        if (deleteUserPresenter == null) {
            deleteUserPresenter = new DeleteUserPresenter(AboutActivity.this);
        }
        // The same login id fills both constructor arguments of the request.
        requestDeleteUser = new RequestDeleteUser(login.getLoginID(), login.getLoginID());
        deleteUserPresenter.deleteUser(requestDeleteUser, this);
    }

    @Override
    public void updataDone(boolean checkDone, Version updata, String inspectionMsg) {
        // For example, an automatic check that finds nothing newer writes app_updata_new_hint into
        // tvNewVersion, while the same result after a tap shows that text as a toast instead.
        if (checkDone) {
            //有新版本
            if (isUserUpdata) {
                showUpdataDialog(updata, false);
            } else {
                tvNewVersion.setText(getString(R.string.version_hint));
            }

        } else {
            //没有新版本
            if (isUserUpdata) {
                showToast(getString(R.string.app_updata_new_hint));
            } else {
                tvNewVersion.setText(getString(R.string.app_updata_new_hint));
            }
        }
        // The extra message appears only for a manual check and only when it is non-empty; a null
        // message is also skipped.
        if (!TextUtils.isEmpty(inspectionMsg) && isUserUpdata) {
            new TSnackbarView(AboutActivity.this, inspectionMsg, true);
        }
    }


    @Override
    public void onDeleteUserSuccessListener() {
        showToast(getString(R.string.account_success));
        // Order matters here. The badge and stored login are cleared, every open activity is
        // closed, and then the login screen starts, so the user can only go on by logging in.
        PhoneUtils.setBadgeNum(this, 0);
        DataUtils.getInstances().deleteLogin();
        AppManager.removeAllActivity();
        startActivity(new Intent(AboutActivity.this, LoginActivity.class));//开启登录界面
    }

    @Override
    public void onDeleteUserFailedListener(String deleteUserFailedMsg) {
        new TSnackbarView(AboutActivity.this, deleteUserFailedMsg, true);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each toggle is written to the preference at once, so it is the value restored on the
        // next visit.
        PreferencesUtils.setBoolean("POWER_TYPE", isChecked);
    }
}
