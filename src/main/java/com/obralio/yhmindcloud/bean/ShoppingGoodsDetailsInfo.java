/*
 * Holds the data for one goods item: name, activity type, prices, coupons, discount end times,
 * images, a mid string and group data. GroupBean, ArrangeBean and ListBean implement Serializable,
 * but the outer class, PricesBean, DiscountBean and GoodsImgsBean do not. Only the group part can
 * therefore go through Java serialization on its own. Each nested object and list may be null, so
 * check each level before reading deeper.
 */
package com.obralio.yhmindcloud.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingGoodsDetailsInfo {
    private String id;
    private String activity_type;
    private String goods_name;
    private PricesBean prices;
    private String buy_number;
    /**
     * Reuses ShoppingCouponsInfo, so coupon entries here have its setters and can be changed in
     * place.
     */
    private List<ShoppingCouponsInfo> coupons;
    private String introduce;
    private List<DiscountBean> discount;
    private GroupBean group;
    private List<GoodsImgsBean> goods_imgs;
    private String mid;

    public String getId() {
        return id;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public PricesBean getPrices() {
        return prices;
    }

    public String getBuy_number() {
        return buy_number;
    }

    public List<ShoppingCouponsInfo> getCoupons() {
        return coupons;
    }

    public String getIntroduce() {
        return introduce;
    }

    public List<DiscountBean> getDiscount() {
        return discount;
    }

    public GroupBean getGroup() {
        return group;
    }

    public List<GoodsImgsBean> getGoods_imgs() {
        return goods_imgs;
    }

    public String getMid() {
        return mid;
    }

    public static class GroupBean implements Serializable {
        private List<ArrangeBean> arrange;
        /**
         * group_count is text, so parse it before using it as a number.
         */
        private String group_count;
        private String sjc;

        public List<ArrangeBean> getArrange() {
            return arrange;
        }

        public String getGroup_count() {
            return group_count;
        }

        public String getSjc() {
            return sjc;
        }

        public static class ArrangeBean implements Serializable {
            private String pid;
            private String buy_time;
            /**
             * Unlike the other times in this file, end_time is a long and has a setter, so callers
             * can replace it in place. It is 0 when never set.
             */
            private long end_time;
            /**
             * Each entry holds an img and a nickname. The list is returned uncopied and may be
             * null.
             */
            private List<ListBean> list;
            private String poor_people;
            /**
             * ArrangeBean has its own sjc besides the one on GroupBean. The two are read
             * separately.
             */
            private String sjc;

            public String getPid() {
                return pid;
            }

            public String getBuy_time() {
                return buy_time;
            }

            public long getEnd_time() {
                return end_time;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public List<ListBean> getList() {
                return list;
            }

            public String getPoor_people() {
                return poor_people;
            }

            public String getSjc() {
                return sjc;
            }

            public static class ListBean implements Serializable {
                private String img;
                private String nickname;

                public String getImg() {
                    return img;
                }

                public String getNickname() {
                    return nickname;
                }
            }
        }
    }

    public static class GoodsImgsBean {
        private String path;

        public String getPath() {
            return path;
        }
    }

    public static class DiscountBean {
        /**
         * This end_time is a string, unlike ArrangeBean.end_time, which is a long. Parse it before
         * comparing.
         */
        private String end_time;

        public String getEnd_time() {
            return end_time;
        }
    }

    public static class PricesBean {
        private String price;
        private String market_price;
        private String zhekou;
        /**
         * All four prices, including zhekou and group_price, are strings. Parse them before any
         * arithmetic or comparison.
         */
        private String group_price;

        public String getPrice() {
            return price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getZhekou() {
            return zhekou;
        }

        public String getGroup_price() {
            return group_price;
        }
    }
}
