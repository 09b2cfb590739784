/*
 * Describes one order with paired code and text fields, such as sourcetype with sourcetype_text
 * and order_status with order_status_text. It also holds a nested goods_info with a name and a
 * thumbnail URL, plus amount, quantity and time values. All values are Strings with no setters, so
 * callers must parse the numeric ones, and absent ones read as null.
 */
package com.obralio.yhmindcloud.bean;

public class MyNewOrderInfo {
    private String sourcetype_text;
    private String sourcetype;
    private String order_sn;
    private String order_status_text;
    /**
     * Null when not supplied, so getGoods_info().getGoods_name() needs a null check first.
     */
    private Goods_infoBean goods_info;
    private String ordertime;
    private String order_amount;
    private String bean_quantity;
    private String order_status;
    private String status;
    private String accden;

    public String getSourcetype_text() {
        return sourcetype_text;
    }

    public String getSourcetype() {
        return sourcetype;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_status_text() {
        return order_status_text;
    }

    public Goods_infoBean getGoods_info() {
        return goods_info;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getBean_quantity() {
        return bean_quantity;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getStatus() {
        return status;
    }

    public String getAccden() {
        return accden;
    }

    public static class Goods_infoBean {
        private String goods_thumbnail_url;
        private String goods_name;

        public String getGoods_thumbnail_url() {
            return goods_thumbnail_url;
        }

        public String getGoods_name() {
            return goods_name;
        }
    }
}
