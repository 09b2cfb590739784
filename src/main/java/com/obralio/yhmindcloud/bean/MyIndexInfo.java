/*
 * Holds three read-only strings, img, nickname and bg_img, each null unless set reflectively.
 */
package com.obralio.yhmindcloud.bean;

public class MyIndexInfo {
    private String img;
    private String nickname;
    private String bg_img;

    public String getImg() {
        return img;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBg_img() {
        return bg_img;
    }
}
