/*
 * Wraps the user-profile requests under the wechat prefix. Each method starts a new RequestParams
 * with UserManger.getToken(), read at call time, and adds its own fields. It then hands them, with
 * the listener and what code, to a new HttpUtils.doCall. The token, not a uid argument, identifies
 * the user on each call, and module is the only stored state.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.obralio.yhmindcloud.utils.UserManger;

import java.io.File;

public class User {
	private String module = getClass().getSimpleName();

	/**
	 * 个人信息
	 * 
	 * @param listener
	 * @param what
	 */
	public void index(HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("token", UserManger.getToken());
		new HttpUtils().doCall("http://service.example/wechat/" + module
				+ "/index", params, listener, what);
	}

	/**
	 * 修改密码
	 * 
	 * @param listener
	 * @param what
	 */
	public void change_password(String old_password, String new_password,
			String confirm_password, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("token", UserManger.getToken());
		params.addParam("old_password", old_password);
		params.addParam("new_password", new_password);
		params.addParam("confirm_password", confirm_password);
		new HttpUtils().doCall("http://service.example/wechat/" + module
				+ "/change_password", params, listener, what);
	}

	/**
	 * 修改头像
	 * 
	 * @param listener
	 * @param what
	 */
	public void update_photo(File head_img, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("token", UserManger.getToken());
		// The file goes under the head_img key. update_bg below reuses the same key for the
		// background image and differs only in endpoint.
		params.addParam("head_img", head_img);
		new HttpUtils().doCall("http://service.example/wechat/" + module
				+ "/update_photo", params, listener, what);
	}

	/**
	 * 
	 * 修改 姓名 昵称 性别 生日 标识type(1.姓名2.昵称3.性别4.生日)
	 * 
	 * @param listener
	 * @param what
	 */
	public void update(String name, int type, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("token", UserManger.getToken());
		// type picks which single key carries name: 1 sends name, 2 sends nickname, 3 sends sex
		// and 4 sends birthday. Any other type matches no case, so only the token is sent. For
		// example, update(x, 2, ...) sends x under nickname.
		switch (type) {
		case 1:
			params.addParam("name", name);
			break;
		case 2:
			params.addParam("nickname", name);
			break;
		case 3:
			params.addParam("sex", name);
			break;
		case 4:
			params.addParam("birthday", name);
			break;
		}
		new HttpUtils().doCall("http://service.example/wechat/" + module
				+ "/update", params, listener, what);
	}

	/**
	 * 修改手机号
	 * 
	 * @param listener
	 * @param what
	 */
	public void update_phone(String phone, String password,
			String phone_code, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("token", UserManger.getToken());
		// phone, password and phone_code are added as given, with no validation in this method.
		params.addParam("phone", phone);
		params.addParam("password", password);
		params.addParam("phone_code", phone_code);
		new HttpUtils().doCall("http://service.example/wechat/" + module
				+ "/update_phone", params, listener, what);
	}

	/**
	 * 修改用户背景
	 * 
	 * @param listener
	 * @param what
	 */
	public void update_bg(File head_img, HttpListener listener,
			int what) {
		RequestParams params = new RequestParams();
		params.addParam("token", UserManger.getToken());
		params.addParam("head_img", head_img);
		new HttpUtils().doCall("http://service.example/wechat/" + module
				+ "/update_bg", params, listener, what);
	}

	/**
	 * 友伙详情
	 */
	public void youhuo(String page, String status, HttpListener listener,
			int what) {
		RequestParams params = new RequestParams();
		params.addParam("token", UserManger.getToken());
		// page and status are Strings passed through unchanged, so paging is driven by the caller.
		// For example, page 2 is sent as the text 2.
		params.addParam("page", page);
		params.addParam("status", status);
		new HttpUtils().doCall("http://service.example/wechat/" + module
				+ "/youhuo", params, listener, what);
	}

	/**
	 * 友伙记录
	 */
	public void youhuo_record(String page, HttpListener listener,
			int what) {
		RequestParams params = new RequestParams();
		// This uses the same paging key as youhuo but sends no status.
		params.addParam("token", UserManger.getToken());
		params.addParam("page", page);
		new HttpUtils().doCall("http://service.example/wechat/" + module
				+ "/youhuo_record", params, listener, what);
	}

}
