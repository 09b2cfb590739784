/*
 * Pairs a logo string with a list of ShoppingTypeInfo entries. The list is returned uncopied and
 * may be null.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class ShoppingTypeTwoInfo {
    private List<ShoppingTypeInfo> goods;
    private String logo;

    public List<ShoppingTypeInfo> getGoods() {
        return goods;
    }

    public String getLogo() {
        return logo;
    }
}
