// Stand-in for AMapException of the AMap search SDK (com.amap.api.services): a failed search, and
// the code a listener gets for it.
package com.amap.api.services.core;

public class AMapException extends Exception {
    /**
     * The search server's host cannot be reached: there is no map server here.
     */
    public static final int CODE_UNKNOWN_HOST = 1804;
}
