/*
 * Client calls for value-added services: the class list, products in a class, product details,
 * placing an order, listing, cancelling and inspecting orders, and a payment request. Each method
 * builds a new RequestParams and sends it through a new HttpUtils to the home base path, this
 * class's name and an action. Some action names differ from the method names. No token is
 * attached, so the caller identifies the user through uid where one is needed. Responses reach the
 * caller through the given listener.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class Increment {
    /**
     * Taken from the runtime class, so every path contains "Increment".
     */
    private String module = getClass().getSimpleName();

    public void incrementClass(HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        new HttpUtils().doCall("http://api.example/home/" + module + "/incrementClass",params,httpListener,what);
    }

    public void mindex(String cid, HttpListener httpListener, int what) {
        // Lists products in class cid. The request goes to the "index" action, not "mindex".
        RequestParams params = new RequestParams();
        params.addParam("cid",cid);
        new HttpUtils().doCall("http://api.example/home/" + module + "/index",params,httpListener,what);
    }

    public void productDetails(String Iid, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // The key is "Iid" with a capital I, matching the parameter name.
        params.addParam("Iid",Iid);
        new HttpUtils().doCall("http://api.example/home/" + module + "/productDetails",params,httpListener,what);
    }
    public void addorder(String uid, String product_id,
                         String amount, String address,
                         String appointment_time,
                         String note, String type,
                         String real_payment, String user_name, String phone,
                         HttpListener httpListener, int what) {
        // All ten values are sent as strings under keys equal to their parameter names, with no
        // checks. amount and real_payment go through as text, and a null argument is still passed
        // to addParam.
        RequestParams params = new RequestParams();
        params.addParam("uid",uid);
        params.addParam("product_id",product_id);
        params.addParam("amount",amount);
        params.addParam("address",address);
        params.addParam("appointment_time",appointment_time);
        params.addParam("note",note);
        params.addParam("type",type);
        params.addParam("real_payment",real_payment);
        params.addParam("user_name",user_name);
        params.addParam("phone",phone);
        // Orders go to "addorderApp", which differs from the method name.
        new HttpUtils().doCall("http://api.example/home/" + module + "/addorderApp",params,httpListener,what);
    }
    public void orderSelect(String uid, String type, String status, HttpListener httpListener, int what) {
        // Filters a user's orders by type and status, both forwarded as given.
        RequestParams params = new RequestParams();
        params.addParam("uid",uid);
        params.addParam("type",type);
        params.addParam("status",status);
        new HttpUtils().doCall("http://api.example/home/" + module + "/orderSelect",params,httpListener,what);
    }
    public void cancel(String oid,HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // cancel and orderDetails identify an order by oid.
        params.addParam("oid",oid);
        new HttpUtils().doCall("http://api.example/home/" + module + "/cancel",params,httpListener,what);
    }
    public void orderDetails(String oid,HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("oid",oid);
        new HttpUtils().doCall("http://api.example/home/" + module + "/orderDetails",params,httpListener,what);
    }
    public void zhiFu(String order_number,HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // Payment uses order_number, not the oid used by cancel and orderDetails, so the caller
        // needs both identifiers for an order.
        params.addParam("order_number",order_number);
        new HttpUtils().doCall("http://api.example/home/" + module + "/zhiFu",params,httpListener,what);
    }

}
