/*
 * Sends three requests under the collection prefix of the store host. Each builds a new
 * RequestParams and passes it to a new HttpUtils.doCall with the caller's listener and what code.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class TaoBao {
	private String module = getClass().getSimpleName();


	public void directhc(String user_id,String para,String sourcetype,HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("user_id", user_id);
		params.addParam("para", para);
		// type is fixed at 2 for every directhc call, and callers cannot change it.
		params.addParam("type", "2");		
		params.addParam("sourcetype", sourcetype);
		
		new HttpUtils().doCall("http://store.example/collection/"+ module + "/directhc", params,listener, what);
	}
	
	
	public void publishersave(String user_id,HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("user_id", user_id);
		new HttpUtils().doCall("http://store.example/collection/"+ module + "/publishersave", params, listener, what);
	}
	
	
	/**
	 * This sends the same single user_id key as publishersave. Only the endpoint name differs.
	 */
	public void automaticPublishersave(String user_id,HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("user_id", user_id);
		new HttpUtils().doCall("http://store.example/collection/"+ module + "/automaticPublishersave", params, listener, what);
	}
}
