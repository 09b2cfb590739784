/*
 * Pairs three string fields, goods, management and housing, with a list of ShoppingGoodsInfo items
 * in data, exposed through plain getters and setters. The list is stored and returned by reference
 * and is null until it is set.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class CollectioonInfo {
    private String goods;
    private String management;
    private String housing;
    private List<ShoppingGoodsInfo> data;

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getManagement() {
        return management;
    }

    public void setManagement(String management) {
        this.management = management;
    }

    public String getHousing() {
        return housing;
    }

    public void setHousing(String housing) {
        this.housing = housing;
    }

    public List<ShoppingGoodsInfo> getData() {
        return data;
    }

    public void setData(List<ShoppingGoodsInfo> data) {
        this.data = data;
    }
}
