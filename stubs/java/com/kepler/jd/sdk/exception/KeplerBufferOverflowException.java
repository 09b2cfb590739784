// Stand-in for KeplerBufferOverflowException of the JD Kepler SDK (com.kepler.jd): the values sent
// along with a page did not fit.
package com.kepler.jd.sdk.exception;

public class KeplerBufferOverflowException extends Exception {
}
