/*
 * Wraps the visitor and face endpoints under the api path: each method fills a fresh RequestParams
 * and passes it, with the caller's listener and what tag, to a new HttpUtils. Unlike the house
 * calls, none of these sends a token, and the caller supplies user_id wherever it is needed. Two
 * parameters are optional and are left out of the request entirely when empty.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.android.frame.util.Toolkit;

import java.io.File;

/**
 * 访客
 */

public class VisitorPass {
    /**
     * Equals "VisitorPass", so routes read .../api/VisitorPass/getfacelist and change if the class
     * is renamed.
     */
    private String module = this.getClass().getSimpleName();


    //获取人脸列表
    public void getfacelist(String user_id, String page, String house_id, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("user_id", user_id);
        // When Toolkit.isEmpty reports page empty, the field is omitted rather than sent.
        if (!Toolkit.isEmpty(page)){
            requestParams.addParam("page", page);
        }
        requestParams.addParam("house_id", house_id);
        new HttpUtils().doCall("http://service.example/api/" + module + "/getfacelist", requestParams, httpListener, what);
    }

    //获取通行密码
    public void passphrase(String user_id, String house_id,String from_time,  String valid_time, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("user_id", user_id);
        requestParams.addParam("house_id", house_id);
        requestParams.addParam("from_time", from_time);
        requestParams.addParam("valid_time", valid_time);
        new HttpUtils().doCall("http://service.example/api/" + module + "/passphrase", requestParams, httpListener, what);
    }

    //上传图片
    public void uploadfile(File file, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        // The File object itself is added here, unlike uploadface, which sends faceimg as a plain
        // string.
        requestParams.addParam("file", file);
        new HttpUtils().doCall("http://service.example/api/" + module + "/uploadfile", requestParams, httpListener, what);
    }

    //上传人脸
    public void uploadface(String user_id, String faceimg,String house_id, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("user_id", user_id);
        requestParams.addParam("faceimg", faceimg);
        requestParams.addParam("house_id", house_id);
        new HttpUtils().doCall("http://service.example/api/" + module + "/uploadface", requestParams, httpListener, what);
    }

    //删除人脸
    public void delface(String user_id, String house_id,String gefaceid, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("user_id", user_id);
        requestParams.addParam("house_id", house_id);
        // Same pattern as page: gefaceid is added only when Toolkit.isEmpty returns false.
        if (!Toolkit.isEmpty(gefaceid)){
            requestParams.addParam("gefaceid", gefaceid);
        }
        new HttpUtils().doCall("http://service.example/api/" + module + "/delface", requestParams, httpListener, what);
    }
}
