/*
 * One comment as CommentsListAdapter reads it: img feeds the avatar view, and the other three
 * strings fill the name, time and content.
 */
package com.obralio.yhmindcloud.bean;

public class CommentsInfo {
    private String img;
    private String nickname;
    private String create_time;
    private String content;

    public String getImg() {
        return img;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }
}
