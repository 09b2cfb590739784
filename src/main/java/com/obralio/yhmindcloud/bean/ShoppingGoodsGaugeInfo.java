/*
 * Read-only data for one gauge option: id, group and normal prices, image, goods name, a ban
 * string and the gauge name.
 */
package com.obralio.yhmindcloud.bean;

public class ShoppingGoodsGaugeInfo {
    private String id;
    private String group_price;
    private String price;
    private String goods_imgs;
    private String goods_name;
    /**
     * A string, not a boolean, so callers must compare its text to decide anything from it.
     */
    private String ban;
    private String gauge_name;

    public String getId() {
        return id;
    }

    public String getGroup_price() {
        return group_price;
    }

    public String getPrice() {
        return price;
    }

    public String getGoods_imgs() {
        return goods_imgs;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getBan() {
        return ban;
    }

    public String getGauge_name() {
        return gauge_name;
    }
}
