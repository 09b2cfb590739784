/*
 * Pairs a user's name and phone with a list of MyHouseBean entries; its UserBean is a separate
 * type from HouseAndCardInfo.UserBean even though the fields match.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class MyHouseInfo {
    private UserBean user;
    private List<MyHouseBean> houses;

    public UserBean getUser() {
        return user;
    }

    public List<MyHouseBean> getHouses() {
        return houses;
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
