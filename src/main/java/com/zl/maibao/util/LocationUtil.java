/*
 * Gets a single high-accuracy location fix from the AMap client and hands it to a LocationListener
 * as a {latitude, longitude} pair converted by gcj02_To_Bd09. A caller builds an instance with
 * newInstanse and then calls startLocation. The client is created lazily, started, and released in
 * the fix callback, so each new fix needs another startLocation call. The conversion runs on an io
 * thread, and both listener callbacks arrive on the Android main thread. The two static converters
 * share x_pi and can also be called on their own.
 */
package com.zl.maibao.util;

import android.os.Build;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.PermissionUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class LocationUtil {
    /**
     * Scale factor that both converters multiply a coordinate by before taking sin or cos; it is
     * public and not final, so changing it changes every later conversion.
     */
    public static double x_pi = 52.35987755982988;
    private BaseActivity activity;
    /**
     * Null before the first start and again after each fix; the null check in startLocation relies
     * on this to rebuild the client.
     */
    private AMapLocationClient mLocationClient = null;
    private LocationUtil(BaseActivity _activity,LocationListener locationListener){
        activity=_activity;
        this.locationListener=locationListener;
    }
    public static LocationUtil newInstanse(BaseActivity _activity,LocationListener locationListener){
        return new LocationUtil(_activity,locationListener);
    }
    public void startLocation(){
        startLocation(false);
    }
    /**
     * The client and its options are built when none is held; it is released after its one fix.
     */
    public void startLocation(boolean changeSelectCity){
        this.changeSelectCity=changeSelectCity;
        if(mLocationClient==null){
            mLocationClient = new AMapLocationClient(activity);
            mLocationClient.setLocationListener(mLocationListener);
            AMapLocationClientOption mLocationOption =new AMapLocationClientOption();
            // Options: high-accuracy mode, one fix only, the latest fix rather than the first, a
            // 20000 ms network timeout and no cached fix.
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setHttpTimeOut(20000);
            mLocationOption.setLocationCacheEnable(false);
            mLocationClient.setLocationOption(mLocationOption);
        }
        // Build.VERSION.SDK is a string, so it is parsed first. Above 22, the fine check runs, and
        // the coarse check follows only if the fine check returns true. Every branch then starts
        // the client, so the check results do not decide whether a fix is requested.
        if (Integer.parseInt(Build.VERSION.SDK) > 22) {
            if(checkFineLocation()){
                if(checkCoarseLocation()){
                    mLocationClient.startLocation();
                }else{
                    mLocationClient.startLocation();
                }
            }else{
                mLocationClient.startLocation();
            }
        } else {
            mLocationClient.startLocation();
        }
    }


    private AMapLocationListener mLocationListener=new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Single-shot: the client is released once its fix is in, and a later call builds
            // another.
            mLocationClient.onDestroy();
            mLocationClient = null;
            if(aMapLocation!=null){
                // The fix is wrapped in a one-item Observable so the conversion runs off the main
                // thread and the listener call runs back on it.
                Observable.just(aMapLocation).map(new Function<AMapLocation, double[]>() {
                    @Override
                    public double[] apply(AMapLocation aLocation) throws Exception {
                        double[] baiduLocation=new double[2];
                        // An all-zero fix counts as a failure: it ends in the error consumer,
                        // which calls onFailer on the main thread.
                        if(aLocation.getLatitude()==0&&aLocation.getLongitude()==0) {
                            throw new IllegalStateException("no location fix");
                        }else{
                            // The array holds {latitude, longitude}, in the same order as the
                            // arguments.
                            baiduLocation = gcj02_To_Bd09(aLocation.getLatitude(),aLocation.getLongitude());
                        }
                        return baiduLocation;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<double[]>() {
                    @Override
                    public void accept(double[] doubles) throws Exception {
                        locationListener.onLocation(doubles);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        locationListener.onFailer();
                    }
                });
            }
        }
    };
    private boolean changeSelectCity;

    /**
     * 检测例如GPS，network等
     */
    private boolean checkFineLocation(){
        return PermissionUtil.check(activity, 1, new PermissionUtil.PermissionResult() {
            @Override
            public void onPermissionsResult(int requestCode, String[] permissions, int[] ints) {
                checkCoarseLocation();
            }
        });
    }
    /**
     * 检测低权限，例如普通网络权限
     */
    private boolean checkCoarseLocation(){
        return PermissionUtil.check(activity, 0, new PermissionUtil.PermissionResult() {
            @Override
            public void onPermissionsResult(int requestCode, String[] permissions, int[] ints) {
                // The grant array is not read, so the client is started whatever the permission
                // outcome.
                mLocationClient.startLocation();
            }
        });
    }

    private LocationListener locationListener;
    /**
     * Treats lon as x and lat as y, perturbs the radius z by a sine term and the angle theta by a
     * cosine term, then shifts by 0.0065 in longitude and 0.006 in latitude. Example: (0, 0) gives
     * z = 0 and theta = 0.000003, so the result is {0.006, 0.0065}.
     */
    public static double[] gcj02_To_Bd09(double lat,double lon) {
        double x = lon, y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double tempLon = z * Math.cos(theta) + 0.0065;
        double tempLat = z * Math.sin(theta) + 0.006;
        double[] gps = {tempLat,tempLon};
        return gps;
    }

    /**
     * Runs the steps in reverse order: the shifts are removed first, then the perturbation terms
     * are subtracted. Those terms are evaluated on the shifted coordinates, so a round trip
     * through both methods is not guaranteed to return the exact input.
     */
    public static double[] bd09_To_Gcj02(double lat, double lon) {
        double x = lon - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double tempLon = z * Math.cos(theta);
        double tempLat = z * Math.sin(theta);
        double[] gps = {tempLat,tempLon};
        return gps;
    }
    /**
     * onLocation receives the converted {latitude, longitude} pair; a null fix reaches neither
     * method.
     */
    public interface LocationListener{
        void onLocation(double[] location);
        void onFailer();
    }
}
