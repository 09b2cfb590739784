/*
 * Order calls of the Mall module on the shop host's api prefix. Each sends its arguments as given,
 * and the two listing calls take a status and a page for paging.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class Mall {
	
	/**
	 * Supplies "Mall" as the URL path segment.
	 */
	private String module = getClass().getSimpleName();
	
    
	/**
	 * 购物车订单列表
	 * @param status 订单状态
     * @param page
	 * @param userid 用户id
	 * @param listener
	 * @param what
	 */
	public void getorderlist(String userid,String status, String page,
			HttpListener listener,int what) {
		RequestParams params = new RequestParams();
		params.addParam("userid", userid);
		params.addParam("status", status);
		params.addParam("page", page);
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getorderlist", params, listener, what);
	}
	
	/***
	 *追加订单 
	 * */
	public void appendorder(String userid,String sourcetype,String order_sn,String ordertime,
			HttpListener listener,int what){
		RequestParams params = new RequestParams();
		params.addParam("userid", userid);
		params.addParam("sourcetype", sourcetype);
		params.addParam("order_sn", order_sn);
		params.addParam("ordertime", ordertime);
		// mendsource is fixed at "2" on every append request, so callers cannot set it.
		params.addParam("mendsource", "2");
		new HttpUtils().doCall("http://shop.example/api/"+module + "/appendorder", params, listener, what);
	}
	
	/***
	 *追加记录 
	 * */
	public void appendrecord(String userid,String status,String page,
			HttpListener listener,int what){
		RequestParams params = new RequestParams();
		params.addParam("userid", userid);
		params.addParam("status", status);
		params.addParam("page", page);
		// The request is built from the same userid, status and page fields as getorderlist but
		// goes to the appendrecord endpoint.
		new HttpUtils().doCall("http://shop.example/api/"+module + "/appendrecord", params, listener, what);
	}
}
