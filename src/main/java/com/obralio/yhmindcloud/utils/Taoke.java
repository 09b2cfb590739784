/*
 * Opens a product link with an ACTION_VIEW intent. When the target shopping app's package is
 * installed, the intent is pinned to that package; otherwise the system picks any app that can
 * open the URL. The two public methods differ only in the package name they pass.
 */
package com.obralio.yhmindcloud.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开淘宝 / 天猫的商品（领券）链接：装有对应应用时交给该应用，否则交给浏览器
 */
public class Taoke {

    public static void showTaobaoDetail(Activity activity, String url) {
        show(activity, url, "com.taobao.taobao");
    }

    public static void showTmallDetail(Activity activity, String url) {
        show(activity, url, "com.tmall.wireless");
    }

    private static void show(Activity activity, String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (Tools.isApplicationAvilible(activity, packageName)) {
            intent.setPackage(packageName);
        }
        activity.startActivity(intent);
    }
}
