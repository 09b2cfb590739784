package com.obralio.yhmindcloud.bean;

public class PeasInfo {
    public static class RecordsBean {

        public static class DataBean {
            private String remark;
            private String create_time;
            private String in_or_out;
            private String num;

            public String getRemark() {
                return remark;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getIn_or_out() {
                return in_or_out;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
