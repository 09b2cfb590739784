/*
 * Wraps the life-service catalogue and its order flow on the wechat base, using two path segments.
 * The class name serves the browsing endpoints, and service_order serves pre-payment, order
 * creation, listing, detail, progress, cancellation, rating and deletion. Every method first adds
 * the token read from UserManger at call time, then adds its own fields and posts through a new
 * HttpUtils().doCall with the caller's listener and what code. Optional fields are added only when
 * Toolkit.isEmpty reports them non-empty; otherwise the key is left out.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.android.frame.util.Toolkit;
import com.obralio.yhmindcloud.utils.UserManger;

public class Services { //生活服务 用户的  商家入住
    /**
     * Browsing segment, taken from the runtime class name, so Services unless subclassed.
     */
    private String module;
    /**
     * Order segment, hard-coded; every method from pre_pay onward builds its URL with this instead
     * of module.
     */
    private String module2;

    public Services() {
        module = this.getClass().getSimpleName();
        module2 = "service_order";
    }

    /**
     *@描述:生活服务首页
     **/
    public void index( HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        // The token is fetched from UserManger on each call rather than stored in a field of this
        // class.
        params.addParam("token", UserManger.getToken());

        new HttpUtils().doCall("http://server.example/wechat/" + module + "/index", params, httpListener, what);
    }

    /**
     *@描述: 根据分类列表
     **/
    public void pages(String page,String category_id,String sort,HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        // All three list filters are optional; a call with all of them empty sends only the token.
        if(!Toolkit.isEmpty(page)){
            params.addParam("page", page);
        }
        if(!Toolkit.isEmpty(category_id)){
            params.addParam("category_id", category_id);
        }
        if(!Toolkit.isEmpty(sort)){
            params.addParam("sort", sort);
        }

        new HttpUtils().doCall("http://server.example/wechat/" + module + "/pages", params, httpListener, what);
    }
    /**
     *@描述: 服务详情
     **/
    public void service_shop(String id, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("id", id);

        new HttpUtils().doCall("http://server.example/wechat/" + module + "/service_shop", params, httpListener, what);
    }
    /**
     *@描述:商品详细其他商品
     **/
    public void shops_services(String id, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("id", id);

        new HttpUtils().doCall("http://server.example/wechat/" + module + "/shops_services", params, httpListener, what);
    }

    /**
     *@描述:商品前继详请
     **/
    public void services_show(String id, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("id", id);

        // services_show posts to the show segment, not to services_show.
        new HttpUtils().doCall("http://server.example/wechat/" + module + "/show", params, httpListener, what);
    }

    /**
     *@描述: 预支付
     **/
    public void pre_pay(String id, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("id", id);

        new HttpUtils().doCall("http://server.example/wechat/" + module2 + "/pre_pay", params, httpListener, what);
    }

    /**
     *@描述: 提交生成订单
     **/
    public void store(String id,String address_id,String service_id,String appointment_time,String remark, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("id", id);
        params.addParam("address_id", address_id);
        params.addParam("service_id", service_id);
        // id, address_id and service_id are always sent; appointment_time and remark only when
        // non-empty.
        if(!Toolkit.isEmpty(appointment_time)){
            params.addParam("appointment_time", appointment_time);
        }
        if(!Toolkit.isEmpty(remark)){
            params.addParam("remark", remark);
        }

        new HttpUtils().doCall("http://server.example/wechat/" + module2 + "/store", params, httpListener, what);
    }

    /**
     *@描述: 获取订单列表
     **/
    public void order_index(String status, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("status", status);

        // Same final segment as the index method above, but under service_order, so the two reach
        // different endpoints.
        new HttpUtils().doCall("http://server.example/wechat/" + module2 + "/index", params, httpListener, what);
    }

    /**
     *@描述: 获取指定订单详情
     **/
    public void order_detail(String id, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("id", id);

        new HttpUtils().doCall("http://server.example/wechat/" + module2 + "/order_detail", params, httpListener, what);
    }

    /**
     *@描述: 订单进度
     **/
    public void order_progress(String id, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("id", id);

        new HttpUtils().doCall("http://server.example/wechat/" + module2 + "/order_progress", params, httpListener, what);
    }

    /**
     *@描述: 取消订单
     **/
    public void cancel_order(String id,String reason, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("id", id);
        // reason is sent as given, with no emptiness check, unlike content in evaluate.
        params.addParam("reason", reason);

        new HttpUtils().doCall("http://server.example/wechat/" + module2 + "/cancel_order", params, httpListener, what);
    }

    /**
     *@描述: 评价订单
     **/
    public void evaluate(String order_id,String star,String content, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("order_id", order_id);
        params.addParam("star", star);
        // star is always sent; empty review text drops the content key rather than sending a
        // blank.
        if(!Toolkit.isEmpty(content)){
            params.addParam("content", content);
        }

        new HttpUtils().doCall("http://server.example/wechat/" + module2 + "/evaluate", params, httpListener, what);
    }

    /**
     *@描述: 评价信息展示
     **/
    public void orders_evaluate(String order_id, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("order_id", order_id);

        new HttpUtils().doCall("http://server.example/wechat/" + module2 + "/orders_evaluate", params, httpListener, what);
    }

    /**
     *@描述: 服务订单删除
     **/
    public void delete_order(String order_id, HttpListener httpListener, int what){
        // orders_evaluate and delete_order key the order as order_id, while order_detail,
        // order_progress and cancel_order send it as id.
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("order_id", order_id);

        new HttpUtils().doCall("http://server.example/wechat/" + module2 + "/delete_order", params, httpListener, what);
    }

}
