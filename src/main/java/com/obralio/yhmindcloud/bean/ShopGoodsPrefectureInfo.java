/*
 * Wraps one ShopPrefectureInfo in the area field, which may be null.
 */
package com.obralio.yhmindcloud.bean;

public class ShopGoodsPrefectureInfo {
    private ShopPrefectureInfo area;

    public ShopPrefectureInfo getArea() {
        return area;
    }
}
