/*
 * Fetches the about-us content by sending the current session token to this class's about_us
 * action under the wechat base path, with the response delivered through the given listener.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.obralio.yhmindcloud.utils.UserManger;

public class Agreement {

    private String module = getClass().getSimpleName();
    public void about_us(HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        new HttpUtils().doCall("http://api.example/wechat/" + module+"/"+"about_us",params,httpListener,what);

    }
}
