/*
 * Read-only id, logo and class name for one service type. Each may be null.
 */
package com.obralio.yhmindcloud.bean;

public class ValueaddedServicesTypeInfo {
    private String id;
    private String logo;
    private String class_name;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getClass_name() {
        return class_name;
    }
}
