/*
 * Holds two lists: goods of type ShoppingGoodsInfo, and shuffling entries that each carry one
 * advertising image. Both lists are returned uncopied and may be null.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class ShoppingIndexInfo {
    private List<ShoppingGoodsInfo> goods;
    private List<ShufflingBean> shuffling;

    public List<ShoppingGoodsInfo> getGoods() {
        return goods;
    }

    public List<ShufflingBean> getShuffling() {
        return shuffling;
    }

    public static class ShufflingBean {
        private String advertising_img;

        public String getAdvertising_img() {
            return advertising_img;
        }
    }
}
