/*
 * Models a cart grouped by shop. Each instance holds a shop name, a mid and a list of GoodsBean
 * items. Both the shop and each item carry a select flag that callers can flip. amount is the only
 * item value with a setter, so changes to it are written back into the same objects.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class ShoppingCartInfo {
    private String mid;
    private List<GoodsBean> goods;
    private String shop_name;
    /**
     * Starts false. Nothing here keeps it in step with the items' select flags, so callers must
     * update both.
     */
    private boolean select_shop;

    public String getMid() {
        return mid;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getShop_name() {
        return shop_name;
    }

    public boolean isSelect_shop() {
        return select_shop;
    }

    public void setSelect_shop(boolean select_shop) {
        this.select_shop = select_shop;
    }

    public static class GoodsBean {
        private String id;
        private String goods_imgs;
        private String goods_name;
        private String gauge_name;
        private String alter_price;
        private String amount;
        private String good_id;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getGoods_imgs() {
            return goods_imgs;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGauge_name() {
            return gauge_name;
        }

        public String getAlter_price() {
            return alter_price;
        }

        public String getAmount() {
            return amount;
        }

        /**
         * Stored as text, so a caller that changes it must format the new number as a string, for
         * example "3".
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getGood_id() {
            return good_id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
