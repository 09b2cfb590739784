/*
 * Describes one value-added service: id, name, logos, content_txt and content, price, type, logo,
 * active_bean and sold, all read-only. Both the class and LogosBean implement Serializable, so an
 * instance can be written whole with Java serialization as long as the stored list is itself
 * serializable.
 */
package com.obralio.yhmindcloud.bean;

import java.io.Serializable;
import java.util.List;

public class ValueaddedServicesInfo implements Serializable {
    private String id;
    private List<LogosBean> logos;
    private String name;
    private String content_txt;
    /**
     * price and sold are strings, so parse them before arithmetic.
     */
    private String price;
    private String type;
    private String logo;
    private String active_bean;
    private String sold;
    private String content;

    public String getId() {
        return id;
    }

    public List<LogosBean> getLogos() {
        return logos;
    }

    public String getName() {
        return name;
    }

    public String getContent_txt() {
        return content_txt;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public String getLogo() {
        return logo;
    }

    public String getActive_bean() {
        return active_bean;
    }

    public String getSold() {
        return sold;
    }

    public String getContent() {
        return content;
    }

    public static class LogosBean implements Serializable {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
