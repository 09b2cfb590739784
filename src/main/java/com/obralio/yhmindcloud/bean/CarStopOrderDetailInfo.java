/*
 * Order detail fields as strings. parkinfo is typed as CarInfo.ParkinfoBean, not
 * CarPaymentRecordsInfo.ParkinfoBean, so the two park beans are not interchangeable, and this
 * class is not Serializable.
 */
package com.obralio.yhmindcloud.bean;

public class CarStopOrderDetailInfo {
    private String order_sn;
    private String pay_time;
    private String car_number;
    private CarInfo.ParkinfoBean parkinfo;
    private String order_amount;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getCar_number() {
        return car_number;
    }

    public CarInfo.ParkinfoBean getParkinfo() {
        return parkinfo;
    }

    public String getOrder_amount() {
        return order_amount;
    }
}
