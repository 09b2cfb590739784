/*
 * Groups a car's lot identifiers and car number with a monthly price, a deadline date and a list
 * of price entries, where each PriceinfoBean pairs a mos value with a price. Every value is a
 * string that starts as null, and the list is stored and returned by reference.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class CarFixedRenewTwoInfo {
    private String park_id;
    private String parkcode;
    private String car_number;
    /**
     * monthly_price and deadline_date are plain strings; nothing here links them to the entries in
     * priceinfo, so any totals must be computed by the caller.
     */
    private String monthly_price;
    private String deadline_date;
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

    public String getMonthly_price() {
        return monthly_price;
    }

    public void setMonthly_price(String monthly_price) {
        this.monthly_price = monthly_price;
    }

    public String getDeadline_date() {
        return deadline_date;
    }

    public void setDeadline_date(String deadline_date) {
        this.deadline_date = deadline_date;
    }

    public List<PriceinfoBean> getPriceinfo() {
        return priceinfo;
    }

    public void setPriceinfo(List<PriceinfoBean> priceinfo) {
        this.priceinfo = priceinfo;
    }

    public static class PriceinfoBean {

        /**
         * mos and price are kept as separate strings, with no check that both are set.
         */
        private String mos;
        private String price;

        public String getMos() {
            return mos;
        }

        public void setMos(String mos) {
            this.mos = mos;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
