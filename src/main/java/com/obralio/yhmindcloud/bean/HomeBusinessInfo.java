/*
 * Combines a ShopBean with a list of HomeServiceeInfo, the same item type that
 * HomeHelpInfo.ServicesBean.data holds.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class HomeBusinessInfo {
    private List<HomeServiceeInfo> services;
    private ShopBean shop;

    public List<HomeServiceeInfo> getServices() {
        return services;
    }

    public ShopBean getShop() {
        return shop;
    }

    /**
     * Distinct from HomeServiceeInfo.ShopBean: this one carries a logo, opening and closing times
     * and an introduction as strings.
     */
    public static class ShopBean {
        private String logo;
        private String name;
        private String open_time;
        private String close_time;
        private String introduce;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getClose_time() {
            return close_time;
        }

        public String getIntroduce() {
            return introduce;
        }
    }
}
