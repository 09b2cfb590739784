/*
 * Holds one purchase line: shop and goods names, image, gauge name, price, amount, freight and
 * totals, all as read-only strings.
 */
package com.obralio.yhmindcloud.bean;

public class ShoppingBuyOrderInfo {
    private String mid;
    /**
     * total, amount, price, freight and combined are all text. Parse each one before arithmetic,
     * and handle null or non-numeric values.
     */
    private String total;
    private String amount;
    private String price;
    private String shop_name;
    private String goods_img;
    private String goods_name;
    private String gauge_name;
    private String freight;
    private String combined;

    public String getMid() {
        return mid;
    }

    public String getTotal() {
        return total;
    }

    public String getAmount() {
        return amount;
    }

    public String getPrice() {
        return price;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGauge_name() {
        return gauge_name;
    }

    public String getFreight() {
        return freight;
    }

    public String getCombined() {
        return combined;
    }
}
