/*
 * Nests its data one level down, so callers go through getResult() to reach a list of status/time
 * pairs and the expName, expPhone and logo strings. If result is absent, getResult() returns null
 * and chained calls throw.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class LogisticsInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Entries keep whatever order the list was filled in, because nothing here sorts them.
         */
        private List<ListBean> list;
        private String expPhone;
        private String expName;
        private String logo;

        public List<ListBean> getList() {
            return list;
        }

        public String getExpPhone() {
            return expPhone;
        }

        public String getExpName() {
            return expName;
        }

        public String getLogo() {
            return logo;
        }

        public static class ListBean {
            private String status;
            private String time;

            public String getStatus() {
                return status;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
