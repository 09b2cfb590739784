/*
 * Carries one address entry as strings. Being Serializable lets it travel in Intent extras and
 * inside HomeServiceeOrderInfo.DataBean.
 */
package com.obralio.yhmindcloud.bean;

import java.io.Serializable;

public class AddressInfo implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String address;
    private String door;
    /**
     * The default flag is a String, so callers compare its text rather than test a boolean.
     */
    private String is_default;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getDoor() {
        return door;
    }

    public String getIs_default() {
        return is_default;
    }
}
