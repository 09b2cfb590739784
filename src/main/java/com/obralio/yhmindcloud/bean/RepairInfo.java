/*
 * Holds a shorter repair record than RepairDetailsInfo: id, times, category, content, location and
 * image paths, all readable only through getters.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class RepairInfo {
    private String id;
    private String order_time;
    private String class_type;
    private String class_name;
    private String content;
    private String location;
    private String create_time;
    /**
     * getImgs returns this list without copying, so callers' changes reach this object. It may
     * also be null.
     */
    private List<ImgsBean> imgs;

    public String getId() {
        return id;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getClass_type() {
        return class_type;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getContent() {
        return content;
    }

    public String getLocation() {
        return location;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    /**
     * A separate type from RepairDetailsInfo.ImgsBean, even though both hold one path, so the two
     * cannot be used in place of each other.
     */
    public static class ImgsBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
