/*
 * A news item in detail form, with title, label name, creation time and content as strings. Unlike
 * CommunityNewsInfo, it carries label_name rather than label and has no id or image.
 */
package com.obralio.yhmindcloud.bean;

public class CommunityNewsDetailsInfo {
    private String title;
    private String label_name;
    private String create_time;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getLabel_name() {
        return label_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }
}
