/*
 * One evaluation list entry; id identifies it, and its images come as a list of ImgsBean whose
 * only field is path.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class EvaluateListInfo {
    private String id;
    private String user_name;
    private String mobile;
    private String type;
    private String department;
    private String create_time;
    private String content;
    private List<ImgsBean> imgs;

    public String getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getMobile() {
        return mobile;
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

    /**
     * Wrapping each path in an object matches list entries that are objects with a path field, not
     * bare strings.
     */
    public static class ImgsBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
