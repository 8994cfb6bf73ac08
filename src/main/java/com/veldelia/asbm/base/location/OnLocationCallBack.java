package com.veldelia.asbm.base.location;

import com.amap.api.location.AMapLocation;

/**
 * Told of a successful location fix.
 */
public interface OnLocationCallBack {
    void onGetLocationSuccess(AMapLocation loc);
}
