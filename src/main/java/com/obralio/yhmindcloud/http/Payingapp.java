/*
 * Sends payment requests under a fixed paying_app segment on the wechat base rather than under the
 * class name. Each method reads the token from UserManger when it is called and adds it before its
 * single identifier field. It then posts through a new HttpUtils().doCall with the caller's
 * listener and what code.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.obralio.yhmindcloud.utils.UserManger;

public class Payingapp {
    private String module;
    public Payingapp() {
        // Hard-coded: the path segment is paying_app and does not follow the class name, unlike
        // the other request classes here.
        module = "paying_app";
    }

    /**
     *@描述:用户通过物业服务生成订单支付  用户的
     **/
    public void service_paying(String id, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("id", id);

        new HttpUtils().doCall("http://server.example/wechat/" + module + "/service_paying", params, httpListener, what);
    }

    /**
     *@描述:用户通过物业费账单进行支付  用户的
     **/
    public void wuye_paying(String order_id, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("order_id", order_id);

        new HttpUtils().doCall("http://server.example/wechat/" + module + "/wuye_paying", params, httpListener, what);
    }

    /**
     *@描述:用户通过到店自提的方式进行支付 用户的
     **/
    public void shop_paying_increment(String order_number, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("order_number", order_number);

        new HttpUtils().doCall("http://server.example/wechat/" + module + "/shop_paying_increment", params, httpListener, what);
    }


}
