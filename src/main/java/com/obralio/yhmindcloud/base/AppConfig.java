/*
 * Holds the base addresses for the app's network requests as compile-time constants. They are
 * split between a mall host and a service host, each with its own path prefixes for different
 * groups of endpoints.
 */
package com.obralio.yhmindcloud.base;

public class AppConfig {

    // 接口地址
    public static final String BASE_URL_API = "http://mall.vendor.example/api/"; // 商城
    public static final String BASE_URL_COLLECTION = "http://mall.vendor.example/collection/";
    public static final String BASE_URL_API2 = "http://service.vendor.example/api/";
    public static final String BASE_URL = "http://service.vendor.example/home/";
    public static final String BASE_URL_LC = "http://service.vendor.example/wechat/";
}
