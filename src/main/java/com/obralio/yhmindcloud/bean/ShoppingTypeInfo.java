/*
 * Holds id, title, img and cid for one entry. id and title have setters, while img and cid are
 * read-only.
 */
package com.obralio.yhmindcloud.bean;

public class ShoppingTypeInfo {
    private String id;
    private String title;
    private String img;
    private String cid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public String getCid() {
        return cid;
    }
}
