/*
 * Holds id, url, name, img and index_img for one entry. Every field except index_img has a setter,
 * so index_img stays null on any instance built only through the setters.
 */
package com.obralio.yhmindcloud.bean;

public class ShoppingInfo {
    private String id;
    private String url;
    private String name;
    private String img;
    private String index_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIndex_img() {
        return index_img;
    }
}
