/*
 * Gathers several independent sections into one object: a ZxggBean with a title, lists of
 * ShoppingInfo, CommunityNewsInfo, CommunityActivityInfo and SylbBean entries, and a FunctionBean
 * with three strings. Each section has its own getter and does not depend on the others, so any
 * one may be null while the rest are set.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class IndexInfo {
    private ZxggBean zxgg;
    private List<ShoppingInfo> mall;
    private List<CommunityNewsInfo> syxw;
    private List<CommunityActivityInfo> activity;
    private List<SylbBean> sylb;
    private FunctionBean function;

    public ZxggBean getZxgg() {
        return zxgg;
    }

    public List<ShoppingInfo> getMall() {
        return mall;
    }

    public List<CommunityNewsInfo> getSyxw() {
        return syxw;
    }

    public List<CommunityActivityInfo> getActivity() {
        return activity;
    }

    public List<SylbBean> getSylb() {
        return sylb;
    }

    public FunctionBean getFunction() {
        return function;
    }

    /**
     * All four values are plain Strings with no checks, so an entry may carry any combination of
     * them, including all null.
     */
    public static class SylbBean {
        private String path;
        private String jump_type;
        private String href;
        private String jump_id;

        public String getPath() {
            return path;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getHref() {
            return href;
        }

        public String getJump_id() {
            return jump_id;
        }
    }

    public static class FunctionBean {
        /**
         * Kept as Strings, so any comparison a caller makes against them is textual.
         */
        private String parking;
        private String open_door;
        private String visitors;

        public String getParking() {
            return parking;
        }

        public String getOpen_door() {
            return open_door;
        }

        public String getVisitors() {
            return visitors;
        }
    }

    public static class ZxggBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
