// Stand-in for GeocodeResult of the AMap search SDK (com.amap.api.services): the answer to an
// address-to-place search, which nothing here asks.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
