/*
 * Stand-in written for this project for the AMap location SDK (com.amap.api.location, not served by a
 * registry): told of each location fix or failure, on the main thread.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
