/*
 * Holds one notice's id, img, create_time, content, reading, type and title, all Strings.
 * NoticeDetailInfo has the same fields except id and img, but the two classes share no supertype.
 */
package com.obralio.yhmindcloud.bean;

public class NoticeAnnouncementInfo {
    private String id;
    private String img;
    private String create_time;
    private String content;
    private String reading;
    private String type;
    private String title;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }

    public String getReading() {
        return reading;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
