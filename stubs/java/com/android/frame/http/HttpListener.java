// Stand-in for the app's base library (com.android.frame), which is not served: the request callback.
package com.android.frame.http;

import okhttp3.Call;
import okhttp3.Response;

public interface HttpListener {

    void onSuccess(String result, Call call, Response response, int what);

    void onError(String result, Call call, Response response, int what);
}
