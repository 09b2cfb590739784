/*
 * Holds a location's latitude, longitude, address, description and city in public fields, plus a
 * private change flag with its own accessors.
 */
package com.obralio.yhmindcloud.bean;

/**
 * 定位详细实体类
 */
public class PositionEntity {
    /**
     * change defaults to false and is left out of toString.
     */
    private boolean change;
    public double latitue;//纬度
    public double longitude;//经度
    public String address;//地址
    public String description;//描述
    public String city;//城市

    @Override
    public String toString() {
        return "PositionEntity{" +
                "latitue=" + latitue +
                ", longitude=" + longitude +
                ", address='" + address + '\'' +
                ", description='" + description + '\'' +
                ", city='" + city + '\'' +
                '}';
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public PositionEntity() {
    }

    /**
     * This constructor sets the five public fields but not change, which stays false.
     */
    public PositionEntity(double latitude, double longtitude,
                          String address, String description, String city) {
        this.latitue = latitude;
        this.longitude = longtitude;
        this.address = address;
        this.description = description;
        this.city = city;
    }


}
