/*
 * Stand-in written for this project for the AMap location SDK (com.amap.api.location, not served by a
 * registry; its network positioning and key check are not rebuilt). startLocation() takes the newest
 * last known location of the system LocationManager's enabled providers, looks up its address with the
 * system Geocoder on a background thread when the option asks for it, and reports it to the listener on
 * the main thread; without a location permission or a known location it reports an error code. Unless
 * the option asks for one fix, it reports again every two seconds until stopLocation().
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private static final long INTERVAL_MS = 2000;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            locateOnce();
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        main.removeCallbacks(locate);
        main.post(locate);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locateOnce() {
        if (!started) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION));
            return;
        }
        Location best = null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
        }
        if (best == null) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION));
            return;
        }
        final AMapLocation location = new AMapLocation(best);
        if (!option.isNeedAddress() || !Geocoder.isPresent()) {
            deliver(location);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> found = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                        location.setAddress(found.get(0).getAddressLine(0));
                    }
                } catch (IOException | IllegalArgumentException ignored) {
                    // the fix is reported without an address
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(location);
                    }
                });
            }
        }, "AMapLocationClient").start();
    }

    private void deliver(AMapLocation location) {
        if (!started) {
            return;
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
        if (option.isOnceLocation()) {
            started = false;
        } else if (started) { // the listener may have stopped it
            main.postDelayed(locate, INTERVAL_MS);
        }
    }
}
