/*
 * Full view of one evaluation: the fields of EvaluateListInfo except id, plus status_name and a
 * reply list. Images and replies are nested lists that stay null until filled.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class EvaluateDetailsInfo {
    private String user_name;
    private String mobile;
    private String status_name;
    private String type;
    private String department;
    private String create_time;
    private String content;
    private List<ImgsBean> imgs;
    private List<ReplyBean> reply;

    public String getUser_name() {
        return user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getType() {
        return type;
    }

    public String getDepartment() {
        return department;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    /**
     * One reply with the replier's name, time and text; replies keep the order in which the list
     * was filled.
     */
    public static class ReplyBean {
        private String real_name;
        private String create_time;
        private String content;

        public String getReal_name() {
            return real_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Same shape as EvaluateListInfo.ImgsBean but a separate type, so lists of the two cannot be
     * assigned to each other.
     */
    public static class ImgsBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
