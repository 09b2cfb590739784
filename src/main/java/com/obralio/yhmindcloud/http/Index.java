/*
 * Wraps the Index endpoints of two HTTP hosts. Each method builds a RequestParams set from its
 * arguments and hands it, with the caller's listener and what code, to a fresh HttpUtils.doCall.
 * Community calls use the community host's home or wechat prefix, and shop calls use the shop
 * host's api prefix. The next path segment comes from the module field. No method returns a value
 * or keeps state between calls, so results reach the caller only through the listener, and the
 * calls can be made in any order.
 */
package com.obralio.yhmindcloud.http;

import android.util.Log;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.android.frame.util.Toolkit;
import com.obralio.yhmindcloud.utils.UserManger;

public class Index {
	
	/**
	 * Holds the runtime simple class name, "Index" here, which every URL below inserts as its path
	 * segment; a subclass would get its own name and therefore reach different endpoints.
	 */
	private String module = getClass().getSimpleName();
	
    /**
	 * 首页的接口
	 * uid    用户id
	 * small_community_id 小区Id
	 * @param listener
	 * @param what
	 */
	public void allHome(String uid, String small_community_id, HttpListener listener,int what) {
		// Three parameters go out: the token that UserManger holds at the moment of the call, then
		// the user and small-community ids exactly as passed.
		RequestParams params = new RequestParams();
		params.addParam("token", UserManger.getToken());
		params.addParam("uid", uid);
		params.addParam("small_community_id", small_community_id);
		// The URL becomes the home prefix plus "Index/allHome"; listener and what are passed
		// through unchanged, so the caller tells this response apart by the what code it chose.
		new HttpUtils().doCall("http://community.example/home/"+module + "/allHome", params, listener, what);
	}
	
	
	/**
	 * 进入问题解决页面携带的接口 (查看对应的物业)
	 * uid    用户id
	 * @param listener
	 * @param what
	 */
	public void steward(String uid, HttpListener listener,int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		// Only the user id is sent, and no token is added, unlike allHome.
		new HttpUtils().doCall("http://community.example/home/"+module + "/steward", params, listener, what);
	}
	
	/**
	 * 进去到选择服务小区列表）
	 * 参数不传 
	 * @param listener
	 * @param what
	 */
	public void community_list(HttpListener listener,int what) {
		RequestParams params = new RequestParams();
		// The token is the only parameter, and this call uses the wechat prefix rather than home.
		params.addParam("token", UserManger.getToken());
		new HttpUtils().doCall("http://community.example/wechat/"+module + "/community_list", params, listener, what);
	}
	
	/**
	 * 获取商品总类型
	 * 参数不传 
	 * @param listener
	 * @param what
	 */
	public void getType(HttpListener listener,int what) {
		RequestParams params = new RequestParams();
		// The parameter set is left empty, so the request carries no fields.
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getType", params, listener, what);
	}
	
	/**
	 * 父商品的商品
	 * id = 商品id
	 * @param listener
	 * @param what
	 */
	public void getTypeParent(String id,HttpListener listener,int what) {
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getTypeParent", params, listener, what);
	}
	
	/**
	 * 具体类型
	 * id = 商品id
	 * @param listener
	 * @param what
	 */
	public void getGoodType(String id,String page,String bean,String salesvolume,
			String price,String parent_id, 
			HttpListener listener,int what) {
		RequestParams params = new RequestParams();
		// id and page are always sent. Each of the four filters below is added only when
		// Toolkit.isEmpty does not report it empty, so a blank filter is left out of the request.
		// Example: bean "1" with salesvolume, price and parent_id all "" sends just id, page and
		// bean.
		params.addParam("id", id);
		params.addParam("page", page);
		if(!Toolkit.isEmpty(bean)){
			params.addParam("bean", bean);
		}
		if(!Toolkit.isEmpty(salesvolume)){
			params.addParam("salesvolume", salesvolume);
		}
		if(!Toolkit.isEmpty(price)){
			params.addParam("price", price);
		}
		if(!Toolkit.isEmpty(parent_id)){
			params.addParam("parent_id", parent_id);
		}
		// Writes the filter values to the debug log; parent_id is not part of this message.
		Log.d("lxm", "id="+id+"...page="+page+"...bean="+bean
				+"...salesvolume="+salesvolume+"...price="+price);
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getGoodType", params, listener, what);
	}

	/**
	 * 获取地区分类的接口
	 * @param listener
	 * @param what
	 */
	public void getArea(HttpListener listener,int what) {
		RequestParams params = new RequestParams();
		// type is fixed at "2" here, and getAreaDetail sends the same fixed value.
		params.addParam("type", "2");
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getArea", params,listener, what);
	}
	
	
	/**
	 * 通过不同的id获取不同的地区分类商品
	 * @param listener
	 * @param what
	 */
	public void getAreaDetail(String id,String page,String bean,String salesvolume,
			String price, HttpListener listener,int what) {
		RequestParams params = new RequestParams();
		// Uses the same optional-filter rule as getGoodType but has no parent_id, and the fixed
		// type "2" is appended after the filters.
		params.addParam("id", id);
		params.addParam("page", page);
		if(!Toolkit.isEmpty(bean)){
			params.addParam("bean", bean);
		}
		if(!Toolkit.isEmpty(salesvolume)){
			params.addParam("salesvolume", salesvolume);
		}
		if(!Toolkit.isEmpty(price)){
			params.addParam("price", price);
		}
		params.addParam("type", "2");
		Log.d("lxm", "id="+id+"...page="+page+"...bean="+bean
				+"...salesvolume="+salesvolume+"...price="+price);
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getAreaDetail", params, listener, what);
	}
	
	/**获取首页banner的图接口*/
	public void getBanner(HttpListener listener,int what){
		RequestParams params = new RequestParams();
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getBanner", params, listener, what);
	}
	
	/**
	 * 获得首页推荐的分类列表（首页底部商品列表）
	 * @param page
	 * @param listener
	 * @param what
	 */
	public void getList(String page,HttpListener listener,int what){
		RequestParams params = new RequestParams();
		// page is forwarded as the caller's string, with no range or format check.
		params.addParam("page", page);
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getList", params, listener, what);
	}
	
	
	/**
	 * 搜索框搜索提示接口
	 * @param keyword
	 * @param listener
	 * @param what
	 */
	public void getUserKeywords(String keyword,HttpListener listener,int what){
		RequestParams params = new RequestParams();
		params.addParam("keyword", keyword);
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getUserKeywords", params, listener, what);
	}
	
	
	/**
	 * 搜索热门关键字
	 * @param listener
	 * @param what
	 */
	public void getKeywords(HttpListener listener,int what){
		RequestParams params = new RequestParams();
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getKeywords", params, listener, what);
	}
	
	/**
	 * 搜索历史
	 * @param user_id
	 * @param listener
	 * @param what
	 */
	public void getSearchHistorys(String user_id,HttpListener listener,int what){
		RequestParams params = new RequestParams();
		params.addParam("user_id", user_id);
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getSearchHistorys", params, listener, what);
	}
	
	/***删除搜索历史*/
	public void delKeyword(String user_id,HttpListener listener,int what){
		RequestParams params = new RequestParams();
		// Only user_id is sent, with no keyword, so nothing in this request names a single history
		// entry.
		params.addParam("user_id", user_id);
		new HttpUtils().doCall("http://shop.example/api/"+module + "/delKeyword", params, listener, what);
	}
	
	/***
	 * 通过搜索框或者历史记录查找商品
	 * */
	public void getKeywordGoods(String keyword,String page,String bean,
			String salesvolume,String price,String type,String user_id,
			HttpListener listener,int what){
		RequestParams params = new RequestParams();
		// keyword and page are always sent, and bean, salesvolume and price follow the
		// optional-filter rule. type and user_id are added unconditionally, even when empty.
		params.addParam("keyword", keyword);
		params.addParam("page", page);
		if(!Toolkit.isEmpty(bean)){
			params.addParam("bean", bean);
		}
		if(!Toolkit.isEmpty(salesvolume)){
			params.addParam("salesvolume", salesvolume);
		}
		if(!Toolkit.isEmpty(price)){
			params.addParam("price", price);
		}
		params.addParam("type", type);
		params.addParam("user_id", user_id);
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getKeywordGoods", params, listener, what);
	}
	
	/**
	 * 详情
	 * @param good_id 商品id
	 * @param sourcetype 商品来源
	 * @param user_type 用户身份，仅在 sourcetype=3 时传递
	 * @param listener
	 * @param what
	 */
	public void goodDetail(String good_id,String sourcetype,String user_type,
			HttpListener listener,int what){
		RequestParams params = new RequestParams();
		params.addParam("good_id", good_id);
		params.addParam("sourcetype", sourcetype);
		// Putting the constant on the left means a null sourcetype simply fails the test.
		// user_type is sent only when sourcetype is "3", so sourcetype "1" drops it even when
		// user_type is filled in.
		if("3".equals(sourcetype)){
			params.addParam("user_type", user_type);
		}
		new HttpUtils().doCall("http://shop.example/api/"+module + "/goodDetail", params, listener, what);
	}
	
	/**
	 * 消息
	 * @param user_id 用户Id
	 * @param listener
	 * @param what
	 */
	public void getUserSession(String user_id,HttpListener listener,int what){
		RequestParams params = new RequestParams();
		params.addParam("user_id", user_id);
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getUserSession", params, listener, what);
	}
	
	/***
	 * 用户信息
	 * */
	public void getUserRecord(String user_id,HttpListener listener,int what){
		RequestParams params = new RequestParams();
		params.addParam("user_id", user_id);
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getUserRecord", params, listener, what);
	}
	
	/****
	 * 淘宝推荐好物列表
	 * @param page 
	 * @param sourcetype 商品来源
	 * */
	public void taobaoGoods(String page,String sourcetype,HttpListener listener,int what){
		RequestParams params = new RequestParams();
		params.addParam("page", page);
		params.addParam("sourcetype", sourcetype);
		new HttpUtils().doCall("http://shop.example/api/"+module + "/taobaoGoods", params, listener, what);
	}
	
	/**积分规则文字*/
	public void getOne(HttpListener listener,int what){
		RequestParams params = new RequestParams();
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getOne", params, listener, what);
	}
	
	
	/**获取游幸文案*/
	public void getyx(HttpListener listener,int what){
		RequestParams params = new RequestParams();
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getyx", params, listener, what);
	}
	
	/**获取滚动广播***/
	public void rollingBroadcast(HttpListener listener,int what){
		RequestParams params = new RequestParams();
		new HttpUtils().doCall("http://shop.example/api/"+module + "/rollingBroadcast", params, listener, what);
	}	
	
	/***获得签到积分所需的url*/
	public void getMallIndexUrl(String userid,HttpListener listener,int what){
		RequestParams params = new RequestParams();
		// The parameter name here is "userid", not the "user_id" used by the other user calls; the
		// server matches on the exact name.
		params.addParam("userid", userid);
		new HttpUtils().doCall("http://shop.example/api/"+module + "/getMallIndexUrl", params, listener, what);
	}
}
