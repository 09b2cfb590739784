/*
 * Holds one listing: an imgs list of path wrappers, title, rent, creation time, room, hall and who
 * counts, area and floor details, a description, contact fields and latitude and longitude. Every
 * field except imgs is a String, and nothing here parses or checks them. RentSaleRentInfo extends
 * this class, so adding or renaming a field here changes that subclass too.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class RentSaleSaleInfo {
    private List<ImgsBean> imgs;
    private String title;
    private String rent;
    private String create_time;
    private String room_num;
    private String hall_num;
    private String who_num;
    private String covered_area;
    private String floor;
    private String floor_or;
    private String toward;
    private String area;
    private String describe;
    private String contact_name;
    private String surname;
    private String sex;
    private String contact_mobile;
    /**
     * Coordinates are Strings, so converting one with Double.parseDouble throws
     * NumberFormatException on non-numeric text and NullPointerException on null.
     */
    private String latitude;
    private String longitude;

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public String getTitle() {
        return title;
    }

    public String getRent() {
        return rent;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getRoom_num() {
        return room_num;
    }

    public String getHall_num() {
        return hall_num;
    }

    public String getWho_num() {
        return who_num;
    }

    public String getCovered_area() {
        return covered_area;
    }

    public String getFloor() {
        return floor;
    }

    public String getFloor_or() {
        return floor_or;
    }

    public String getToward() {
        return toward;
    }

    public String getArea() {
        return area;
    }

    public String getDescribe() {
        return describe;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getSurname() {
        return surname;
    }

    public String getSex() {
        return sex;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * A separate type from PostsDetailsInfo.ImgsBean, even though both hold a single path field.
     */
    public static class ImgsBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
