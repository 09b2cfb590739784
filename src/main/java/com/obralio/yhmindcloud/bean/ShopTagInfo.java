/*
 * Read-only tag with an id, a keyword and a tag name. None is assigned in the class, so each may
 * be null.
 */
package com.obralio.yhmindcloud.bean;

public class ShopTagInfo {
    private String id;
    private String keyword;
    private String tag_name;

    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getTag_name() {
        return tag_name;
    }
}
