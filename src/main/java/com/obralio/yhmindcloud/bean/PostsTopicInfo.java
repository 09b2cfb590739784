/*
 * Holds one post as flat Strings, including pinglun and imgs, which here are single Strings rather
 * than the lists used by PostsListInfo and PostsDetailsInfo. Splitting imgs into separate paths,
 * if needed, is left to callers.
 */
package com.obralio.yhmindcloud.bean;

public class PostsTopicInfo {
    private String img;
    private String nickname;
    private String create_time;
    private String area_name;
    private String type;
    private String pinglun;
    private String imgs;
    private String label_name;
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

    public String getArea_name() {
        return area_name;
    }

    public String getType() {
        return type;
    }

    public String getPinglun() {
        return pinglun;
    }

    public String getImgs() {
        return imgs;
    }

    public String getLabel_name() {
        return label_name;
    }

    public String getContent() {
        return content;
    }
}
