/*
 * Describes one community activity entirely in strings, including its three timestamps,
 * participant count and status flags, so callers parse or compare the text themselves.
 */
package com.obralio.yhmindcloud.bean;

public class CommunityActivityInfo {
    private String id;
    private String logo;
    private String title;
    private String content;
    private String address;
    private String deadline_time;
    private String create_time;
    private String end_time;
    /**
     * partake_num is text, so arithmetic on it needs an explicit parse.
     */
    private String partake_num;
    private String is_pl;
    /**
     * status, is_pl and is_report are compared as strings by callers; this class defines no
     * constants for their values.
     */
    private String status;
    private String is_report;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getDeadline_time() {
        return deadline_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getPartake_num() {
        return partake_num;
    }

    public String getIs_pl() {
        return is_pl;
    }

    public String getStatus() {
        return status;
    }

    public String getIs_report() {
        return is_report;
    }
}
