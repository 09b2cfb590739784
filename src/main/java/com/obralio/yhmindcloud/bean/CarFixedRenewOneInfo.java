/*
 * Groups a car's lot identifiers, car number and balance with a list of prices, where each
 * PriceinfoBean holds a single price string. All values are strings that start as null, and the
 * list is held by reference.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class CarFixedRenewOneInfo {
    private String park_id;
    private String parkcode;
    private String car_number;
    private String t_balance;
    /**
     * Each entry holds only a price, with no period or label attached, so position in the list is
     * the only thing that tells entries apart.
     */
    private List<PriceinfoBean> priceinfo;

    public String getPark_id() {
        return park_id;
    }

    public void setPark_id(String park_id) {
        this.park_id = park_id;
    }

    public String getParkcode() {
        return parkcode;
    }

    public void setParkcode(String parkcode) {
        this.parkcode = parkcode;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getT_balance() {
        return t_balance;
    }

    public void setT_balance(String t_balance) {
        this.t_balance = t_balance;
    }

    public List<PriceinfoBean> getPriceinfo() {
        return priceinfo;
    }

    public void setPriceinfo(List<PriceinfoBean> priceinfo) {
        this.priceinfo = priceinfo;
    }

    public static class PriceinfoBean {

        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
