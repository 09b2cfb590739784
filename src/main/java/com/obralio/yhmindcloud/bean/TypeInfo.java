/*
 * Read-only pair of id and title. Both may be null.
 */
package com.obralio.yhmindcloud.bean;

public class TypeInfo {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
