/*
 * One service item shared by HomeBusinessInfo and HomeHelpInfo. Numbers such as price, solds and
 * avr_score are strings, and is_to_door and is_open are text flags.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class HomeServiceeInfo {
    private String id;
    /**
     * A list of image strings here, whereas HomeServiceeOrderInfo's Service_detailBean keeps
     * head_imgs as a single String.
     */
    private List<String> head_imgs;
    private String name;
    private String price;
    private String unit;
    private String is_to_door;
    private ShopBean shop;
    private String solds;
    private String avr_score;
    private String shop_id;
    private String introduce;

    public String getId() {
        return id;
    }

    public List<String> getHead_imgs() {
        return head_imgs;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getIs_to_door() {
        return is_to_door;
    }

    public ShopBean getShop() {
        return shop;
    }

    public String getSolds() {
        return solds;
    }

    public String getAvr_score() {
        return avr_score;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getIntroduce() {
        return introduce;
    }

    /**
     * Separate from HomeBusinessInfo.ShopBean; it carries shop_name and a name field alongside
     * is_open.
     */
    public static class ShopBean {
        private String shop_name;
        private String is_open;
        private String name;

        public String getShop_name() {
            return shop_name;
        }

        public String getIs_open() {
            return is_open;
        }

        public String getName() {
            return name;
        }
    }
}
