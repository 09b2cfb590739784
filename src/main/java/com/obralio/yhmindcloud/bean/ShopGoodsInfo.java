/*
 * Holds one product entry: id, name, thumbnail, normal and shown prices, a separate price, coupon
 * link and discount, sales volume, bean count, source, type, link and user_type. Each field is a
 * string with a plain getter and setter and is null until set.
 */
package com.obralio.yhmindcloud.bean;

public class ShopGoodsInfo {
    private String goods_id;
    private String goods_thumbnail_url;
    private String goods_name;
    /**
     * All price fields are text, so they must be parsed before any arithmetic or comparison.
     */
    private String normal_price;//原价
    private String show_price;//现价
    private String coupon_link;//领取链接
    private String coupon_discount;//优惠券
    private String salesvolume;//销量
    /**
     * show_price and price are both strings that are set independently; nothing here keeps them
     * equal, so a caller must choose which one it reads.
     */
    private String price;//现价
    private String bean;//商豆
    private String sourcetype;//来源
    /**
     * type and sourcetype are distinct fields, and no fixed set of values is checked for either
     * here.
     */
    private String type;
    /**
     * goods_link and coupon_link are separate strings, and neither is derived from goods_id.
     */
    private String goods_link;
    private String user_type;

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

    public String getSalesvolume() {
        return salesvolume;
    }

    public void setSalesvolume(String salesvolume) {
        this.salesvolume = salesvolume;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBean() {
        return bean;
    }

    public void setBean(String bean) {
        this.bean = bean;
    }

    public String getSourcetype() {
        return sourcetype;
    }

    public void setSourcetype(String sourcetype) {
        this.sourcetype = sourcetype;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoods_link() {
        return goods_link;
    }

    public void setGoods_link(String goods_link) {
        this.goods_link = goods_link;
    }
}
