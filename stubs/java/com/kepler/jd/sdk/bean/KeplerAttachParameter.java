// Stand-in for KeplerAttachParameter of the JD Kepler SDK (com.kepler.jd): extra values sent along with
// an opened JD page; the callers add none.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
