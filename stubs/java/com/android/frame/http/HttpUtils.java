// Stand-in for the app's base library (com.android.frame), which is not served: posts a form with okhttp
// and hands the reply to the listener on the main thread. The system property "server" (e.g.
// http://127.0.0.1:8080) redirects http://<host>/<path> to <server>/<host>/<path>.
package com.android.frame.http;

import android.os.Handler;
import android.os.Looper;

import com.android.frame.util.AppJsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtils {

    private static final OkHttpClient client = new OkHttpClient();

    public void doCall(String url, RequestParams params, final HttpListener listener, final int what) {
        RequestBody body;
        if (params.files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : params.files.entrySet()) {
                File file = e.getValue();
                multipart.addFormDataPart(e.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
            body = multipart.build();
        }
        client.newCall(new Request.Builder().url(target(url)).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, false, "网络连接失败", call, null, what);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                deliver(listener, AppJsonUtil.getResultInfo(result).getCode() == 1, result, call, response, what);
            }
        });
    }

    /** the address a request for url goes to: through the "server" property when it is set */
    public static String target(String url) {
        String server = System.getProperty("server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        return server + "/" + url.substring(url.indexOf("://") + 3);
    }

    private static void deliver(final HttpListener listener, final boolean success, final String result,
                                final Call call, final Response response, final int what) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    listener.onSuccess(result, call, response, what);
                } else {
                    listener.onError(result, call, response, what);
                }
            }
        });
    }
}
