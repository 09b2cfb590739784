/*
 * One service listing with id, logo, title, contact name, address, mobile and introduction, all as
 * strings; name and mobile fit the name and phone arguments of BaseAty.callDialog.
 */
package com.obralio.yhmindcloud.bean;

public class HandyServiceInfo {
    private String id;
    private String logo;
    private String title;
    private String name;
    private String address;
    private String mobile;
    private String introduce;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIntroduce() {
        return introduce;
    }
}
