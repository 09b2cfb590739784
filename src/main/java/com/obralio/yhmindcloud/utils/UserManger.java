/*
 * Keeps the signed-in user's id, token, account, password, flags and two objects in one private
 * SharedPreferences file named "user", through static getters and setters. init must run before
 * any other call, because every accessor goes through the static sp field, which stays null until
 * then. String values default to an empty string, and the community and user info are stored as
 * Gson JSON. Writes use apply, so a read right after a write sees the new value while the disk
 * write happens later.
 */
package com.obralio.yhmindcloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obralio.yhmindcloud.bean.HouseInfo;
import com.obralio.yhmindcloud.bean.UserInfo;

/**
 * 当前登录用户、token、小区及各种标记，保存在 SharedPreferences 中
 */
public class UserManger {

    private static SharedPreferences sp;

    public static void init(Context context) {
        // The application context is taken so the held preferences do not keep a passed-in
        // Activity alive.
        sp = context.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    private static String get(String key, String def) {
        return sp.getString(key, def);
    }

    private static void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static String getId() {
        return get("id", "");
    }

    public static void setId(String id) {
        put("id", id);
    }

    public static String getToken() {
        return get("token", "");
    }

    public static void setToken(String token) {
        put("token", token);
    }

    public static String getAccount() {
        return get("account", "");
    }

    public static void setAccount(String account) {
        put("account", account);
    }

    public static String getPassword() {
        return get("password", "");
    }

    public static void setPassword(String password) {
        put("password", password);
    }

    public static String getCount() {
        return get("count", "");
    }

    public static void setCount(String count) {
        put("count", count);
    }

    public static String getIgnoreVersion() {
        return get("ignore_version", "");
    }

    public static void setIgnoreVersion(String version) {
        put("ignore_version", version);
    }

    public static boolean isLogin() {
        return sp.getBoolean("is_login", false);
    }

    public static void setIsLogin(boolean isLogin) {
        sp.edit().putBoolean("is_login", isLogin).apply();
    }

    public static boolean isFirstOpen() {
        // Defaults to true, so a fresh install counts as a first open until setIsFirstOpen(false)
        // is written.
        return sp.getBoolean("is_first_open", true);
    }

    public static void setIsFirstOpen(boolean isFirstOpen) {
        sp.edit().putBoolean("is_first_open", isFirstOpen).apply();
    }

    public static HouseInfo.XiaoQu.ListBean getCommunity() {
        // With nothing stored, the JSON string is null and Gson's fromJson returns null, so this
        // and getUserInfo give null until their setters have run.
        return new Gson().fromJson(get("community", null), HouseInfo.XiaoQu.ListBean.class);
    }

    public static void setCommunity(HouseInfo.XiaoQu.ListBean community) {
        put("community", new Gson().toJson(community));
    }

    public static UserInfo getUserInfo() {
        return new Gson().fromJson(get("user_info", null), UserInfo.class);
    }

    public static void setUserInfo(UserInfo userInfo) {
        put("user_info", new Gson().toJson(userInfo));
    }
}
