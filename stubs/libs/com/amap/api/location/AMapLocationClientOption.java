/*
 * Stand-in written for this project for the AMap location SDK (com.amap.api.location, not served by a
 * registry): one fix or repeated fixes, and whether to look up the address.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation;
    private boolean needAddress = true;

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
