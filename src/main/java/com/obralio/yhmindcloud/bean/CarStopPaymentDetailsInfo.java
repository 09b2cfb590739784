/*
 * Holds the details of one parking stay and its payment: record and order numbers, plate, entry
 * and leave times, time used, fees, allowed stay time, and a nested FarkingInfoBean describing the
 * lot. Field names mix camelCase (recordNo, plateNum) and snake_case (use_time_text, pay_amount),
 * and each accessor name follows its field as written. All values are strings that start as null,
 * so times and amounts need parsing before use.
 */
package com.obralio.yhmindcloud.bean;

public class CarStopPaymentDetailsInfo {
    private String recordNo;
    private String orderNo;
    private String plateNum;
    /**
     * enterTime and leaveTime are stored as given; nothing here checks that leaveTime comes after
     * enterTime or that either is present.
     */
    private String enterTime;
    private String leaveTime;
    /**
     * useTime and use_time_text are separate fields, so a caller that sets one must set the other
     * itself if both are read.
     */
    private String useTime;
    /**
     * paidFee and pay_amount are two distinct amount strings, and neither is computed from the
     * other or from the stay times.
     */
    private String paidFee;
    private String allowStayTime;
    /**
     * farking_info starts as null, so reads of its nested fields need a null check.
     */
    private FarkingInfoBean farking_info;
    private String car_type;
    private String use_time_text;
    private String pay_amount;

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getPaidFee() {
        return paidFee;
    }

    public void setPaidFee(String paidFee) {
        this.paidFee = paidFee;
    }

    public String getAllowStayTime() {
        return allowStayTime;
    }

    public void setAllowStayTime(String allowStayTime) {
        this.allowStayTime = allowStayTime;
    }

    public FarkingInfoBean getFarking_info() {
        return farking_info;
    }

    public void setFarking_info(FarkingInfoBean farking_info) {
        this.farking_info = farking_info;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getUse_time_text() {
        return use_time_text;
    }

    public void setUse_time_text(String use_time_text) {
        this.use_time_text = use_time_text;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    /**
     * A static nested type describing the lot through its ids, name, code and price_desc, all
     * stored as strings with no validation.
     */
    public static class FarkingInfoBean {
        private String park_id;
        private String community_id;
        private String parkname;
        private String parkcode;
        /**
         * price_desc is stored as given, and no price is derived from it here.
         */
        private String price_desc;
        public String getPark_id() {
            return park_id;
        }

        public void setPark_id(String park_id) {
            this.park_id = park_id;
        }

        public String getCommunity_id() {
            return community_id;
        }

        public void setCommunity_id(String community_id) {
            this.community_id = community_id;
        }
        public String getParkname() {
            return parkname;
        }

        public void setParkname(String parkname) {
            this.parkname = parkname;
        }

        public String getParkcode() {
            return parkcode;
        }

        public void setParkcode(String parkcode) {
            this.parkcode = parkcode;
        }

        public String getPrice_desc() {
            return price_desc;
        }

        public void setPrice_desc(String price_desc) {
            this.price_desc = price_desc;
        }

    }

}
