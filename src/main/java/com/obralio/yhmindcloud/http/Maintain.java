/*
 * Two single-parameter calls of the Maintain module on the community home prefix, one keyed by
 * user id and one by small-community id, each reporting through the listener.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class Maintain {

	/**
	 * Supplies "Maintain" as the URL path segment for both calls.
	 */
	private String module = getClass().getSimpleName();
	
    //获取用户所在小区
	public void getCommity(String uid,HttpListener listener,int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		new HttpUtils().doCall("http://community.example/home/" + module + "/getCommity", params, listener, what);
	}
	
	//上传物业定位
	public void publicLocation(String small_community_id,HttpListener listener,int what) {
		RequestParams params = new RequestParams();
		params.addParam("small_community_id", small_community_id);
		new HttpUtils().doCall("http://community.example/home/" + module + "/publicLocation", params, listener, what);
	}
}
