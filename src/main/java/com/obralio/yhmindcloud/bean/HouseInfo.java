/*
 * The outer class only namespaces XiaoQu, which groups a name with a list of ListBean entries.
 * Each entry has a read-only id and area_name, plus two fields whose setters let callers change
 * them after the data is filled.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class HouseInfo {
    public static class XiaoQu {
        private List<ListBean> list;
        private String name;

        public List<ListBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public static class ListBean {
            private String id;
            private String area_name;
            /**
             * mtype and mfirst are the only mutable fields here; mtype reads null and mfirst false
             * until a setter runs.
             */
            private String mtype;
            private boolean mfirst;

            public String getId() {
                return id;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getMtype() {
                return mtype;
            }

            public void setMtype(String mtype) {
                this.mtype = mtype;
            }

            public boolean isMfirst() {
                return mfirst;
            }

            public void setMfirst(boolean mfirst) {
                this.mfirst = mfirst;
            }
        }
    }
}
