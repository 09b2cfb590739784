/*
 * Notice and news calls on the community home prefix. index and details fetch notices by small
 * community and by id, and reading sends a notice id with a user id. newsLable, journalism and
 * newsDetails fetch the labels, the list for one label and a single article.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class Notice {

	/**
	 * Supplies "Notice" as the path segment, so index and details reach different URLs from
	 * same-named methods in other modules.
	 */
	private String module = getClass().getSimpleName();

	//进入通知界面的时候携带的接口
	public void index(String small_community_id,HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("small_community_id", small_community_id);
		new HttpUtils().doCall("http://community.example/home/" + module + "/index", params, listener, what);
	}
	
	// 获取通知详情
	public void details(String id, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		new HttpUtils().doCall("http://community.example/home/" + module + "/details", params, listener, what);
	}
	

	//已读该通知;
	 public void reading(String n_id,String uid,HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("n_id", n_id);
		params.addParam("uid", uid);
		new HttpUtils().doCall("http://community.example/home/"+module + "/reading", params, listener, what);
	}
    
    //请求接口新闻列表  
    public void newsLable(HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		// Sends an empty parameter set.
		new HttpUtils().doCall("http://community.example/home/"+module + "/newsLable", params, listener, what);
	}
    
    //根据不同的 栏目标签获取对应的新闻列表数据
    public void journalism(String label,HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		// label is forwarded as given, with no emptiness check.
		params.addParam("label", label);
		new HttpUtils().doCall("http://community.example/home/"+module + "/journalism", params, listener, what);
	}
    
    //获取新闻详情 
    //id 新闻Id
    public void newsDetails(String id,HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		new HttpUtils().doCall("http://community.example/home/"+module + "/newsDetails", params, listener, what);
	}

}
