/*
 * Wraps a list of DataBean members, each with an id, img, phone and name and a nested PivotBean
 * holding a type and a user_id. Only the pivot's type has a setter, so it is the single value
 * callers can overwrite after loading.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class HouseMemberInfo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * May be null, in which case getPivot().getType() throws NullPointerException.
         */
        private PivotBean pivot;
        private String img;
        private String phone;
        private String name;

        public String getId() {
            return id;
        }

        public PivotBean getPivot() {
            return pivot;
        }

        public String getImg() {
            return img;
        }

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public static class PivotBean {
            private String type;
            private String user_id;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
