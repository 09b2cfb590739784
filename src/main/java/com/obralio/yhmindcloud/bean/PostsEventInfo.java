/*
 * Holds only a logo string, null unless set reflectively.
 */
package com.obralio.yhmindcloud.bean;

public class PostsEventInfo {
    private String logo;

    public String getLogo() {
        return logo;
    }
}
