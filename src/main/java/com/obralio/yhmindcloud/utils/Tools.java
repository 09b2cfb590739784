/*
 * Reports whether a package is installed by asking the PackageManager for its info: a found
 * package gives true, and NameNotFoundException gives false.
 */
package com.obralio.yhmindcloud.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Tools {

    /**
     * 手机上是否装有该包名的应用
     */
    public static boolean isApplicationAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
