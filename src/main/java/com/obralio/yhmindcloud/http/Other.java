/*
 * Calls of the Other module on the community home prefix: system notices for a user, help-centre
 * columns and details, contact data for a user type, and the registration agreement. Each sends at
 * most one parameter and reports only through the listener.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class Other {
	
	/**
	 * moudle holds "Other" and is inserted into every URL below.
	 */
	private String moudle = getClass().getSimpleName();

    //获取系统通知列表 
    public void system(String uid, HttpListener listener, int what) {
    	RequestParams params = new RequestParams();
    	params.addParam("uid", uid);
    	new HttpUtils().doCall("http://community.example/home/"+moudle+"/system", params, listener, what);
    	
    }
    
    /**
     * 获取帮助中心栏目
     * 参数不传
     * @param listener
     * @param what
     */
    public void helpSM(HttpListener listener,int what){
    	RequestParams params = new RequestParams();
    	// No parameters are added before the call.
    	new HttpUtils().doCall("http://community.example/home/"+moudle+"/helpSM", params, listener, what);
    }

    /**
     * 获取帮助中心详情
     * @param id 帮助中心栏目id
     * @param listener
     * @param what
     */
    public void helpDetail(String id,HttpListener listener,int what){
    	RequestParams params = new RequestParams();
    	params.addParam("id", id);
    	new HttpUtils().doCall("http://community.example/home/"+moudle+"/helpDetail", params, listener, what);
    }
    
    /**
     * 联系方式
     * @param form 用户类型
     * @param listener
     * @param what
     */
    public void contact(String form,HttpListener listener,int what){
    	RequestParams params = new RequestParams();
    	// The parameter name is "form", matching the argument; the server reads it under that
    	// exact name.
    	params.addParam("form", form);
    	new HttpUtils().doCall("http://community.example/home/"+moudle+"/contact", params, listener, what);
    }
    
	/**
     * 注册协议
     * 无参数
     * @param listener
     * @param what
     */
	public void agreement(HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		// Sends an empty parameter set, like helpSM.
		new HttpUtils().doCall("http://community.example/home/"+moudle + "/agreement", params, listener, what);
	}
}
