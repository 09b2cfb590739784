/*
 * Same shape as RentSaleAreaInfo, with an id, a class_name and a settable change flag that starts
 * false, but the two share no supertype.
 */
package com.obralio.yhmindcloud.bean;

public class RentSaleDirectionInfo {
    private String id;
    private String class_name;
    private boolean change;

    public String getId() {
        return id;
    }

    public String getClass_name() {
        return class_name;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
