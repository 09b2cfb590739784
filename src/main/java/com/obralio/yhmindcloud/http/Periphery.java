/*
 * Issues listing and detail requests under the home base, with the path segment taken from the
 * runtime class name. Each method builds fresh params and posts through a new HttpUtils().doCall,
 * passing the listener and what code straight through.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class    Periphery {  //周边
    private String module;

    public Periphery() {
        module = this.getClass().getSimpleName();
    }

    /**
     *@描述:分类首页
     **/
    public void classIndex( HttpListener httpListener, int what){
        RequestParams params = new RequestParams();

        new HttpUtils().doCall("http://server.example/home/" + module + "/classIndex", params, httpListener, what);
    }

    /**
     *@描述:商家首页
     **/
    public void mindex(String commity_id, String c_id,HttpListener httpListener, int what){
        // The Java name mindex does not match the path: this posts to Periphery/index, and
        // mdetails likewise posts to details.
        RequestParams params = new RequestParams();
        params.addParam("commity_id", commity_id);
        params.addParam("c_id", c_id);

        new HttpUtils().doCall("http://server.example/home/" + module + "/index", params, httpListener, what);
    }
    /**
     *@描述:商家详情
     **/
    public void mdetails(String pid,HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("pid", pid);

        new HttpUtils().doCall("http://server.example/home/" + module + "/details", params, httpListener, what);
    }

}
