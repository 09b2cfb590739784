// Stand-in for OpenAppAction of the JD Kepler SDK (com.kepler.jd): the progress of opening a JD page;
// 1 while it is being opened, another status once it is done.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status);
}
