/*
 * Holds a post's author, area, label, content, counters and is_like value as read-only Strings,
 * plus a list of ImgsBean wrappers that each hold a single path. PostsListInfo extends this class,
 * so any field added here also appears on every list entry.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class PostsDetailsInfo {
    private String id;
    private String praise_num;
    private String img;
    private String nickname;
    private String create_time;
    private String area_name;
    private String content;
    private String label_name;
    private String pinglun_num;
    private String is_like;
    /**
     * Holds wrapper objects rather than plain strings, so reading a path takes
     * getImgs().get(i).getPath(), whereas in PostsTopicInfo imgs is a single String.
     */
    private List<ImgsBean> imgs;

    public String getId() {
        return id;
    }

    public String getPraise_num() {
        return praise_num;
    }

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

    public String getContent() {
        return content;
    }

    public String getLabel_name() {
        return label_name;
    }

    public String getPinglun_num() {
        return pinglun_num;
    }

    public String getIs_like() {
        return is_like;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public static class ImgsBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
