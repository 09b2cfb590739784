/*
 * Wraps one data object holding coupon_click_url. getData may return null, so check it before
 * reading the URL.
 */
package com.obralio.yhmindcloud.bean;

public class ShopBuyInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String coupon_click_url;

        public String getCoupon_click_url() {
            return coupon_click_url;
        }
    }
}
