/*
 * Takes a single location fix with its address from an AMap client and passes only a successful
 * fix to the callback. getPositioning starts the client, and onLocationChanged stops it before
 * looking at the result. destroy drops the callback and releases the client.
 */
package com.veldelia.asbm.base.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Takes one location fix with its address and hands it to the callback; a failed fix is dropped.
 */
public class GetLocation implements AMapLocationListener {

    private final AMapLocationClient locationClient;
    private OnLocationCallBack callBack;

    public GetLocation(Context context) {
        // The application context keeps the long-lived client from holding on to an Activity.
        locationClient = new AMapLocationClient(context.getApplicationContext());
        locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
        locationClient.setLocationListener(this);
    }

    public void setLocationCallback(OnLocationCallBack callBack) {
        this.callBack = callBack;
    }

    public void getPositioning() {
        locationClient.startLocation();
    }

    public void destroy() {
        callBack = null;
        locationClient.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // The client stops on every result, failed or not, so each getPositioning call yields at
        // most one delivery.
        locationClient.stopLocation();
        // A null location, a non-success error code or a missing callback drops the result without
        // notice.
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS && callBack != null) {
            callBack.onGetLocationSuccess(location);
        }
    }
}
