/*
 * Unlike most beans here, every field has both a getter and a setter, so instances can be built
 * and filled in code. imgID is an int that reads 0 until set, while the three Strings read null.
 */
package com.obralio.yhmindcloud.bean;

public class ModelTest {
    private String title;
    private String img;
    private String content;
    private int imgID;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImgID() {
        return imgID;
    }

    public void setImgID(int imgID) {
        this.imgID = imgID;
    }
}
