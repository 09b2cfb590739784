// Stand-in for KelperTask of the JD Kepler SDK (com.kepler.jd): an opening of a JD page that the
// caller may cancel; here the opening is over before the caller gets the task.
package com.kepler.jd.sdk.bean;

public class KelperTask {
    private boolean cancel;

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }
}
