/*
 * Base for the app's screens that fixes the start-up order. The layout from getLayout is set,
 * ButterKnife binds views into the subclass, the screen registers with AppManager, and only then
 * does initEventAndData run, so subclasses find their views ready. onDestroy reverses the
 * registration and unbinds. It also offers toolbar setup, toasts, an update check that reports
 * back to the screen itself, and the update dialog.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.Version;
import com.daltario.cloudkeyboxmanagement.ui.AppManager;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.main.model.VersionTask;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.main.view.IGetVersionListListener;
import com.daltario.cloudkeyboxmanagement.ui.view.dialog.BaseDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 界面基类：加载布局、绑定控件、初始化数据
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;

    protected abstract int getLayout();

    protected abstract void initEventAndData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before bind, which looks views up in the content set here.
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        AppManager.addActivity(this);
        initEventAndData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
        // The Unbinder saved in onCreate is released once here; for the generated bindings shown,
        // a second unbind would throw.
        unbinder.unbind();
    }

    /**
     * toolbar设置，返回键关闭界面
     */
    protected void setToolBar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // setSupportActionBar just above makes getSupportActionBar return this toolbar's bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 检查新版本，结果交给实现了 IGetVersionListListener 的界面
     */
    public void getAppVersion() {
        // Screens that don't implement IGetVersionListListener send no request and get no
        // callback.
        if (this instanceof IGetVersionListListener) {
            new VersionTask().getAppVersion(this, (IGetVersionListListener) this);
        }
    }

    /**
     * 新版本提示框，确定后打开下载地址；isForce 为 true 时不能取消
     */
    public void showUpdataDialog(Version version, boolean isForce) {
        // Example: isForce true passes false to setCancelable, so the prompt cannot be cancelled;
        // the confirm action opens the version's download URL with ACTION_VIEW, leaving the choice
        // of app to the system.
        new BaseDialog(this)
                .builder()
                .setIsText(true)
                .setTitleText(getString(R.string.app_updata_title, version.getVersionName()))
                .setMsg(version.getContent())
                .setCancelable(!isForce)
                .setOnConfirmClick(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getDownloadUrl()))))
                .show();
    }
}
