/*
 * A plain data holder for one shop: its name, subtitle, two images and category id, plus lists of
 * categories, goods, coupons, discounted goods and group goods. It has no constructor logic and no
 * defaults, so every field stays null until its setter runs. Each getter hands back the stored
 * list reference itself, and each setter replaces it, so changes a caller makes to a returned list
 * show up in this object.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

/**
 * 功能: 店铺管理
 */

public class ShopManagementInfo {
    /**
     * Shop id. It is kept as a String, like every scalar here, so numeric ids are not parsed or
     * checked.
     */
    private String id;
    private String shop_name;       //店铺名称
    private String vice_name;       //副标题
    private String introduce_img;   //店铺简介图
    private String store_img;       //店铺招牌图
    /**
     * The category id is a single String, while the category field below holds the full list of
     * category objects.
     */
    private String cid;             //店铺分类
    private List<ShoppingTypeInfo> category; //分类

    /**
     * The same goods type backs three lists (goods, discount, group), so one adapter or parser can
     * fill any of them.
     */
    private List<ShoppingGoodsInfo> goods;
    /**
     * Coupons use their own type, unlike the three goods lists.
     */
    private List<ShoppingCouponsInfo> coupons;
    private List<ShoppingGoodsInfo> discount;
    private List<ShoppingGoodsInfo> group;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getVice_name() {
        return vice_name;
    }

    public void setVice_name(String vice_name) {
        this.vice_name = vice_name;
    }

    public String getIntroduce_img() {
        return introduce_img;
    }

    public void setIntroduce_img(String introduce_img) {
        this.introduce_img = introduce_img;
    }

    public String getStore_img() {
        return store_img;
    }

    public void setStore_img(String store_img) {
        this.store_img = store_img;
    }

    public List<ShoppingTypeInfo> getCategory() {
        return category;
    }

    public void setCategory(List<ShoppingTypeInfo> category) {
        this.category = category;
    }

    public List<ShoppingGoodsInfo> getGoods() {
        return goods;
    }

    public void setGoods(List<ShoppingGoodsInfo> goods) {
        this.goods = goods;
    }

    public List<ShoppingCouponsInfo> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<ShoppingCouponsInfo> coupons) {
        this.coupons = coupons;
    }

    public List<ShoppingGoodsInfo> getDiscount() {
        return discount;
    }

    public void setDiscount(List<ShoppingGoodsInfo> discount) {
        this.discount = discount;
    }

    public List<ShoppingGoodsInfo> getGroup() {
        return group;
    }

    public void setGroup(List<ShoppingGoodsInfo> group) {
        this.group = group;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
