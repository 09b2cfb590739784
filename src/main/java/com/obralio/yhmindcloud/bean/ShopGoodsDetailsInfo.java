/*
 * Holds one product's full details: id, name, thumbnail, prices, coupon data, sales volume,
 * source, bean count, image url, a detail list, a gallery list, a link, user_type and
 * coupon_start_fee. Compared with ShopGoodsInfo, it adds the coupon times, imgUrl, the two lists
 * and coupon_start_fee, and it lacks price and type. Neither class extends the other, so values
 * must be copied field by field. All values are strings or lists of strings, and each is null
 * until set.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class ShopGoodsDetailsInfo {
    private String goods_id;
    private String goods_thumbnail_url;
    private String goods_name;
    /**
     * normal_price and show_price are separate strings, and no discount is computed from them or
     * from coupon_discount here.
     */
    private String normal_price;//原价
    private String show_price;//现价
    private String coupon_link;//领取链接
    private String coupon_discount;//优惠券
    private String salesvolume;//销量
    private String sourcetype;//来源
    /**
     * The coupon start and end times are kept as text, with no check that the start precedes the
     * end.
     */
    private String coupon_use_start_time;//开始时间
    private String coupon_use_end_time;//结束时间
    private String bean;//商豆
    /**
     * imgUrl is a single string kept apart from goods_thumbnail_url and goods_gallery_urls, so
     * setting one does not fill the others.
     */
    private String imgUrl;
    /**
     * item_detail and goods_gallery_urls are stored and returned by reference, so edits to a
     * returned list change this object's state; both are null until set.
     */
    private List<String> item_detail;
    private List<String> goods_gallery_urls;
    private String goods_link;
    private String user_type;
    /**
     * coupon_start_fee is text like the other amounts, so it must be parsed before it is compared
     * with a price.
     */
    private String coupon_start_fee;

    public String getCoupon_start_fee() {
        return coupon_start_fee;
    }

    public void setCoupon_start_fee(String coupon_start_fee) {
        this.coupon_start_fee = coupon_start_fee;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getGoods_thumbnail_url() {
        return goods_thumbnail_url;
    }

    public void setGoods_thumbnail_url(String goods_thumbnail_url) {
        this.goods_thumbnail_url = goods_thumbnail_url;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getNormal_price() {
        return normal_price;
    }

    public void setNormal_price(String normal_price) {
        this.normal_price = normal_price;
    }

    public String getShow_price() {
        return show_price;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getSalesvolume() {
        return salesvolume;
    }

    public void setSalesvolume(String salesvolume) {
        this.salesvolume = salesvolume;
    }

    public String getSourcetype() {
        return sourcetype;
    }

    public void setSourcetype(String sourcetype) {
        this.sourcetype = sourcetype;
    }

    public String getCoupon_use_start_time() {
        return coupon_use_start_time;
    }

    public void setCoupon_use_start_time(String coupon_use_start_time) {
        this.coupon_use_start_time = coupon_use_start_time;
    }

    public String getCoupon_use_end_time() {
        return coupon_use_end_time;
    }

    public void setCoupon_use_end_time(String coupon_use_end_time) {
        this.coupon_use_end_time = coupon_use_end_time;
    }

    public String getBean() {
        return bean;
    }

    public void setBean(String bean) {
        this.bean = bean;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<String> getItem_detail() {
        return item_detail;
    }

    public void setItem_detail(List<String> item_detail) {
        this.item_detail = item_detail;
    }

    public List<String> getGoods_gallery_urls() {
        return goods_gallery_urls;
    }

    public void setGoods_gallery_urls(List<String> goods_gallery_urls) {
        this.goods_gallery_urls = goods_gallery_urls;
    }

    public String getGoods_link() {
        return goods_link;
    }

    public void setGoods_link(String goods_link) {
        this.goods_link = goods_link;
    }
}
