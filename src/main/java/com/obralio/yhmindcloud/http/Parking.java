/*
 * Builds form requests for the parking endpoints: fee lookup, car history, order creation and
 * lookup, and fixed-car listing, pricing and renewal. Every method fills a fresh RequestParams and
 * hands it, with the caller's HttpListener and what code, to a new HttpUtils().doCall. Results
 * therefore come back only through that listener, and the class holds no state besides the module
 * name. Each URL is the fixed api base, then the module, then the method's own path segment.
 * Optional values are checked with Toolkit.isEmpty and are left out of the request rather than
 * sent.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.android.frame.util.Toolkit;

public class Parking {
    /**
     * Path segment shared by every URL. It is set from the runtime class name, so it is Parking
     * here, and a subclass would change every URL to its own simple name.
     */
    private String module;
    public Parking() {
        module = this.getClass().getSimpleName();
    }

    /**
     *@描述:查询车辆费用
     **/
    public void queryfee(String car_number,String park_code, String pay_scene, String user_id, HttpListener httpListener, int what){
        // All four fields are added as given, with no emptiness check, unlike the optional fields
        // in later methods.
        RequestParams params = new RequestParams();
        params.addParam("car_number", car_number);
        params.addParam("park_code", park_code);
        params.addParam("pay_scene", pay_scene);
        params.addParam("user_id", user_id);

        // The URL ends in Parking/queryfee, and what is passed to doCall untouched alongside the
        // listener.
        new HttpUtils().doCall("http://server.example/api/" + module + "/queryfee", params, httpListener, what);
    }
    /**
     *@描述:获取历史车辆列表
     **/
    public void historycarlist(String user_id,HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        new HttpUtils().doCall("http://server.example/api/" + module + "/historycarlist", params, httpListener, what);
    }

    /**
     *@描述:删除单条/清空历史
     **/
    public void clearcar(String user_id, String tid, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        // tid is optional: when Toolkit.isEmpty reports it empty the key is not added, and the
        // request carries user_id alone.
        if(!Toolkit.isEmpty(tid)){
            params.addParam("tid", tid);
        }
        new HttpUtils().doCall("http://server.example/api/" + module + "/clearcar", params, httpListener, what);
    }
    /**
     *@描述:生成订单
     **/
    public void createorder( String user_id,String car_number, String park_id,
                            String order_source,String order_type, HttpListener httpListener, int what){
        // All five fields are added without checks; unlike the fixed-car renewal order below,
        // nothing here is optional.
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        params.addParam("car_number", car_number);
        params.addParam("park_id", park_id);
        params.addParam("order_source", order_source);
        params.addParam("order_type", order_type);

        new HttpUtils().doCall("http://server.example/api/" + module + "/createorder", params, httpListener, what);
    }

    /**
     *@描述:订单详情
     **/
    public void orderdetail(String user_id, String order_sn, String order_id, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        // The two order keys are optional and independent, so the request may carry order_sn,
        // order_id, both or neither alongside user_id.
        if(!Toolkit.isEmpty(order_sn)){
            params.addParam("order_sn", order_sn);
        }
        if(!Toolkit.isEmpty(order_id)){
            params.addParam("order_id", order_id);
        }
        new HttpUtils().doCall("http://server.example/api/" + module + "/orderdetail", params, httpListener, what);
    }

    /**
     *@描述:订单记录
     **/
    public void orderrecord(String user_id, String page, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        // page is sent exactly as the caller passes it, with no default, even when empty.
        params.addParam("page", page);

        new HttpUtils().doCall("http://server.example/api/" + module + "/orderrecord", params, httpListener, what);
    }

    /**
     *@描述:固定车列表
     **/
    public void fixedcarlist(String user_id, String page, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        params.addParam("page", page);

        new HttpUtils().doCall("http://server.example/api/" + module + "/fixedcarlist", params, httpListener, what);
    }
    /**
     *@描述:固定车详情
     **/
    public void fixedcarinfo(String fixed_car_id, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("fixed_car_id", fixed_car_id);

        new HttpUtils().doCall("http://server.example/api/" + module + "/fixedcarinfo", params, httpListener, what);
    }

    /**
     *@描述:续期费用
     **/
    public void fixedcarrenewprice(String user_id, String car_number, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        params.addParam("car_number", car_number);

        new HttpUtils().doCall("http://server.example/api/" + module + "/fixedcarrenewprice", params, httpListener, what);
    }

    /**
     *@描述:固定车续期
     **/
    public void createfixedcarorder(String user_id, String car_number, String order_source, String order_type,String renewal_months,String renewal_amount, HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("user_id", user_id);
        params.addParam("car_number", car_number);
        params.addParam("order_source", order_source);
        params.addParam("order_type", order_type);
        // The renewal months and amount are each added only when non-empty, so a caller can send
        // one without the other; the four fields above are always sent.
        if(!Toolkit.isEmpty(renewal_months)){
            params.addParam("renewal_months", renewal_months);
        }
        if(!Toolkit.isEmpty(renewal_amount)){
            params.addParam("renewal_amount", renewal_amount);
        }


        new HttpUtils().doCall("http://server.example/api/" + module + "/createfixedcarorder", params, httpListener, what);
    }
}
