/*
 * Pairs one user, with a name and phone, with a list of houses that each hold an id and a single
 * str value. All values are Strings that nothing but reflection assigns, so absent data reads as
 * null.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class HouseAndCardInfo {
    private UserBean user;
    private List<HousesBean> houses;

    public UserBean getUser() {
        return user;
    }

    public List<HousesBean> getHouses() {
        return houses;
    }

    public static class HousesBean {
        private String id;
        private String str;

        public String getId() {
            return id;
        }

        public String getStr() {
            return str;
        }
    }

    public static class UserBean {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
