// Stand-in for the app's base library (com.android.frame), which is not served: small checks and screen sizes.
package com.android.frame.util;

import android.content.Context;

import java.util.List;

public class Toolkit {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean listIsEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
