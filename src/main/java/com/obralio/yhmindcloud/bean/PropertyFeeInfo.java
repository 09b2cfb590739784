/*
 * Gathers a property-fee view: a UserBean with address, name and phone, an end_time, a list of
 * monthly BillsBeanX groups and a list of FamilysBean entries. Each monthly group holds a total
 * and a list of BillsBean items, and each item pairs a price with a Fee_categoryBean naming its
 * projects. Monthly groups and family entries also carry boolean flags with setters, so after
 * loading, callers can change total, morey and those flags in place.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class PropertyFeeInfo {
    private UserBean user;
    private String end_time;
    private List<BillsBeanX> bills;
    private List<FamilysBean> familys;

    public UserBean getUser() {
        return user;
    }

    public String getEnd_time() {
        return end_time;
    }

    public List<BillsBeanX> getBills() {
        return bills;
    }

    public List<FamilysBean> getFamilys() {
        return familys;
    }

    public static class BillsBeanX {
        private String month;
        private String total;
        /**
         * This list has the same name as the outer bills field but a different element type: the
         * outer one holds BillsBeanX, this one holds BillsBean.
         */
        private List<BillsBean> bills;
        /**
         * Both flags start false on every loaded entry, and only their setters change them.
         */
        private boolean munfold;
        private boolean mchange;

        public String getMonth() {
            return month;
        }

        public String getTotal() {
            return total;
        }

        /**
         * Stores the given total as-is; nothing recomputes it from the prices in bills, so after a
         * call the two can disagree.
         */
        public void setTotal(String total) {
            this.total = total;
        }

        public List<BillsBean> getBills() {
            return bills;
        }

        public boolean isMunfold() {
            return munfold;
        }

        public void setMunfold(boolean munfold) {
            this.munfold = munfold;
        }

        public boolean isMchange() {
            return mchange;
        }

        public void setMchange(boolean mchange) {
            this.mchange = mchange;
        }

        public static class BillsBean {
            private Fee_categoryBean fee_category;
            private String price;

            public Fee_categoryBean getFee_category() {
                return fee_category;
            }

            public String getPrice() {
                return price;
            }

            public static class Fee_categoryBean {
                private String projects;

                public String getProjects() {
                    return projects;
                }
            }
        }
    }

    public static class FamilysBean {
        private String id;
        /**
         * morey and gold are Strings, and only morey has a setter.
         */
        private String morey;
        private String gold;
        private String type;
        private String name;
        private String phone;
        private boolean mchange;

        public String getId() {
            return id;
        }

        public String getMorey() {
            return morey;
        }

        public void setMorey(String morey) {
            this.morey = morey;
        }

        public String getGold() {
            return gold;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isMchange() {
            return mchange;
        }

        public void setMchange(boolean mchange) {
            this.mchange = mchange;
        }
    }

    public static class UserBean {
        private String address;
        private String name;
        private String phone;

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
