// Stand-in for KeplerApiManager of the JD Kepler SDK (com.kepler.jd): the JD app is absent, so a JD
// page opens as a web page in whatever app views the URL; the OpenAppAction hears 1 when the opening
// starts and 3 (no JD app, opened as a web page) when it is done.
package com.kepler.jd.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

import org.json.JSONException;

public class KeplerApiManager {
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_NO_JD_APP = 3;
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    /**
     * timeOut (seconds) bounds the wait for the JD app, which is absent here.
     */
    public KelperTask openJDUrlPage(String url, KeplerAttachParameter parameter, Context context, OpenAppAction action, int timeOut)
            throws KeplerBufferOverflowException, JSONException {
        action.onStatus(STATUS_LOADING);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        action.onStatus(STATUS_NO_JD_APP);
        return new KelperTask();
    }

    /**
     * The SDK's own web view page needs the application the SDK was started with; this app never
     * starts the SDK, so there is nothing to show the page in and it does not open.
     */
    public void openJDUrlWebViewPage(String url, KeplerAttachParameter parameter) throws KeplerBufferOverflowException {
    }
}
