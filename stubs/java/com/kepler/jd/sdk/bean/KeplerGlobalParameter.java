// Stand-in for KeplerGlobalParameter of the JD Kepler SDK (com.kepler.jd): the SDK-wide settings.
package com.kepler.jd.sdk.bean;

public class KeplerGlobalParameter {
    private static final KeplerGlobalParameter SINGLETON = new KeplerGlobalParameter();

    public static KeplerGlobalParameter getSingleton() {
        return SINGLETON;
    }

    /**
     * Web page (H5) or JD app: the JD app being absent, pages open as web pages either way.
     */
    public void setIsOpenByH5Mode(boolean openByH5Mode) {
    }
}
