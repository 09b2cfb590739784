/*
 * Asks the home-path Version route whether a newer merchant build exists, sending only the
 * caller's version string and no token; the reply goes to the listener.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class Version {
    private String module = this.getClass().getSimpleName();

    //APP商家版本更新
    public void indexMerchant(String version, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("version", version);
        new HttpUtils().doCall("http://service.example/home/" + module + "/indexMerchant", requestParams, httpListener, what);
    }
}
