/*
 * Wraps a user block and an own string. getUser may return null, so check it before reading
 * profile values. All profile values, including cash, score, sex and birthday, are strings read
 * through getters with no setters.
 */
package com.obralio.yhmindcloud.bean;

public class UserInfo {
    private UserBean user;
    private String own;

    public UserBean getUser() {
        return user;
    }

    public String getOwn() {
        return own;
    }

    public static class UserBean {
        private String img;
        private String nickname;
        private String phone;
        /**
         * cash and score are text, so parse them before arithmetic. For example, "12.50" plus 1
         * gives 13.5 only after parsing.
         */
        private String cash;
        private String score;
        private String name;
        private String invite_info;
        private String sex;
        private String birthday;

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getCash() {
            return cash;
        }

        public String getScore() {
            return score;
        }

        public String getName() {
            return name;
        }

        public String getInvite_info() {
            return invite_info;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }
    }
}
