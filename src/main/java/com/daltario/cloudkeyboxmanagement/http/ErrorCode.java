/*
 * Collects the integer result codes as interface constants, so BaseHttp and any other implementer
 * can use them unqualified. Zero means success, -1 to -3 cover failed access, no network and no
 * temporary password, and the positive codes are grouped by thousand: 1xxx for repeated or locked
 * accounts, 2xxx for login, box and temporary-password errors, 3xxx for phone, email and
 * verification-code errors.
 */
package com.daltario.cloudkeyboxmanagement.http;

/**
 * 错误码封装
 */
public interface ErrorCode {
    /**
     * 正常
     */
    int SUCCESS_CODE = 0;

    /**
     * 登陆账号重复
     */
    int ERROR_REPEAT = 1002;
    /**
     * 访问失败
     */
    int FAIL_CODE = -1;
    /**
     * 没有网络
     */
    int ERROR_NO_NETWORK = -2;
    /**
     * 没有临时密码
     */
    int ERROR_NO_TEMP = -3;
    /**
     * 错误的登录信息，登录错误次数过多，用户被锁定
     */
    int ERROR_LOGIN_LOCK = 1003;
    /**
     * 无效的登录信息
     */
    int ERROR_LOGIN_NO = 2001;
    /**
     * 已存在的临时用户登录信息
     */
    int ERROR_ICP_EXIST = 2004;
    /**
     * 不存在的密钥盒信息
     */
    int ERROR_BOX_NOT_REGISTER = 2006;
    /**
     * 密钥盒离线
     */
    int ERROR_BOX_OFF_LINE = 2014;
    /**
     * 无效的登录信息：登录帐号不存在
     */
    int ERROR_LOGIN_NO_EXISTS = 2010;
    /**
     * 登录帐号重复：系统用户登录账号重复
     */
    int ERROR_LOGIN_SYS_EXISTS = 2011;

    /**
     * Has no case in BaseHttp.getErrorMsg, so it is shown as "2003".
     */
    int ERROR_DEPARTMENT = 2003;

    /**
     * Has no case in BaseHttp.getErrorMsg, so it is shown as "2005".
     */
    int ERROR_ICP_NOT_REGISTER = 2005;

    /**
     * 无效的登录信息
     */
    int ERROR_LOGIN_PWD = 2002;

    /**
     * Has no case in BaseHttp.getErrorMsg, so it is shown as "2007".
     */
    int ERROR_PHONE_NO = 2007;
    /**
     * 手机验证码请求频繁
     */
    int ERROR_PHONE_CODE_TIME_SHORT = 3001;
    /**
     * 该手机号已经注册
     */
    int ERROR_PHONE_REGISTERED = 3002;
    /**
     * 该邮箱号已经注册
     */
    int ERROR_EMAIL_REGISTERED = 3005;
    /**
     * 该验证码频繁获取
     */
    int ERROR_EMAIL_CODE_TIME_SHORTD = 3004;
    /**
     * 手机号未注册：该手机号未注册
     */
    int ERROR_PHONE_NO_USER_FAIL = 3009;
    /**
     * 邮箱未注册：该邮箱号未注册
     */
    int ERROR_EMAIL_NO_USER_FAIL = 3010;
    /**
     * 生成临时密码失败
     */
    int ERROR_FAILED_CREATE_TEMPORARY_PASSWORD = 2018;
    /**
     * 验证码验证失败
     */
    int ERROR_VERIFICATION_FAIL = 3008;

}
