/*
 * Pairs a tag id with its label_name, both read-only Strings.
 */
package com.obralio.yhmindcloud.bean;

public class PostsTagInfo {
    private String id;
    private String label_name;

    public String getId() {
        return id;
    }

    public String getLabel_name() {
        return label_name;
    }
}
