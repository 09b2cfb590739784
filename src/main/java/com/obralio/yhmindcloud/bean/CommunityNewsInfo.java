/*
 * One news list entry with id, image, title, label and creation time as strings; the detail form,
 * CommunityNewsDetailsInfo, drops the id and img.
 */
package com.obralio.yhmindcloud.bean;

public class CommunityNewsInfo {
    private String id;
    private String img;
    private String title;
    private String label;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getCreate_time() {
        return create_time;
    }
}
