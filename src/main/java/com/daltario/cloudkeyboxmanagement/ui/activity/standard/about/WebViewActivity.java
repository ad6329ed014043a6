/*
 * Shows the page whose address arrives in the "URL" intent extra, under an empty toolbar title.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.about;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.base.BaseActivity;

/**
 * 网页界面：显示 "URL" 传入的网页
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The title is left empty; the toolbar is looked up here rather than kept as a field.
        setToolBar(findViewById(R.id.toolbar), "");
        WebView webView = findViewById(R.id.web_view);
        // 在本界面内打开链接
        webView.setWebViewClient(new WebViewClient());
        // The page is loaded once, when the screen is set up.
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
