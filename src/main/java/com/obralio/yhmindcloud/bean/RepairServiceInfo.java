/*
 * Read-only id, public_private string and class name. None is assigned here, so each may be null.
 */
package com.obralio.yhmindcloud.bean;

public class RepairServiceInfo {
    private String id;
    private String public_private;
    private String class_name;

    public String getId() {
        return id;
    }

    public String getPublic_private() {
        return public_private;
    }

    public String getClass_name() {
        return class_name;
    }
}
