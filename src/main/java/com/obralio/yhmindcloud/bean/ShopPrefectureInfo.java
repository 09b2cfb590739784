/*
 * Read-only id, title, guide_map and icon strings. The same type is used as the area inside
 * ShopGoodsPrefectureInfo, and any field may be null.
 */
package com.obralio.yhmindcloud.bean;

public class ShopPrefectureInfo {
    private String id;
    private String title;
    private String guide_map;
    private String icon;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getGuide_map() {
        return guide_map;
    }

    public String getIcon() {
        return icon;
    }
}
