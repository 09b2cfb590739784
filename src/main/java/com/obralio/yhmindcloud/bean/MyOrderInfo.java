/*
 * Holds one order's full record as flat, read-only String fields covering buyer, shop, goods,
 * prices, payment and delivery times and courier details, plus one nested group value. It
 * implements Serializable, so an instance can be written out and read back as a whole.
 */
package com.obralio.yhmindcloud.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape; adding, removing or
 * retyping a field makes instances serialized before the change unreadable.
 */
public class MyOrderInfo implements Serializable {
    private String id;
    private String mid;
    private String courier_add;
    private String goods_name;
    private String goods_imgs;
    private String good_id;
    private String buyers_name;
    private String mobile;
    private String address;
    private String shop_name;
    private String gauge_name;
    /**
     * actual_price, amount, total, freight and real_payment are all Strings, and nothing here
     * checks that total agrees with the others, so callers computing with them must parse each
     * value and cope with null.
     */
    private String actual_price;
    private String amount;
    private String total;
    private String freight;
    private String coupons_name;
    private String real_payment;
    private String payment_time;
    private String delivery_time;
    private String closing_time;
    private String way_name;
    private String order_no;
    private String buy_time;
    private String status;
    private String way;
    private String courier_company;
    /**
     * Serializing the order also serializes this field, so it works only if
     * ShoppingGoodsDetailsInfo.GroupBean is Serializable or the field is null; otherwise
     * writeObject throws NotSerializableException.
     */
    private ShoppingGoodsDetailsInfo.GroupBean group;
    private String is_pl;

    public String getId() {
        return id;
    }

    public String getMid() {
        return mid;
    }

    public String getCourier_add() {
        return courier_add;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_imgs() {
        return goods_imgs;
    }

    public String getGood_id() {
        return good_id;
    }

    public String getBuyers_name() {
        return buyers_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getGauge_name() {
        return gauge_name;
    }

    public String getActual_price() {
        return actual_price;
    }

    public String getAmount() {
        return amount;
    }

    public String getTotal() {
        return total;
    }

    public String getFreight() {
        return freight;
    }

    public String getCoupons_name() {
        return coupons_name;
    }

    public String getReal_payment() {
        return real_payment;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getClosing_time() {
        return closing_time;
    }

    public String getWay_name() {
        return way_name;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public String getStatus() {
        return status;
    }

    public String getWay() {
        return way;
    }

    public String getCourier_company() {
        return courier_company;
    }

    public ShoppingGoodsDetailsInfo.GroupBean getGroup() {
        return group;
    }

    public String getIs_pl() {
        return is_pl;
    }
}
