/*
 * Describes one banner: image URL, jump type, jump URL, sourcetype, shop id and user type, all as
 * strings read through getters.
 */
package com.obralio.yhmindcloud.bean;

public class ShopBannerInfo {
    private String image_url;
    /**
     * Kept as a string, so compare it by text rather than by number.
     */
    private String jump_type;
    private String jump_url;
    private String sourcetype;
    private String shop_id;
    private String user_type;

    public String getImage_url() {
        return image_url;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getSourcetype() {
        return sourcetype;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getUser_type() {
        return user_type;
    }
}
