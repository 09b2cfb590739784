/*
 * Holds an order confirmation split per shop: a list of OrderBean entries, each with its own
 * goods, plus a combined string for the whole order. Within each order, coupons_id, total and
 * message have setters, so those three values can be changed in place after loading while the rest
 * stay read-only.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class ShoppingConfirmOrderInfo {
    private List<OrderBean> order;
    private String combined;

    public List<OrderBean> getOrder() {
        return order;
    }

    public String getCombined() {
        return combined;
    }

    public static class OrderBean {
        private String mid;
        /**
         * sum, freight_sum and count are strings, so they must be parsed before being combined
         * with total.
         */
        private String sum;
        private String coupons_id;
        /**
         * Unlike the other amounts, total is a double and defaults to 0.0. Decimal sums in double
         * carry binary error: for example, 0.1 + 0.2 evaluates to 0.30000000000000004, so the
         * formatting step decides what is shown.
         */
        private double total;
        private String shop_name;
        private String freight_sum;
        private String message;
        private String count;
        private List<GoodsBean> goods;

        public String getMid() {
            return mid;
        }

        public String getSum() {
            return sum;
        }

        public String getCoupons_id() {
            return coupons_id;
        }

        public void setCoupons_id(String coupons_id) {
            this.coupons_id = coupons_id;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getFreight_sum() {
            return freight_sum;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getCount() {
            return count;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * A separate type from ShoppingCartInfo.GoodsBean. It has no id, no good_id, no select
         * flag and no setters.
         */
        public static class GoodsBean {
            private String goods_imgs;
            private String goods_name;
            private String gauge_name;
            private String alter_price;
            private String amount;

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
        }
    }
}
