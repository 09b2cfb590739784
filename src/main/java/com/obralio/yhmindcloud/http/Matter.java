package com.obralio.yhmindcloud.http;

import android.util.Log;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

import java.io.File;
import java.util.List;

public class Matter {
	
	private String module = getClass().getSimpleName();

	 /**
     * 投诉，报修主页接口
     * uid, type
     * @param listener
     * @param what
     */
	public void index(String uid,String type,HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("type", type);
		new HttpUtils().doCall("http://community.example/home/"+module + "/index", params, listener, what);
	}
	
    /**
     * 投诉，报修统计接口
     * uid；
     * @param listener
     * @param what
     */
	public void indexCount(String uid,HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		new HttpUtils().doCall("http://community.example/home/"+module + "/indexCount", params, listener, what);
	}
	
    /**
     * 投诉，报修详情接口
     * o_id 订单Id；
     * @param listener
     * @param what
     */
	public void details(String o_id,HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("o_id", o_id);
		new HttpUtils().doCall("http://community.example/home/"+module + "/details", params, listener, what);
	}
	
	
  /**
    * 构建工程服务类型咨询接口,无参数
    */
	public void service(HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		new HttpUtils().doCall("http://community.example/home/"+module + "/service", params, listener, what);
	}
	
    /**
     * 进入报修流程的其他接口
     * cid  栏目id；
     * @param listener
     * @param what
     */
	public void description(String cid, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("cid", cid);
		new HttpUtils().doCall("http://community.example/home/"+module + "/description", params, listener, what);
	}
	
	
	/**
     * 维修分类
     * type；
     * @param listener
     * @param what
     */
	public void repairType(String type,HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("type", type);
		new HttpUtils().doCall("http://community.example/home/"+module + "/repairType", params, listener, what);
	}
	
	
	/**
     * 该用户所在的社区
     * 参数不传；
     * @param listener
     * @param what
     */
	public void sheQu(HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		new HttpUtils().doCall("http://community.example/home/"+module + "/sheQu", params, listener, what);
	}
	
	/**
     * 地址第二步
     * rid 社区ID；
     * @param listener
     * @param what
     */
	public void xiaoQu(String rid,HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("rid", rid);
		new HttpUtils().doCall("http://community.example/home/"+module + "/xiaoQu", params, listener, what);
	}
	
	/**
     * 地址第三步;
     * s_id小区Id
     * @param listener
     * @param what
     */
	public void louDong(String s_id, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("s_id", s_id);
		new HttpUtils().doCall("http://community.example/home/"+module + "/louDong", params, listener, what);
	}
	
	 /**
     * 地址第四步;
     * b_id 楼栋Id
     * @param listener
     * @param what
     */
	public void fangHao(String b_id,HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("b_id", b_id);
		new HttpUtils().doCall("http://community.example/home/"+module + "/fangHao", params, listener, what);
	}
	
	
	/**
     * 提交构建工程
     * user_id :用户Id 
     * contact_name :联系人名称 
     * contact_phone :联系人手机号码 
     * content :程工内容 
     * class_id : 构建工程类型Id
     * is_private :私密事项
     * community_id :公司Id 
     * small_community_id :小区Id 
     * building_id :楼栋ID 
     * house_id :房间 
     * location :定位地址 
     * subscribe :上门方式
     * order_time :预约时间，仅在 subscribe = 1 时传递
     * imgs[] :上传图片
     * 
     * @param listener
     * @param what
     */
	public void addMatter(String user_id,String contact_name,String contact_phone, String content,
			String class_id ,String is_private,String community_id,String small_community_id,
			String building_id, String house_id,String location,String subscribe,
			String order_time,List<File> imgs, HttpListener listener, int what) {
		       Log.d("lxm", "....sss............."+community_id);
		RequestParams params = new RequestParams();
		params.addParam("user_id", user_id);
		params.addParam("contact_name", contact_name);
		params.addParam("contact_phone", contact_phone);
		params.addParam("content", content);
		params.addParam("class_id", class_id);
		params.addParam("is_private", is_private);
		params.addParam("community_id", community_id);
		params.addParam("small_community_id", small_community_id);
		params.addParam("building_id", building_id);
		params.addParam("house_id", house_id);
		params.addParam("location", location);
		params.addParam("subscribe", subscribe);
		if(subscribe.equals("1")){
			params.addParam("order_time", order_time);
		}
		for (int i = 0; i <imgs.size(); i++) {
				params.addParam("imgs["+i+"]", imgs.get(i));
		}
		new HttpUtils().doCall("http://community.example/home/"+module + "/addMatter", params, listener, what);
	}
	
	
	 /**
     * 取消
     * o_id 订单Id
     * @param listener
     * @param what
     */
	public void cancel(String o_id,HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("o_id", o_id);
		new HttpUtils().doCall("http://community.example/home/"+module + "/cancel", params, listener, what);
	}
	
    /**
     * 评价
     * o_id 订单Id,
     * evaluation  星评
     * evaluation_content 评价内容
     * @param listener
     * @param what
     */
	public void evaluation(String o_id,String evaluation,String evaluation_content,
			HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("o_id", o_id);
		params.addParam("evaluation", evaluation);
		params.addParam("evaluation_content", evaluation_content);
		new HttpUtils().doCall("http://community.example/home/"+module + "/evaluation", params, listener, what);
	}
	
	/**
     * 服务进度
     * uid 用户Id,
     * @param listener
     * @param what
     */
	public void selectFw(String uid,HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		new HttpUtils().doCall("http://community.example/home/"+module + "/selectFw", params, listener, what);
	}
	
	/**
     * 获取当前小区的服务热线
     * small_community_id 小区Id,
     * @param listener
     * @param what
     */
	public void getServicePhone(String small_community_id,HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("small_community_id", small_community_id);
		new HttpUtils().doCall("http://community.example/home/"+module + "/getServicePhone", params, listener, what);
	}
}
