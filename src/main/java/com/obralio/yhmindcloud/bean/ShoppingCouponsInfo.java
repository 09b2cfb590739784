/*
 * Describes one coupon: id, name, face value, conditions, validity times, status, shop id and an
 * is_receive string. Most fields have setters, but conditions, status and shop_id have none, so
 * callers cannot change those three through this class.
 */
package com.obralio.yhmindcloud.bean;

public class ShoppingCouponsInfo {
    private String id;
    /**
     * A string rather than a boolean, so test it by comparing text. Its setter lets callers change
     * it in place.
     */
    private String is_receive;
    private String coupons_name;
    /**
     * face_value and conditions are text, so parse both before comparing amounts.
     */
    private String face_value;
    private String conditions;
    private String create_time;
    private String end_time;
    private String status;
    private String shop_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_receive() {
        return is_receive;
    }

    public void setIs_receive(String is_receive) {
        this.is_receive = is_receive;
    }

    public String getCoupons_name() {
        return coupons_name;
    }

    public void setCoupons_name(String coupons_name) {
        this.coupons_name = coupons_name;
    }

    public String getFace_value() {
        return face_value;
    }

    public void setFace_value(String face_value) {
        this.face_value = face_value;
    }

    public String getConditions() {
        return conditions;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStatus() {
        return status;
    }

    public String getShop_id() {
        return shop_id;
    }
}
