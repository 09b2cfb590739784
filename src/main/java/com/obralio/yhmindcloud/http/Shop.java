/*
 * Builds and sends the shop requests. Each public method fills a new RequestParams with its
 * arguments under fixed keys. It then hands them, with the caller's HttpListener and what code, to
 * a new HttpUtils.doCall on a URL made of a base prefix, the module segment and an endpoint name.
 * The module field is the only shared state and is set once per instance, so one Shop can serve
 * any number of calls in any order. mindex alone uses the wechat prefix and reads its credential
 * from UserManger.getToken(). Every other method uses the home prefix and sends uids or ids passed
 * in by the caller.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.android.frame.util.Toolkit;
import com.obralio.yhmindcloud.utils.UserManger;

public class Shop {
	/**
	 * Resolved with getSimpleName() when the instance is built, so it reads Shop here. An instance
	 * of a subclass would put its own class name into every path instead. Each method builds paths
	 * such as Shop/zheKou from this value.
	 */
	private String module = getClass().getSimpleName();

	/**
	 * 首页
	 * 
	 * @param listener
	 * @param what
	 */
	public void mindex(HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		// The token is read from UserManger on each call rather than stored, so the request
		// carries whatever token is current when the method runs.
		params.addParam("token", UserManger.getToken());
		// The endpoint name is the same as in index below, but the prefix is wechat, so the two
		// methods reach different paths even though both end in index.
		new HttpUtils().doCall("http://service.example/wechat/" + module
				+ "/index", params, listener, what);
	}

	/**
	 * 搜索
	 * 
	 * @param listener
	 * @param what
	 */
	public void index(String goods_name, String type, String mclass,
			HttpListener listener, int what) {
		// All three filters are optional. Each key is added only when Toolkit.isEmpty reports its
		// argument as not empty, so a call with all three empty sends a request with no parameters
		// at all.
		RequestParams params = new RequestParams();
		if (!Toolkit.isEmpty(goods_name))
			params.addParam("goods_name", goods_name);
		if (!Toolkit.isEmpty(type))
			params.addParam("type", type);
		// class is a reserved word in Java and cannot name a parameter, so the argument is mclass
		// while the key sent stays class.
		if (!Toolkit.isEmpty(mclass))
			params.addParam("class", mclass);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/index", params, listener, what);
	}

	/**
	 * 折扣促销
	 * 
	 * @param listener
	 * @param what
	 */
	public void zheKou(String cid, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		// Unlike the filters in index, cid gets no emptiness check and goes to addParam exactly as
		// given.
		params.addParam("cid", cid);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/zheKou", params, listener, what);
	}

	/**
	 * 拼团
	 * 
	 * @param listener
	 * @param what
	 */
	public void pinTuan(String cid, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("cid", cid);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/pinTuan", params, listener, what);
	}

	/**
	 * 家政服务店铺分类 无
	 */
	public void shopClassify(HttpListener listener, int what) {
		// This method takes no arguments and adds no keys, so the request goes out with an empty
		// RequestParams.
		RequestParams params = new RequestParams();
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/shopClassify", params, listener, what);
	}

	/**
	 * 商城导航栏
	 * 
	 * @param listener
	 * @param what
	 */
	public void classify(String pid, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("pid", pid);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/classify", params, listener, what);
	}

	/**
	 * 家政商城商品分类
	 * 
	 * @param listener
	 * @param what
	 */
	public void shopManagement(String mid, String type, String cid,
			String goods_name, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		// mid, type and cid are passed through unchecked. Only goods_name, checked below, is
		// dropped when empty, so the same call serves a plain listing or a name search.
		params.addParam("mid", mid);
		params.addParam("type", type);
		params.addParam("cid", cid);
		if (!Toolkit.isEmpty(goods_name))
			params.addParam("goods_name", goods_name);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/shopManagement", params, listener, what);
	}

	/**
	 * 家政商城店铺分类页
	 * 
	 * @param listener
	 * @param what
	 */
	public void storeClassify(String mid, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("mid", mid);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/storeClassify", params, listener, what);
	}

	/**
	 * 家政商城店铺分类的活动
	 * 
	 * @param listener
	 * @param what
	 */
	public void mactivity(String mid, String type, String uid,
			HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("mid", mid);
		params.addParam("type", type);
		params.addParam("uid", uid);
		// The endpoint is activity, not the method name mactivity, so the path cannot be read off
		// the method name here.
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/activity", params, listener, what);
	}

	/**
	 * 家政商城商品详情
	 * 
	 * @param listener
	 * @param what
	 */
	public void goodsDetails(String id, String uid, HttpListener listener,
			int what) {
		RequestParams params = new RequestParams();
		// The goods id and the caller's uid are both added as given, with no emptiness check on
		// either.
		params.addParam("id", id);
		params.addParam("uid", uid);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/goodsDetails", params, listener, what);
	}

	/**
	 * 立即领取
	 * 
	 * @param listener
	 * @param what
	 */
	public void receive(String cid, String uid, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("cid", cid);
		params.addParam("uid", uid);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/receive", params, listener, what);
	}

	/**
	 * 领取优惠券的查看选择
	 * 
	 * @param listener
	 * @param what
	 */
	public void selectCoupons(String uid, String mid, String sum,
			HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("mid", mid);
		// sum is a String and is sent as is, with no number parsing or formatting here, so the
		// caller decides its format. For example, 99.50 goes out as the text 99.50.
		params.addParam("sum", sum);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/selectCoupons", params, listener, what);
	}

	/**
	 * 优惠券
	 * 
	 * @param listener
	 * @param what
	 */
	public void allCoupons(String uid, String cid, String shop_name,
			HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("cid", cid);
		params.addParam("shop_name", shop_name);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/allCoupons", params, listener, what);
	}

	/**
	 * 查看已领取的优惠券
	 * 
	 * @param listener
	 * @param what
	 */
	public void viewCollectionCoupon(String uid, String class_id,
			String shop_name, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		// These are the same uid and shop_name keys as allCoupons, but this method sends class_id
		// where allCoupons sends cid. Each method keeps its own key.
		params.addParam("class_id", class_id);
		params.addParam("shop_name", shop_name);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/viewCollectionCoupon", params, listener, what);
	}

	/**
	 * 商品对应的规格属性
	 * 
	 * @param listener
	 * @param what
	 */
	public void goodsGauge(String gid, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("gid", gid);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/goodsGauge", params, listener, what);

	}

	/**
	 * 收藏
	 * 
	 * @param listener
	 * @param what
	 */
	public void collection(String uid, String collect_id, String type,
			HttpListener listener, int what) {
		// collection, addCollection, cancelCollection and cancelZhouse send the identical uid,
		// collect_id and type keys. They differ only in endpoint name, so the endpoint alone
		// selects the action.
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("collect_id", collect_id);
		params.addParam("type", type);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/collection", params, listener, what);
	}

	/**
	 * 添加收藏
	 * 
	 * @param listener
	 * @param what
	 */
	public void addCollection(String uid, String collect_id, String type,
			HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("collect_id", collect_id);
		params.addParam("type", type);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/addCollection", params, listener, what);
	}

	/**
	 * 取消收藏
	 * 
	 * @param listener
	 * @param what
	 */
	public void cancelCollection(String uid, String collect_id, String type,
			HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("collect_id", collect_id);
		params.addParam("type", type);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/cancelCollection", params, listener, what);
	}

	/**
	 * 删除收藏
	 * 
	 * @param listener
	 * @param what
	 */
	public void cancelZhouse(String uid, String collect_id, String type,
			HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("collect_id", collect_id);
		params.addParam("type", type);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/cancelZhouse", params, listener, what);
	}

	/**
	 * 查看收藏
	 * 
	 * @param listener
	 * @param what
	 */
	public void viewCollection(String uid, String type, HttpListener listener,
			int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		// This uses the same uid and type keys as the collection calls above but sends no
		// collect_id.
		params.addParam("type", type);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/viewCollection", params, listener, what);
	}

	/**
	 * 添加到购物车
	 * 
	 * @param listener
	 * @param what
	 */
	public void addCart(String uid, String mid, String good_id,
			String gauge_id, String amount, String price,
			HttpListener listener, int what) {
		// All six values, amount and price included, are Strings added as given. Nothing here
		// checks that amount is positive or that price fits the chosen gauge.
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("mid", mid);
		params.addParam("good_id", good_id);
		params.addParam("gauge_id", gauge_id);
		params.addParam("amount", amount);
		params.addParam("price", price);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/addCart", params, listener, what);
	}

	/**
	 * 查看购物车
	 * 
	 * @param listener
	 * @param what
	 */
	public void viewCart(String uid, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/viewCart", params, listener, what);
	}

	/**
	 * 结算
	 * 
	 * @param listener
	 * @param what
	 */
	public void subtotal(String cart_id, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		// A single cart_id string is the only parameter, sent unchanged.
		params.addParam("cart_id", cart_id);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/subtotal", params, listener, what);
	}

	/**
	 * 数量加减
	 * 
	 * @param listener
	 * @param what
	 */
	public void AddSubtract(String cart_id, String type, HttpListener listener,
			int what) {
		RequestParams params = new RequestParams();
		params.addParam("cart_id", cart_id);
		// type is passed through untouched. Which values mean add and which mean subtract is not
		// decided in this method.
		params.addParam("type", type);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/AddSubtract", params, listener, what);
	}

	/**
	 * 删除购物车商品
	 * 
	 * @param listener
	 * @param what
	 */
	public void delCartGood(String cart_id, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("cart_id", cart_id);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/delCartGood", params, listener, what);
	}

	/**
	 * 确认订单（购物车）
	 * 
	 * @param listener
	 * @param what
	 */
	public void confirmOrder(String uid, String shop_id, String coupons_id,
			HttpListener listener, int what) {
		// uid and shop_id are always added. Only the coupon key below is optional.
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("shop_id", shop_id);
		// coupons_id is dropped when empty, so an order can be confirmed without a coupon.
		// buyOrder spells its key coupon_id, so each method keeps its own spelling.
		if (!Toolkit.isEmpty(coupons_id))
			params.addParam("coupons_id", coupons_id);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/confirmOrder", params, listener, what);
	}

	/**
	 * 提交订单（购物车支付）
	 * 
	 * @param listener
	 * @param what
	 */
	public void submitOrder(String uid, String add_id, String shop,
			String note, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("add_id", add_id);
		params.addParam("shop", shop);
		// The note is optional, so an empty note adds no note key.
		if (!Toolkit.isEmpty(note))
			params.addParam("note", note);

		// The endpoint is submitOrderApp, not submitOrder, so renaming the method leaves the path
		// unchanged.
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/submitOrderApp", params, listener, what);
	}

	/**
	 * 选择收货地址
	 * 
	 * @param listener
	 * @param what
	 */
	public void selectAddress(String uid, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/selectAddress", params, listener, what);
	}

	/**
	 * 默认地址
	 * 
	 * @param listener
	 * @param what
	 */
	public void defaultAddress(String uid, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/defaultAddress", params, listener, what);
	}

	/**
	 * 生成购买订单（直接购买）
	 * 
	 * @param listener
	 * @param what
	 */
	public void purchaseOrder(String gauge_id, String amount, String price,
			HttpListener listener, int what) {
		// Unlike buyOrder, no uid is sent here. Only gauge_id, amount and price go out, all as
		// given.
		RequestParams params = new RequestParams();
		params.addParam("gauge_id", gauge_id);
		params.addParam("amount", amount);
		params.addParam("price", price);

		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/purchaseOrder", params, listener, what);
	}

	/**
	 * 提交购买订单（直接购买支付）
	 * 
	 * @param listener
	 * @param what
	 */
	public void buyOrder(String uid, String add_id, String note,
			String gauge_id, String amount, String real_payment,
			String actual_price, String coupon_id, String type, String pid,
			HttpListener listener, int what) {
		// Ten values can be sent. Seven are added unconditionally: uid, add_id, gauge_id, amount,
		// real_payment, actual_price and type. Three, note, coupon_id and pid, are added only when
		// not empty. For example, a purchase with no note, no coupon and no pid sends just the
		// seven fixed keys.
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("add_id", add_id);
		if (!Toolkit.isEmpty(note))
			params.addParam("note", note);
		params.addParam("gauge_id", gauge_id);
		params.addParam("amount", amount);
		// real_payment and actual_price are separate caller-supplied strings. Neither is computed
		// here from amount or from each other.
		params.addParam("real_payment", real_payment);
		params.addParam("actual_price", actual_price);
		if (!Toolkit.isEmpty(coupon_id))
			params.addParam("coupon_id", coupon_id);
		params.addParam("type", type);
		if (!Toolkit.isEmpty(pid))
			params.addParam("pid", pid);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/buyOrder", params, listener, what);
	}

	/**
	 * 我的订单详情
	 * 
	 * @param listener
	 * @param what
	 */
	public void salesDetails(String id, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/salesDetails", params, listener, what);
	}

	/**
	 * 我的订单
	 * 
	 * @param listener
	 * @param what
	 */
	public void myOrder(String uid, String status, String goods_name,
			HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		// Unlike index, goods_name is added even when empty, and status is likewise passed
		// unchecked.
		params.addParam("uid", uid);
		params.addParam("status", status);
		params.addParam("goods_name", goods_name);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/myOrder", params, listener, what);
	}

	/**
	 * 订单详情
	 * 
	 * @param listener
	 * @param what
	 */
	public void orderDetails(String bid, HttpListener listener, int what) {
		// orderDetails keys the order as bid, while salesDetails above keys it as id.
		RequestParams params = new RequestParams();
		params.addParam("bid", bid);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/orderDetails", params, listener, what);
	}

	/**
	 * 取消订单
	 * 
	 * @param listener
	 * @param what
	 */
	public void cancelOrder(String id, HttpListener listener, int what) {
		// cancelOrder, delOrder, confirmGoods and remind each send only an id key and differ only
		// in endpoint name.
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/cancelOrder", params, listener, what);
	}

	/**
	 * 删除订单
	 * 
	 * @param listener
	 * @param what
	 */
	public void delOrder(String id, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/delOrder", params, listener, what);
	}

	/**
	 * 确认收货
	 * 
	 * @param listener
	 * @param what
	 */
	public void confirmGoods(String id, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/confirmGoods", params, listener, what);
	}

	/**
	 * 提醒发货
	 * 
	 * @param listener
	 * @param what
	 */
	public void remind(String id, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/remind", params, listener, what);
	}

	/**
	 * 我的页评价列表
	 * 
	 * @param listener
	 * @param what
	 */
	public void MineOrderPj(String bid, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("bid", bid);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/MineOrderPj", params, listener, what);
	}

	/**
	 * 添加评论
	 * 
	 * @param listener
	 * @param what
	 */
	public void addComments(String bid, String content, String star,
			HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("bid", bid);
		params.addParam("content", content);
		// star is a String, so the rating goes out as text. For example, a rating of 5 is sent as
		// the string 5.
		params.addParam("star", star);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/addComments", params, listener, what);
	}

	/**
	 * 商铺内部店铺分类接口
	 * 
	 * @param listener
	 * @param what
	 */
	public void index2(String no, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		// This posts to index2 with a single key named no. It shares nothing with index beyond the
		// start of its name.
		params.addParam("no", no);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/index2", params, listener, what);
	}

	/**
	 * 我的订单(商铺内部)
	 * 
	 * @param listener
	 * @param what
	 */
	public void sales(String uid, String status, String goods_name,
			HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		// The three keys are the same as in myOrder, with goods_name again unchecked. Only the
		// endpoint, sales, differs.
		params.addParam("uid", uid);
		params.addParam("status", status);
		params.addParam("goods_name", goods_name);
		new HttpUtils().doCall("http://service.example/home/" + module
				+ "/sales", params, listener, what);
	}
}
