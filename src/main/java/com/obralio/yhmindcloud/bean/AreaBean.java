/*
 * Wraps a list of areas in the commity field; each CommityBean pairs an id with its display name,
 * both strings.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class AreaBean {
    private List<CommityBean> commity;

    public List<CommityBean> getCommity() {
        return commity;
    }

    public static class CommityBean {
        private String id;
        private String area_name;

        public String getId() {
            return id;
        }

        public String getArea_name() {
            return area_name;
        }
    }
}
