/*
 * Groups a shop name with that shop's coupon list. getData returns the list uncopied, and it may
 * be null.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class ShoppingCouponListInfo {
    private String shop_name;
    private List<ShoppingCouponsInfo> data;

    public String getShop_name() {
        return shop_name;
    }

    public List<ShoppingCouponsInfo> getData() {
        return data;
    }
}
