/*
 * Fetches balance, statistics and detail listings from the api path of the store host. Each
 * request is keyed by the caller's userid and sent through a new HttpUtils.doCall with the
 * listener and what code. module is the only stored state.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class UserCurrency {
	private String module = getClass().getSimpleName();

	/**
	 * 我的星友币
	 * 
	 * @param listener
	 * @param what
	 */
	public void mymine(String userid, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("userid", userid);
		new HttpUtils().doCall("http://store.example/api/" + module + "/mymine", params,listener, what);
	}

	/**
	 * 星友币统计
	 * 
	 * @param listener
	 * @param what
	 */
	public void statistics(String userid, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("userid", userid);
		new HttpUtils().doCall("http://store.example/api/" + module + "/statistics",
				params, listener, what);
	}
	/**
	 * 星友币明细
	 * 
	 * @param listener
	 * @param what
	 */
	public void detail(String userid,String page, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("userid", userid);
		// Only detail takes a page value. It is sent as given, so paging through detail entries is
		// left wholly to the caller.
		params.addParam("page", page);
		new HttpUtils().doCall("http://store.example/api/" + module + "/detail",
				params, listener, what);
	}
}
