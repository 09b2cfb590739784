/*
 * Holds one comment with its author's nickname and img, zan_num, is_like, create_time and content,
 * plus a list of ReplyBean entries that each pair a nickname with reply_content. PostsListInfo
 * reuses this type for its pinglun list. Counts and flags are Strings, so callers compare or parse
 * them as text.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class PostsCommentInfo {
    private String id;
    private String nickname;
    private String img;
    private String zan_num;
    private String is_like;
    private String create_time;
    private String content;
    private List<ReplyBean> reply;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getImg() {
        return img;
    }

    public String getZan_num() {
        return zan_num;
    }

    public String getIs_like() {
        return is_like;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    public static class ReplyBean {
        private String nickname;
        private String reply_content;

        public String getNickname() {
            return nickname;
        }

        public String getReply_content() {
            return reply_content;
        }
    }
}
