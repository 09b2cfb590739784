package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.obralio.yhmindcloud.utils.UserManger;

public class Fee {

    /**
     * Runtime class name, so every path below contains "Fee".
     */
    private String module = getClass().getSimpleName();
//    场景和车位信息
//    Fee/get_house_and_card
    public void get_house_and_card(HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // Each call reads the token from UserManger at send time.
        params.addParam("token",UserManger.getToken());
        new HttpUtils().doCall("http://api.example/wechat/" + module + "/get_house_and_card",params,httpListener,what);
    }

//    Fee/get_fee
    public void get_fee(String house_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("token",UserManger.getToken());
        // get_fee and pay_history both scope the request to a single house_id.
        params.addParam("house_id",house_id);
        new HttpUtils().doCall("http://api.example/wechat/" + module + "/get_fee",params,httpListener,what);
    }

//    pay_history
    public void pay_history(String house_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("token",UserManger.getToken());
        params.addParam("house_id",house_id);
        new HttpUtils().doCall("http://api.example/wechat/" + module + "/pay_history",params,httpListener,what);
    }

//    pre_pay
    public void pre_pay(String house_id, String month_str, String user_ids, HttpListener httpListener, int what) {
        // Prepares a payment for one house.
        RequestParams params = new RequestParams();
        params.addParam("token",UserManger.getToken());
        params.addParam("house_id",house_id);
        // month_str and user_ids are single strings, so several months or users must already be
        // joined by the caller into whatever format the server accepts. No splitting or validation
        // happens here.
        params.addParam("month_str",month_str);
        params.addParam("user_ids",user_ids);
        new HttpUtils().doCall("http://api.example/wechat/" + module + "/pre_pay",params,httpListener,what);
    }

//pay_status
    public void pay_status(String order_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("token",UserManger.getToken());
        // Looks up the state of a payment by order_id, with the token attached as on every other
        // call here.
        params.addParam("order_id",order_id);
        new HttpUtils().doCall("http://api.example/wechat/" + module + "/pay_status",params,httpListener,what);
    }
}
