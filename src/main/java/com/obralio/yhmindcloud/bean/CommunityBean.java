/*
 * Wraps the big_commitys list; each Big_commitysBean pairs an id with its designation text, and
 * the list stays null until filled.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class CommunityBean {
    private List<Big_commitysBean> big_commitys;

    public List<Big_commitysBean> getBig_commitys() {
        return big_commitys;
    }

    public static class Big_commitysBean {
        private String id;
        private String designation;

        public String getId() {
            return id;
        }

        public String getDesignation() {
            return designation;
        }
    }
}
