/*
 * Sends supervision reports and reads them back. addMonitor posts text fields plus image files,
 * while history and details fetch earlier reports by mobile number and status or by id. Each call
 * builds a fresh RequestParams and passes it, with the listener and what code, to a new
 * HttpUtils.doCall. module is the only stored state.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

import java.io.File;
import java.util.List;

public class Supervision {
	private String module = getClass().getSimpleName();

	/**
	 * 提交监督信息

	 * @param what
	 * @param listener
	 */
	public void addMonitor(String user_name, String mobile, String type,
			String department, String content,  String cid,List<File> imgs, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("user_name",user_name);
		params.addParam("mobile",mobile);
		params.addParam("type",type);
		params.addParam("department",department);
		params.addParam("content",content);
		params.addParam("cid",cid);
		// imgs must not be null, since size() is called on it. Each file gets an indexed key in
		// list order, so two files become imgs[0] and imgs[1]. An empty list adds no image keys.
		for (int i = 0; i < imgs.size(); i++) {
			params.addParam("imgs["+i+"]",imgs.get(i));
		}
		new HttpUtils().doCall("http://service.example/home/" + module + "/addMonitor",
				params, listener, what);
	}
	
	
	/**
	 * 
	 * 获取历史监督记录
	 * @param mobile手机号
	 * @param status状态
	 * @param listener
	 * @param what
	 */
	public void history(String mobile,String status, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("mobile", mobile);
		params.addParam("status", status);
		new HttpUtils().doCall("http://service.example/home/" + module + "/history", params, listener, what);
	}
	
	
	/**
	 * 
	 * 获取监督详情接口
	 * @param sid监督id
	 * @param listener
	 * @param what
	 */
	public void details(String sid, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("sid", sid);
		new HttpUtils().doCall("http://service.example/home/" + module + "/details", params, listener, what);
	}
	
}
