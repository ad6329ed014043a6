/*
 * Asks the server for its newest app version and tells an IGetVersionListListener whether that
 * version is newer than the installed one. Unlike the other tasks, it passes an empty prefix to
 * BaseHttp and puts the app/v2/ path into the URL itself, and it posts an empty JSON object as the
 * body. Every failure path reports false with a null version and a message; success reports the
 * comparison, the version and an empty message.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.main.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.BaseObject;
import com.daltario.cloudkeyboxmanagement.entity.Version;
import com.daltario.cloudkeyboxmanagement.http.BaseHttp;
import com.daltario.cloudkeyboxmanagement.http.IRequestCallBack;
import com.daltario.cloudkeyboxmanagement.http.OkHttpManager;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.main.view.IGetVersionListListener;
import com.daltario.cloudkeyboxmanagement.utils.NetworkUtil;
import com.daltario.cloudkeyboxmanagement.utils.PhoneUtils;

/**
 * 版本检查请求
 */
public class VersionTask extends BaseHttp {
    public static final String MethodNameGetAppVersion = "getAppVersion";

    public VersionTask() {
        super("");
    }

    /**
     * 获取服务器上的最新版本，版本号大于本机时为有新版本
     */
    public void getAppVersion(final Context context, final IGetVersionListListener getVersionListListener) {
        // With no network, the listener gets false, null and the no-network text, and no request
        // is sent.
        if (!NetworkUtil.isNetworkConnected(context)) {
            getVersionListListener.updataDone(false, null, getErrorMsg(ERROR_NO_NETWORK));//网络异常
            return;
        }
        String url = baseUrl + "app/v2/" + MethodNameGetAppVersion;
        OkHttpManager.getInstance().post(url, "{}", new IRequestCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    BaseObject<Version> result = gson.fromJson(data, new TypeToken<BaseObject<Version>>() {
                    }.getType());
                    if (result.getResultCode() == SUCCESS_CODE) {//获取成功
                        Version version = result.getData();
                        // Newer means a strictly larger code: server 12 against installed 11 gives
                        // true, while 11 against 11 gives false but still passes the version
                        // along. A missing data object throws here and is caught below.
                        getVersionListListener.updataDone(version.getVersionCode() > PhoneUtils.getVersionCode(context), version, "");
                    } else {
                        getVersionListListener.updataDone(false, null, context.getString(R.string.app_updata_fail) + ":"
                                + getErrorMsg(result.getResultCode()));
                    }
                } catch (Exception e) {
                    // Replies that cannot be parsed end here with the plain update-fail text.
                    getVersionListListener.updataDone(false, null, context.getString(R.string.app_updata_fail));
                }
            }

            @Override
            public void onFailed(String msg) {
                // Checked again so a dropped connection shows the no-network text rather than the
                // transport message.
                if (!NetworkUtil.isNetworkConnected(context)) {
                    getVersionListListener.updataDone(false, null, getErrorMsg(ERROR_NO_NETWORK));//网络异常
                    return;
                }
                getVersionListListener.updataDone(false, null, context.getString(R.string.app_updata_fail) + ":" + msg);
            }
        });
    }
}
