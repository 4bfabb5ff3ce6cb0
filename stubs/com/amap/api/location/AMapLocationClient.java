package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client. startLocation reports, on the main thread, the last known
 * fix of Android's LocationManager (GPS, then network, then passive provider), or a failure (no
 * location permission or no fix known). Coordinates are the provider's own, without conversion.
 */
public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER};

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        final AMapLocation result = lastKnown();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onLocationChanged(result);
                }
            }
        });
    }

    /** Releases the client: a fix still on its way is not reported. */
    public void onDestroy() {
        mListener = null;
    }

    private AMapLocation lastKnown() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : PROVIDERS) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return new AMapLocation(location.getLatitude(), location.getLongitude());
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(0, 0);
        }
        return new AMapLocation(0, 0);
    }
}
