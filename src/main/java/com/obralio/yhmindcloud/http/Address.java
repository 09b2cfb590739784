/*
 * Client calls for a user's shipping addresses: list, add, update, delete and mark as default.
 * Each method builds a new RequestParams, adds the session token read from UserManger at call
 * time, adds its own fields, and sends them through a new HttpUtils to a path made of the wechat
 * base, this class's name and the action name. Nothing is returned. The listener and the what code
 * go unchanged to doCall, and the reply reaches the caller through that listener. No state is
 * shared between calls apart from the module name.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.obralio.yhmindcloud.utils.UserManger;

public class Address {

    /**
     * Resolved at runtime from getClass(), so the path segment is "Address" here. Renaming the
     * class, or calling through a subclass, changes every endpoint path, for example index would
     * then target "<NewName>/index".
     */
    private String module = getClass().getSimpleName();

    /**
     * 地址列表
     * @param httpListener
     * @param what
     */
    public void index(HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // The token is fetched on each call rather than cached, so a token that changes after
        // login is used by the next request.
        params.addParam("token", UserManger.getToken());
        new HttpUtils().doCall("http://api.example/wechat/" + module + "/index", params, httpListener, what);
    }

    /**
     * 添加收货地址
     * @param name
     * @param phone
     * @param address
     * @param door
     * @param httpListener
     * @param what
     */
    public void add_address(String name, String phone, String address, String door, HttpListener httpListener, int what) {
        // add_address sends no id, while msave sends the same fields plus an id.
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("name", name);
        params.addParam("phone", phone);
        params.addParam("address", address);
        params.addParam("door", door);
        new HttpUtils().doCall("http://api.example/wechat/" + module + "/add_address", params, httpListener, what);
    }

    /**
     * 保存地址接口
     *
     * @param id
     * @param name
     * @param telphone
     * @param address
     * @param door
     * @param httpListener
     * @param what
     */
    public void msave(String id, String name, String telphone, String address, String door, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        // The id selects the existing address to overwrite. Otherwise the field set matches
        // add_address.
        params.addParam("id", id);
        params.addParam("name", name);
        // The telphone argument is sent under the key "phone", the same key add_address uses.
        params.addParam("phone", telphone);
        params.addParam("address", address);
        params.addParam("door", door);
        new HttpUtils().doCall("http://api.example/wechat/" + module + "/save", params, httpListener, what);
    }

    /**
     * 删除收货地址
     *
     * @param id
     * @param httpListener
     * @param what
     */
    public void destroy(String id, HttpListener httpListener, int what) {
        // Deletion and set_default send only the token and the address id.
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("id", id);
        new HttpUtils().doCall("http://api.example/wechat/" + module + "/destroy", params, httpListener, what);
    }

    /**
     * 设为默认接口
     *
     * @param id
     * @param httpListener
     * @param what
     */
    public void set_default(String id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("token", UserManger.getToken());
        params.addParam("id", id);
        new HttpUtils().doCall("http://api.example/wechat/" + module + "/set_default", params, httpListener, what);
    }

}
