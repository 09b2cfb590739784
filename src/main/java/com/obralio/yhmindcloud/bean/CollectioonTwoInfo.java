/*
 * Has the same goods, management and housing strings as CollectioonInfo, but its data list holds
 * ShopManagementInfo items instead of ShoppingGoodsInfo. The list is kept by reference and is null
 * until setData is called.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class CollectioonTwoInfo {
    private String goods;
    private String management;
    private String housing;
    private List<ShopManagementInfo> data;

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

    public List<ShopManagementInfo> getData() {
        return data;
    }

    public void setData(List<ShopManagementInfo> data) {
        this.data = data;
    }
}
