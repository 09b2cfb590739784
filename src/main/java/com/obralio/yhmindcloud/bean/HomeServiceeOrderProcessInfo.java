/*
 * Holds one info record and a list of log entries, each log being a remark with its creation time,
 * all read through getters. No constructor or setter assigns any field, so values appear only when
 * set reflectively; otherwise every getter returns null.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class HomeServiceeOrderProcessInfo {
    private InfoBean info;
    /**
     * The getter returns this same List reference, so a caller that edits the list changes this
     * object's state.
     */
    private List<LogsBean> logs;

    public InfoBean getInfo() {
        return info;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public static class LogsBean {
        private String remark;
        private String create_time;

        public String getRemark() {
            return remark;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    public static class InfoBean {
        private String service_id;
        private String shop_phone;
        private String shop_name;
        private String head_imgs;
        private String service_name;
        private String is_to_door;

        public String getService_id() {
            return service_id;
        }

        public String getShop_phone() {
            return shop_phone;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getHead_imgs() {
            return head_imgs;
        }

        public String getService_name() {
            return service_name;
        }

        public String getIs_to_door() {
            return is_to_door;
        }
    }
}
