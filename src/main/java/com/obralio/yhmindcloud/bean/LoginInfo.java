/*
 * Holds a single uid string, which classes in this package can also read directly.
 */
package com.obralio.yhmindcloud.bean;

public class LoginInfo {

    String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
