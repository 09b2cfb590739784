/*
 * Every field here has both a getter and a setter, so callers can build or edit entries directly.
 * Fields start null until they are set.
 */
package com.obralio.yhmindcloud.bean;

public class ShopTypeInfo {
    private String id;
    private String cname;
    private String cicon_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCicon_url() {
        return cicon_url;
    }

    public void setCicon_url(String cicon_url) {
        this.cicon_url = cicon_url;
    }
}
