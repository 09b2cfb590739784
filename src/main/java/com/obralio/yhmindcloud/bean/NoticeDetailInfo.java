/*
 * Carries a single notice's type, title, create_time, reading and content, each read-only and null
 * when not supplied; reading is a String, so any count must be parsed.
 */
package com.obralio.yhmindcloud.bean;

public class NoticeDetailInfo {
    private String type;
    private String title;
    private String create_time;
    private String reading;
    private String content;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getReading() {
        return reading;
    }

    public String getContent() {
        return content;
    }
}
