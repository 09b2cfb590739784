/*
 * Holds one house address as separate strings: several ids (rid, cid, bid, hid), an area name, a
 * building name, unit and room numbers, a full address string and a user id. Each field has a
 * plain getter and setter and starts as null.
 */
package com.obralio.yhmindcloud.bean;

public class HouseAddressInfo {
    private String rid;
    private String cid;
    private String area_name;
    private String bid;
    private String building_name;
    private String hid;
    private String unit_number;
    private String room_number;
    /**
     * address is a separate string that is not built from area_name, building_name, unit_number
     * and room_number here, so changing one of those leaves it unchanged.
     */
    private String address;
    private String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getUnit_number() {
        return unit_number;
    }

    public void setUnit_number(String unit_number) {
        this.unit_number = unit_number;
    }

    public String getRoom_number() {
        return room_number;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
