/*
 * Holds a read-only id and name plus a change flag that callers toggle. Nothing here assigns id or
 * name, so both may be null.
 */
package com.obralio.yhmindcloud.bean;

public class RentSaleSortInfo {
    private String id;
    private String name;
    private boolean change;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
