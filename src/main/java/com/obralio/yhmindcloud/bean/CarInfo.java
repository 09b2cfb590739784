/*
 * Holds one car record: its identifiers, car number, type and status codes with their text forms,
 * balance, start and deadline dates, create and update times, and the parking lot it belongs to.
 * It is a plain mutable bean with one getter and setter per field and a nested ParkinfoBean for
 * the lot's code and name. All scalar fields are strings and start as null. Unlike
 * CarFixedDetailsInfo, it has user_id and update_time but no parkcode field of its own and no
 * record list.
 */
package com.obralio.yhmindcloud.bean;

public class CarInfo {


    private String id;
    /**
     * user_id holds one id, while userids is a separate string; the two are set independently, and
     * nothing here derives one from the other.
     */
    private String user_id;
    private String car_number;
    private String create_time;
    private String update_time;
    private String car_type;
    private String userids;
    private String community_id;
    private String park_id;
    /**
     * carstatus and carstatus_text, like car_type and car_type_text, are stored side by side, so
     * setting the code does not refresh its text.
     */
    private String carstatus;
    /**
     * t_balance is text and must be parsed before comparing or adding.
     */
    private String t_balance;
    private String started_date;
    private String deadline_date;
    /**
     * parkinfo is null until set, so callers reading getParkinfo().getParkname() need a null check
     * first.
     */
    private ParkinfoBean parkinfo;
    private String car_type_text;
    private String carstatus_text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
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

    /**
     * A static nested class with the same two fields as CarFixedDetailsInfo.ParkinfoBean, but a
     * distinct type, so an instance of one cannot be assigned to the other.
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
