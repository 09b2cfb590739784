/*
 * Wraps the server's house-binding endpoints under the wechat path. Each method builds a fresh
 * RequestParams holding the stored login token plus its own arguments, and hands it to a new
 * HttpUtils. Results are never returned. They reach the caller's HttpListener, tagged with the
 * caller's what code so one listener can tell several requests apart. Two path segments are used:
 * one comes from this class's name and one is fixed, so the segment a method picks decides which
 * server route it hits.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.obralio.yhmindcloud.utils.UserManger;

public class UserHouse {
    /**
     * Resolves to the runtime class's simple name, so getBigCommity hits
     * .../wechat/UserHouse/getBigCommity; renaming or subclassing this class changes every route
     * built from it.
     */
    private String module = this.getClass().getSimpleName();
    /**
     * Fixed segment for the list, unbind and family routes; unlike module it does not follow the
     * class name.
     */
    private String module1 = "user_house";
    //获取用户房屋列表
    public void index(HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        // The token is read at call time, so each request carries whatever UserManger holds at
        // that moment.
        requestParams.addParam("token", UserManger.getToken());
        new HttpUtils().doCall("http://service.example/wechat/" + module1 + "/index", requestParams, httpListener, what);
    }

    //解绑
    public void delete_house(String house_id,HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("token", UserManger.getToken());
        requestParams.addParam("house_id", house_id);
        new HttpUtils().doCall("http://service.example/wechat/" + module1 + "/delete_house", requestParams, httpListener, what);
    }

    //查询大区楼盘
    public void getBigCommity(HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("token", UserManger.getToken());
        new HttpUtils().doCall("http://service.example/wechat/" + module + "/getBigCommity", requestParams, httpListener, what);
    }

    //查询楼盘
    public void getCommity(String rid,HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("token", UserManger.getToken());
        requestParams.addParam("rid", rid);
        // The route ends in getCommitys, not the method's name, so a rename must keep this
        // spelling in the URL.
        new HttpUtils().doCall("http://service.example/wechat/" + module + "/getCommitys", requestParams, httpListener, what);
    }
    //获取栋数
    public void getBulding(String sid,HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("token", UserManger.getToken());
        requestParams.addParam("sid", sid);
        new HttpUtils().doCall("http://service.example/wechat/" + module + "/getBulding", requestParams, httpListener, what);
    }
      //获取房号
    public void getHouses(String bid,HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("token", UserManger.getToken());
        requestParams.addParam("bid", bid);
        new HttpUtils().doCall("http://service.example/wechat/" + module + "/getHouses", requestParams, httpListener, what);
    }
    //绑定住址
    public void bingd_house(String big_commity_id, String commity_id, String building_id,String house_id,
                            String real_name, String phone_or_id, String name,
                            String relation, String certificate_number, String type,
                            HttpListener httpListener, int what) {
        // The token and ten arguments go out as given, with no checks here, so empty values reach
        // RequestParams unchanged.
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("token", UserManger.getToken());
        requestParams.addParam("big_commity_id", big_commity_id);
        requestParams.addParam("commity_id", commity_id);
        requestParams.addParam("building_id", building_id);
        requestParams.addParam("house_id", house_id);
        requestParams.addParam("real_name", real_name);
        requestParams.addParam("phone_or_id", phone_or_id);
        requestParams.addParam("name", name);
        requestParams.addParam("relation", relation);
        requestParams.addParam("certificate_number", certificate_number);
        requestParams.addParam("type", type);
        new HttpUtils().doCall("http://service.example/wechat/" + module + "/bingd_house", requestParams, httpListener, what);
    }
    //家人列表
    public void get_family(String house_id,HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("token", UserManger.getToken());
        requestParams.addParam("house_id", house_id);
        new HttpUtils().doCall("http://service.example/wechat/" + module1 + "/get_family", requestParams, httpListener, what);
    }
    //修改家庭组
    public void change_family(String house_id,String user_id,String type ,HttpListener httpListener, int what) {
        // type is forwarded unchecked; this class defines no allowed values for it.
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("token", UserManger.getToken());
        requestParams.addParam("house_id", house_id);
        requestParams.addParam("user_id", user_id);
        requestParams.addParam("type", type);
        new HttpUtils().doCall("http://service.example/wechat/" + module1 + "/change_family", requestParams, httpListener, what);
    }
    //删除某个人
    public void delete_family(String house_id,String user_id,HttpListener httpListener, int what) {
        // Uses the same fixed user_house segment as get_family and change_family.
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("token", UserManger.getToken());
        requestParams.addParam("house_id", house_id);
        requestParams.addParam("user_id", user_id);
        new HttpUtils().doCall("http://service.example/wechat/" + module1 + "/delete_family", requestParams, httpListener, what);
    }

}
