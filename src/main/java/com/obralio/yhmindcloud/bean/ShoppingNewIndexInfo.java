/*
 * Aggregates three parts: a list of ShoppingInfo entries in malls, a goodss wrapper whose data
 * list holds goods items, and a list of banner images. Reaching a goods item takes two steps,
 * getGoodss().getData(), and either step may return null.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class ShoppingNewIndexInfo {
    private List<ShoppingInfo> malls;
    private GoodssBean goodss;
    private List<BannersBean> banners;

    public List<ShoppingInfo> getMalls() {
        return malls;
    }

    public GoodssBean getGoodss() {
        return goodss;
    }

    public List<BannersBean> getBanners() {
        return banners;
    }

    public static class GoodssBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Prices, sold and coupons are strings. Parse actual_price and origin_price before
         * computing a difference: "30" and "20" give 10 only after both are parsed.
         */
        public static class DataBean {
            private String url;
            private String goods_img;
            private String goods_name;
            private String actual_price;
            private String origin_price;
            private String sold;
            private String coupons;

            public String getUrl() {
                return url;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getActual_price() {
                return actual_price;
            }

            public String getOrigin_price() {
                return origin_price;
            }

            public String getSold() {
                return sold;
            }

            public String getCoupons() {
                return coupons;
            }
        }
    }

    /**
     * Holds one img string per banner.
     */
    public static class BannersBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
