/*
 * Holds one payment record, with its amount and times as strings and the car park name nested in
 * ParkinfoBean.
 */
package com.obralio.yhmindcloud.bean;

import java.io.Serializable;

public class CarPaymentRecordsInfo implements Serializable {
    private String car_type;
    private String car_number;
    private String order_amount;
    private ParkinfoBean parkinfo;
    private String pay_time;
    private String order_sn;

    public String getCar_type() {
        return car_type;
    }

    public String getCar_number() {
        return car_number;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public ParkinfoBean getParkinfo() {
        return parkinfo;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    /**
     * Must stay Serializable too, or serializing a record that holds parkinfo fails with
     * NotSerializableException.
     */
    public static class ParkinfoBean implements Serializable {
        private String parkname;

        public String getParkname() {
            return parkname;
        }
    }
}
