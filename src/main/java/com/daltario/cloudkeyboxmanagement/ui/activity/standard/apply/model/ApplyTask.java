/*
 * Sends key-taking requests to the server and reports each outcome to a listener instead of
 * returning it. Each public method checks connectivity first, serializes its request object to
 * JSON with the inherited gson, and posts it to the inherited baseUrl plus a versioned path and
 * one of the method-name constants. The callback parses the response, checks its result code
 * against SUCCESS_CODE, and calls either the listener's success method or its failure method with
 * a localized message. addApply also validates the chosen time range locally and formats both
 * times before sending.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.ApplyAdd;
import com.daltario.cloudkeyboxmanagement.entity.ApplyResult;
import com.daltario.cloudkeyboxmanagement.entity.BaseArray;
import com.daltario.cloudkeyboxmanagement.entity.BaseObject;
import com.daltario.cloudkeyboxmanagement.entity.Request;
import com.daltario.cloudkeyboxmanagement.entity.RequestApplyInfo;
import com.daltario.cloudkeyboxmanagement.entity.TempAndReserveDataList;
import com.daltario.cloudkeyboxmanagement.entity.TempDetails;
import com.daltario.cloudkeyboxmanagement.http.BaseHttp;
import com.daltario.cloudkeyboxmanagement.http.IRequestCallBack;
import com.daltario.cloudkeyboxmanagement.http.OkHttpManager;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnAddApplyListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnGetApplyDetailListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnGetApplyInfoListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnGetApplyListListener;
import com.daltario.cloudkeyboxmanagement.utils.NetworkUtil;
import com.daltario.cloudkeyboxmanagement.utils.TimeUtils;

import org.json.JSONObject;

/**
 * 取钥匙请求
 */

public class ApplyTask extends BaseHttp {
    /**
     * Each constant is the last path segment of one endpoint URL built in the methods below.
     */
    public static final String MethodNameAddLoginApply = "addLoginApply";
    public static final String MethodNameGetLoginApplyList = "getLoginApplyList";
    public static final String MethodNameGetLoginApplyDetail = "getLoginApplyDetail";
    public static final String MethodNameGetLoginApplyValidList = "getLoginApplyValidList";

    public ApplyTask() {
        super("");
    }

    /**
     * 添加申请
     *
     * @param context
     * @param apply
     * @param onAddApplyListener
     */
    public void addApply(final Context context, ApplyAdd apply, final IOnAddApplyListener onAddApplyListener) {
        // With no network, the failure is reported straight away and nothing is posted.
        if (!NetworkUtil.isNetworkConnected(context)) {
            onAddApplyListener.onAddApplyFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
            return;
        }
        // A time of 0 means none was picked. The checks run in order and the first failure wins,
        // so with start and end both 0 only the start-time message is shown.
        if (apply.getStartTimeLong() == 0) {
            onAddApplyListener.onAddApplyFailedListener(context.getString(R.string.apply_new_apply_start_time_hint));//请选择开始时间
            return;
        }
        if (apply.getEndTimeLong() == 0) {
            onAddApplyListener.onAddApplyFailedListener(context.getString(R.string.apply_new_apply_end_time_hint));//请选择结束时间
            return;
        }
        // Equal and reversed ranges are kept as separate checks so each gets its own message.
        if (apply.getStartTimeLong() == apply.getEndTimeLong()) {
            onAddApplyListener.onAddApplyFailedListener(context.getString(R.string.appointment_new_appointment_time_same_hint));//开始时间不能等于结束时间
            return;
        }
        if (apply.getStartTimeLong() > apply.getEndTimeLong()) {
            onAddApplyListener.onAddApplyFailedListener(context.getString(R.string.appointment_new_appointment_time_hint));//选择的开始时间不能大于结束时间
            return;
        }
        // Allows a grace window of 2 * 60 * 1000 = 120000 ms before now. For example, with now at
        // 1,000,000 ms, a start of 900,000 passes because it is at least 880,000, while a start of
        // 870,000 is rejected.
        if (apply.getStartTimeLong() < System.currentTimeMillis() - 2 * 60 * 1000) {
            onAddApplyListener.onAddApplyFailedListener(context.getString(R.string.appointment_new_start_time_error_hint));//开始时间不能小于当前时间
            return;
        }
        if (apply.getEndTimeLong() < System.currentTimeMillis() - 2 * 60 * 1000) {
            onAddApplyListener.onAddApplyFailedListener(context.getString(R.string.appointment_new_end_time_error_hint));//结束时间不能小于当前时间
            return;
        }

        // The pattern keeps only minutes, so seconds are dropped. The strings are set before
        // gson.toJson so the request body carries them.
        apply.setStartTime(TimeUtils.millisecondToString(apply.getStartTimeLong(), "yyyy-MM-dd HH:mm"));
        apply.setEndTime(TimeUtils.millisecondToString(apply.getEndTimeLong(), "yyyy-MM-dd HH:mm"));
        // The resulting URL is baseUrl followed by login/v2/addLoginApply.
        String addData = gson.toJson(apply);
        String url = baseUrl + "login/v2/" + MethodNameAddLoginApply;
        OkHttpManager.getInstance().post(url, addData, new IRequestCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // Only resultCode is read at first, through org.json. The typed parse is done
                    // only for the repeat case, which needs the conflicting request's data.
                    // Malformed JSON or a missing resultCode throws into the catch below.
                    int resultCode = new JSONObject(data).getInt("resultCode");
                    if (resultCode == SUCCESS_CODE) {//添加成功
                        onAddApplyListener.onAddApplySuccessListener();
                    } else if (resultCode == ERROR_REPEAT) {
                        // The server's data is the existing request that overlaps. Its start and
                        // end times are appended after a newline, giving a message like
                        // "fail,hint\nstart - end".
                        BaseObject<ApplyResult> result = gson.fromJson(data, new TypeToken<BaseObject<ApplyResult>>() {
                        }.getType());
                        ApplyResult applyResult = result.getData();
                        onAddApplyListener.onAddApplyFailedListener(context.getString(R.string.apply_add_fail)
                                + "," + context.getString(R.string.apply_repet_hint) + "\n" + applyResult.getStartTime() + " - " + applyResult.getEndTime());
                    } else {
                        // Other codes are turned into text by getErrorMsg and appended after a
                        // colon.
                        onAddApplyListener.onAddApplyFailedListener(context.getString(R.string.apply_add_fail) + ":" + getErrorMsg(resultCode));
                    }
                } catch (Exception e) {
                    // Any exception, including a null data object in the repeat branch, yields the
                    // bare failure message with no detail.
                    onAddApplyListener.onAddApplyFailedListener(context.getString(R.string.apply_add_fail));
                }
            }

            @Override
            public void onFailed(String msg) {
                // Connectivity is rechecked so a dropped connection shows the network error rather
                // than the raw failure text in msg.
                if (!NetworkUtil.isNetworkConnected(context)) {
                    onAddApplyListener.onAddApplyFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
                    return;
                }
                onAddApplyListener.onAddApplyFailedListener(context.getString(R.string.apply_add_fail) + ":" + msg);
            }
        });
    }

    /**
     * 取钥匙列表
     *
     * @param context
     * @param apply
     * @param onGetApplyListListener
     */
    public void getApplyList(final Context context, Request apply, final IOnGetApplyListListener onGetApplyListListener) {
        // Same connectivity check as addApply. There is no local validation here; the Request is
        // sent as given.
        if (!NetworkUtil.isNetworkConnected(context)) {
            onGetApplyListListener.onAddApplyFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
            return;
        }
        String addData = gson.toJson(apply);
        String url = baseUrl + "login/v2/" + MethodNameGetLoginApplyList;
        OkHttpManager.getInstance().post(url, addData, new IRequestCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // The whole body is parsed into the typed wrapper at once, and the result code
                    // is read from that object.
                    BaseArray<TempAndReserveDataList> baseArray = gson.fromJson(data, new TypeToken<BaseArray<TempAndReserveDataList>>() {
                    }.getType());
                    if (baseArray.getResultCode() == SUCCESS_CODE) {//获取成功
                        // On success the listener gets the wrapper's data as returned by getData.
                        onGetApplyListListener.onAddApplySuccessListener(baseArray.getData());
                    } else {
                        onGetApplyListListener.onAddApplyFailedListener(context.getString(R.string.appointment_list_fail) + ":"
                                + getErrorMsg(baseArray.getResultCode()));
                    }
                } catch (Exception e) {
                    // Here the exception's string form is appended to the failure message
                    // directly.
                    onGetApplyListListener.onAddApplyFailedListener(context.getString(R.string.appointment_list_fail) + e);
                }

            }

            @Override
            public void onFailed(String msg) {
                // Same split as in addApply: no network gives the network error, otherwise msg is
                // appended after a colon.
                if (!NetworkUtil.isNetworkConnected(context)) {
                    onGetApplyListListener.onAddApplyFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
                    return;
                }
                onGetApplyListListener.onAddApplyFailedListener(context.getString(R.string.appointment_list_fail) + ":" + msg);
            }
        });
    }

    /**
     * 获取预约详情
     *
     * @param context
     * @param apply
     * @param onGetApplyDetailListener
     */
    public void getApplyDetails(final Context context, Request apply, final IOnGetApplyDetailListener onGetApplyDetailListener) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            onGetApplyDetailListener.onGetApplyDetailFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
            return;
        }
        // The endpoint is login/v2/getLoginApplyDetail, and the response holds a single object
        // rather than a list.
        String addData = gson.toJson(apply);
        String url = baseUrl + "login/v2/" + MethodNameGetLoginApplyDetail;
        OkHttpManager.getInstance().post(url, addData, new IRequestCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // The body is parsed as BaseObject<TempDetails>, so getData yields one details
                    // object.
                    BaseObject<TempDetails> detailsBaseObject = gson.fromJson(data, new TypeToken<BaseObject<TempDetails>>() {
                    }.getType());
                    if (detailsBaseObject.getResultCode() == SUCCESS_CODE) {//获取成功
                        onGetApplyDetailListener.onGetApplyDetailSuccessListener(detailsBaseObject.getData());
                    } else {
                        onGetApplyDetailListener.onGetApplyDetailFailedListener(context.getString(R.string.appointment_list_fail) + ":"
                                + getErrorMsg(detailsBaseObject.getResultCode()));

                    }
                } catch (Exception e) {
                    // A parse failure or a null body gives the bare failure message without
                    // detail.
                    onGetApplyDetailListener.onGetApplyDetailFailedListener(context.getString(R.string.appointment_list_fail));
                }
            }

            @Override
            public void onFailed(String msg) {
                // No network gives the network error; any other failure appends msg.
                if (!NetworkUtil.isNetworkConnected(context)) {
                    onGetApplyDetailListener.onGetApplyDetailFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
                    return;
                }
                onGetApplyDetailListener.onGetApplyDetailFailedListener(context.getString(R.string.appointment_list_fail) + ":" + msg);
            }
        });
    }

    /**
     * 获取取钥匙详情（开始时间和结束时间）
     *
     * @param context
     * @param requestApplyInfo
     * @param onGetApplyDetailListener
     */
    public void getApplyInfo(final Context context, RequestApplyInfo requestApplyInfo, final IOnGetApplyInfoListener onGetApplyDetailListener) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            onGetApplyDetailListener.onGetApplyInfoFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
            return;
        }
        // This endpoint sits under login/v2_1/ rather than login/v2/.
        String addData = gson.toJson(requestApplyInfo);
        String url = baseUrl + "login/v2_1/" + MethodNameGetLoginApplyValidList;
        OkHttpManager.getInstance().post(url, addData, new IRequestCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // The response uses the same list type as getApplyList, so getData yields a
                    // list.
                    BaseArray<TempAndReserveDataList> detailsBaseObject = gson.fromJson(data, new TypeToken<BaseArray<TempAndReserveDataList>>() {
                    }.getType());
                    if (detailsBaseObject.getResultCode() == SUCCESS_CODE) {//获取成功
                        onGetApplyDetailListener.onGetApplyInfoSuccessListener(detailsBaseObject.getData());
                    } else {
                        onGetApplyDetailListener.onGetApplyInfoFailedListener(context.getString(R.string.appointment_list_fail) + ":"
                                + getErrorMsg(detailsBaseObject.getResultCode()));
                    }
                } catch (Exception e) {
                    // Any exception gives the bare failure message.
                    onGetApplyDetailListener.onGetApplyInfoFailedListener(context.getString(R.string.appointment_list_fail));
                }
            }

            @Override
            public void onFailed(String msg) {
                // Same network-versus-server split as the other callbacks.
                if (!NetworkUtil.isNetworkConnected(context)) {
                    onGetApplyDetailListener.onGetApplyInfoFailedListener(getErrorMsg(ERROR_NO_NETWORK));//网络异常
                    return;
                }
                onGetApplyDetailListener.onGetApplyInfoFailedListener(context.getString(R.string.appointment_list_fail) + ":" + msg);
            }
        });
    }
}
