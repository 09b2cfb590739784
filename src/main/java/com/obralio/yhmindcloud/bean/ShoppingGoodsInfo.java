/*
 * A mutable record for one product, filled through setters and read through getters with no checks
 * or conversion. Counts and prices such as buy_number, price, group_count and group_price are held
 * as Strings, so any arithmetic or comparison needs parsing by the caller, which must also handle
 * null or non-numeric text. The one boolean, mchange, is a local flag that starts false on every
 * new instance and is set independently of the server fields.
 */
package com.obralio.yhmindcloud.bean;

/**
 * 功能: 商品
 */

public class ShoppingGoodsInfo {
    /**
     * Product id as a String; null until set.
     */
    private String id;
    private String goods_name;      //商品名称
    private String goods_imgs;      //商品图片
    private String buy_number;      //购买次数
    private String comments;        //多少评论
    /**
     * The price is text, so "9.90" and "9.9" are different values and sorting compares them as
     * strings unless they are parsed first.
     */
    private String price;           //价格
    private String activity_type;   //活动类型
    private String group_count;     //组团人数
    private String sold;            //用于处理 折扣  原始价格
    private String fold;            //用于封装 折扣 折
    /**
     * Group price is a separate field from price, so a group item carries both values and the
     * caller chooses which one to show.
     */
    private String group_price;     //团购价格
    private String cid ;            //商品分类

    private boolean mchange;        //是否为编辑模式

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_imgs() {
        return goods_imgs;
    }

    public void setGoods_imgs(String goods_imgs) {
        this.goods_imgs = goods_imgs;
    }

    public String getBuy_number() {
        return buy_number;
    }

    public void setBuy_number(String buy_number) {
        this.buy_number = buy_number;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getGroup_count() {
        return group_count;
    }

    public void setGroup_count(String group_count) {
        this.group_count = group_count;
    }

    public String getSold() {
        return sold;
    }

    public void setSold(String sold) {
        this.sold = sold;
    }

    public String getFold() {
        return fold;
    }

    public void setFold(String fold) {
        this.fold = fold;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * Returns false for any instance whose setter has not been called, so a freshly built list
     * starts with every item out of edit mode.
     */
    public boolean isMchange() {
        return mchange;
    }

    public void setMchange(boolean mchange) {
        this.mchange = mchange;
    }
}
