/*
 * Read-only user avatar, name, num and creation time. num is a string, so parse it before use, and
 * any field may be null.
 */
package com.obralio.yhmindcloud.bean;

public class RollingBroadcastInfo {
    private String user_avatar;
    private String user_name;
    private String num;
    private String create_time;

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getNum() {
        return num;
    }

    public String getCreate_time() {
        return create_time;
    }
}
