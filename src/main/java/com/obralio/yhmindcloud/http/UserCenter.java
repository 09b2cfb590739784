/*
 * Sends user-center requests to the api path of the store host. Each method adds the caller's
 * userid to a new RequestParams and passes it, with the listener and what code, to a new
 * HttpUtils.doCall. Unlike User, no token is read here, and userid alone identifies the user.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class UserCenter {
	private String module = getClass().getSimpleName();

	/**
	 * 用户中心
	 * 
	 * @param listener
	 * @param what
	 */
	public void index(String userid, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("userid", userid);
		new HttpUtils().doCall("http://store.example/api/" + module + "/index", params,
				listener, what);
	}

	/**
	 * 开店教程
	 * 
	 * @param listener
	 * @param what
	 */
	public void gettutorials(String userid, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("userid", userid);
		new HttpUtils().doCall("http://store.example/api/" + module + "/gettutorials",
				params, listener, what);
	}
}
