/*
 * Groups three parts: categories with id and name, services wrapped in ServicesBean, and ads that
 * carry only an image.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class HomeHelpInfo {
    private List<CategorysBean> categorys;
    private ServicesBean services;
    private List<AdsBean> ads;

    public List<CategorysBean> getCategorys() {
        return categorys;
    }

    public ServicesBean getServices() {
        return services;
    }

    public List<AdsBean> getAds() {
        return ads;
    }

    public static class AdsBean {
        private String img;

        public String getImg() {
            return img;
        }
    }

    public static class CategorysBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class ServicesBean {
        /**
         * The extra ServicesBean level mirrors a services object whose data field holds the list,
         * unlike HomeBusinessInfo, where services is the list itself.
         */
        private List<HomeServiceeInfo> data;

        public List<HomeServiceeInfo> getData() {
            return data;
        }
    }
}
