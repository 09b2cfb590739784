/*
 * Carries one house listing's text fields and a list of image strings, all read-only.
 * Numeric-looking values such as room, hall, rent, deposit and covered_area are kept as Strings,
 * so callers must parse them and handle null or non-numeric text themselves.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class HouseBean {
    private String id;
    private String title;
    private String room;
    private String hall;
    private String who;
    private String covered_area;
    private String name;
    private String rent;
    private String deposit;
    private String toward;
    /**
     * getImgs returns this reference as-is, and it may be null.
     */
    private List<String> imgs;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRoom() {
        return room;
    }

    public String getHall() {
        return hall;
    }

    public String getWho() {
        return who;
    }

    public String getCovered_area() {
        return covered_area;
    }

    public String getName() {
        return name;
    }

    public String getRent() {
        return rent;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getToward() {
        return toward;
    }

    public List<String> getImgs() {
        return imgs;
    }
}
