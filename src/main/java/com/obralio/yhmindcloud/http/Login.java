/*
 * Sends the Login module's account calls to the community host's wechat prefix: registration,
 * password reset, login and phone-code requests. Each call is a single doCall whose result arrives
 * only through the listener.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.android.frame.util.Toolkit;

public class Login {

	/**
	 * The simple class name, "Login", becomes the path segment of every URL below.
	 */
	private String module = getClass().getSimpleName();
	
    //注册
	public void register(String phone,String phone_code,String password,String from,String invite_info,HttpListener listener,int what) {
		RequestParams params = new RequestParams();
		params.addParam("phone", phone);
		params.addParam("phone_code", phone_code);
		params.addParam("password", password);
		params.addParam("from", from);
		// invite_info is optional: when Toolkit.isEmpty reports it empty it is left out, so the
		// request carries only phone, phone_code, password and from.
		if (!Toolkit.isEmpty(invite_info)) {
			params.addParam("invite_info", invite_info);
		}
		new HttpUtils().doCall("http://community.example/wechat/" + module + "/register", params, listener, what);
	}
	
	//找回密码
	public void take_back_password(String phone,String phone_code,String password,HttpListener listener,int what) {
		RequestParams params = new RequestParams();
		params.addParam("phone", phone);
		params.addParam("phone_code", phone_code);
		params.addParam("password", password);
		new HttpUtils().doCall("http://community.example/wechat/" + module + "/take_back_password", params, listener, what);
	}
	
	//登录
	public void login(String phone,String password,HttpListener listener,int what) {
		RequestParams params = new RequestParams();
		params.addParam("phone", phone);
		params.addParam("password", password);
		new HttpUtils().doCall("http://community.example/wechat/" + module + "/login", params, listener, what);
	}
	
	//获取验证码
	public void get_phone_code(String phone,HttpListener listener,int what) {
		RequestParams params = new RequestParams();
		params.addParam("phone", phone);
		new HttpUtils().doCall("http://community.example/wechat/" + module + "/get_phone_code", params, listener, what);
	}
}
