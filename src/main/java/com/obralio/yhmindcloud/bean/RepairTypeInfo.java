/*
 * Tree node for repair types, holding an id, a name and child nodes of the same type. The children
 * list may be null or empty.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class RepairTypeInfo {
    private String id;
    private List<RepairTypeInfo> children;
    private String class_name;

    public String getId() {
        return id;
    }

    public List<RepairTypeInfo> getChildren() {
        return children;
    }

    public String getClass_name() {
        return class_name;
    }
}
