/*
 * Holds the details of one car record together with its parking lot and its consumption records,
 * as a plain mutable bean with a getter and setter for each field. Every scalar value is a String,
 * so balances and dates stay unparsed until a caller converts them. The nested ParkinfoBean
 * carries the lot's code and name, and the list holds CarPaymentRecordsInfo entries. No field is
 * initialised, so each getter returns null until its setter has run.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class CarFixedDetailsInfo {
    private String id;
    private String userids;
    private String community_id;
    private String park_id;
    private String parkcode;
    private String car_number;
    private String car_type;
    private String carstatus;
    /**
     * t_balance is kept as text, so it must be parsed before any arithmetic, and it is null if it
     * was never set.
     */
    private String t_balance;
    /**
     * started_date and deadline_date are strings with no format enforced here, so any comparison
     * between them must parse them first.
     */
    private String started_date;
    private String deadline_date;
    private String create_time;
    /**
     * car_type_text and carstatus_text sit beside the raw car_type and carstatus values, but
     * nothing here keeps each pair in step, so setting a code does not update its text.
     */
    private String car_type_text;
    private String carstatus_text;
    /**
     * parkinfo is set as a whole object, and parkcode is also held directly on this class; the two
     * copies are set independently and never synchronised.
     */
    private ParkinfoBean parkinfo;
    /**
     * The list is stored and returned by reference, so changes made through the getter's result
     * change this object's list too.
     */
    private List<CarPaymentRecordsInfo> consumptionrecord;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserids() {
        return userids;
    }

    public void setUserids(String userids) {
        this.userids = userids;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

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

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getCarstatus() {
        return carstatus;
    }

    public void setCarstatus(String carstatus) {
        this.carstatus = carstatus;
    }

    public String getT_balance() {
        return t_balance;
    }

    public void setT_balance(String t_balance) {
        this.t_balance = t_balance;
    }

    public String getStarted_date() {
        return started_date;
    }

    public void setStarted_date(String started_date) {
        this.started_date = started_date;
    }

    public String getDeadline_date() {
        return deadline_date;
    }

    public void setDeadline_date(String deadline_date) {
        this.deadline_date = deadline_date;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public ParkinfoBean getParkinfo() {
        return parkinfo;
    }

    public void setParkinfo(ParkinfoBean parkinfo) {
        this.parkinfo = parkinfo;
    }

    public String getCar_type_text() {
        return car_type_text;
    }

    public void setCar_type_text(String car_type_text) {
        this.car_type_text = car_type_text;
    }

    public String getCarstatus_text() {
        return carstatus_text;
    }

    public void setCarstatus_text(String carstatus_text) {
        this.carstatus_text = carstatus_text;
    }

    public List<CarPaymentRecordsInfo> getConsumptionrecord() {
        return consumptionrecord;
    }

    public void setConsumptionrecord(List<CarPaymentRecordsInfo> consumptionrecord) {
        this.consumptionrecord = consumptionrecord;
    }

    /**
     * ParkinfoBean is static, so it can be created without an outer CarFixedDetailsInfo instance;
     * it pairs a lot code with a name.
     */
    public static class ParkinfoBean {


        private String parkcode;
        private String parkname;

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
    }

}
