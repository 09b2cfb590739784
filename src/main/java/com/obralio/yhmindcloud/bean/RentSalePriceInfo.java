/*
 * Unlike the area and direction options, id and name here have setters too, so instances can be
 * built in code; the label field is name, not class_name.
 */
package com.obralio.yhmindcloud.bean;

public class RentSalePriceInfo {
    private String id;
    private String name;
    private boolean change;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
