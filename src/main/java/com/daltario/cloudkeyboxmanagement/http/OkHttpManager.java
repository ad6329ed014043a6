/*
 * Sends JSON POST requests through one shared OkHttp client with 10-second connect and read
 * timeouts, and delivers every outcome on the main thread through a Handler. The network call runs
 * asynchronously. Failures pass the exception message, and HTTP error statuses pass the status
 * code and message instead of the body.
 */
package com.daltario.cloudkeyboxmanagement.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OkHttp 实现，结果在主线程回调
 */
public class OkHttpManager implements IRequestManager {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpManager instance;
    private final OkHttpClient client;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OkHttpManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized OkHttpManager getInstance() {
        if (instance == null) {
            instance = new OkHttpManager();
        }
        return instance;
    }

    @Override
    public void post(String url, String json, final IRequestCallBack callBack) {
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, json))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null message into the text "null", so onFailed never
                // receives null.
                handler.post(() -> callBack.onFailed(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp worker thread before switching threads, because
                // it can only be consumed while the response is open.
                final String body = response.body().string();
                final boolean successful = response.isSuccessful();
                final String failMsg = response.code() + " " + response.message();
                // Closed after everything needed has been copied into locals, so the main-thread
                // lambda never touches the response.
                response.close();
                handler.post(() -> {
                    if (successful) {
                        callBack.onSuccess(body);
                    } else {
                        callBack.onFailed(failMsg);
                    }
                });
            }
        });
    }
}
