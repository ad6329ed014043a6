package com.daltario.cloudkeyboxmanagement.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;
import com.daltario.cloudkeyboxmanagement.entity.SysSetting;
import com.daltario.cloudkeyboxmanagement.ui.App;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseHttp implements ErrorCode, KeyBoxApi {
    private static final String TAG = "BaseHttp";
    private String CHECK_IP = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\." +
            "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." +
            "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." +
            "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
    protected String baseUrl = "";
    protected Gson gson;
    /**
     * Field initializers run before the constructor body, so sys is already loaded when the checks
     * below use it.
     */
    private SysSetting sys = DataUtils.getInstances().getSysSetting();
    protected IRequestManager iRequestManager = HttpRequestFactory.getRequestManager();

    /**
     * Throws IllegalArgumentException for an empty address, a port outside 1–65535 or an address
     * that fails CHECK_IP, so constructing any subclass needs valid stored settings.
     */
    public BaseHttp(String path) {
        String ip = sys.getIp();
        int port = sys.getPort();
        if (ip == null || "".equals(ip) || port <= 0 || port > 65535) {
            throw new IllegalArgumentException("参数错误");
        }
        // The address is checked without its http:// or https:// prefix.
        Pattern pattern = Pattern.compile(CHECK_IP);
        Matcher matcher = pattern.matcher(ip.replaceFirst("^https?://", ""));
        if (matcher.matches()) {
            if (ip.contains("http")) {
                baseUrl = ip + ":" + port + "/cloudKeyBox/api/";
            } else {
                // 未带协议时补上 https 并保存
                baseUrl = "https://" + ip + ":" + port + "/cloudKeyBox/api/";
                sys.setIp("https://" + ip);
                DataUtils.getInstances().setSysSetting(sys);
            }
        } else {
            throw new IllegalArgumentException("IP格式错误");
        }
        // A null or empty path leaves baseUrl at the API root.
        if (!TextUtils.isEmpty(path)) {
            baseUrl = baseUrl + path;
        }
        gson = new Gson();
    }

    /**
     * 获取错误信息
     */
    public String getErrorMsg(int errorCode) {
        // Codes without a case, such as 2003, come back as their digits ("2003"), while
        // ERROR_PHONE_CODE_TIME_SHORT breaks out and returns an empty string.
        switch (errorCode) {
            case ErrorCode.ERROR_NO_NETWORK:
                return App.getInstances().getString(R.string.error_no_network);
            case ErrorCode.ERROR_LOGIN_LOCK:
                return App.getInstances().getString(R.string.user_lock_hint);
            case ErrorCode.ERROR_BOX_NOT_REGISTER:
                return App.getInstances().getString(R.string.activation_fail_box_no_error);
            case ErrorCode.ERROR_LOGIN_NO_EXISTS:
                return App.getInstances().getString(R.string.temporary_user_add_fail_exist);
            case ErrorCode.ERROR_BOX_OFF_LINE:
                return App.getInstances().getString(R.string.box_off_hine);
            case ErrorCode.ERROR_FAILED_CREATE_TEMPORARY_PASSWORD:
                return App.getInstances().getString(R.string.create_apply_temp_code_error);
            case ErrorCode.ERROR_EMAIL_REGISTERED:
                return App.getInstances().getString(R.string.register_email_registed);
            case ErrorCode.ERROR_VERIFICATION_FAIL:
                return App.getInstances().getString(R.string.register_code_error);
            case ErrorCode.ERROR_LOGIN_NO:
                return App.getInstances().getString(R.string.login_error_user_no);
            case ErrorCode.ERROR_LOGIN_PWD:
                return App.getInstances().getString(R.string.login_error_user_pwd);
            case ErrorCode.ERROR_PHONE_REGISTERED:
                return App.getInstances().getString(R.string.register_phone_registed);
            case ERROR_PHONE_CODE_TIME_SHORT:
                break;
            default:
                return String.valueOf(errorCode);
        }

        return "";
    }
}
