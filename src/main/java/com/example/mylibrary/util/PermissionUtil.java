/*
 * Keeps six runtime permissions and their request codes in two parallel arrays indexed the same
 * way. Each check method reads the permission at the given index and returns true if it is already
 * granted. Otherwise it starts a system request with the matching code and returns false. The
 * outcome then arrives through the activity's permission-result callback, and requestCode tells
 * which entry was asked for.
 */
package com.example.mylibrary.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.example.mylibrary.baseclass.BaseActivity;

public class PermissionUtil {

    /**
     * Indexes 0 to 5 are the valid indexes, and permissionCodes must stay in the same order and
     * length.
     */
    public static final String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA};

    /**
     * Each code matches the permission at the same index. For example, index 5 (CAMERA) uses code
     * 138.
     */
    public static final int[] permissionCodes = {133, 134, 135, 136, 137, 138};

    /**
     * Callback shape for permission results, mirroring the arguments of the activity's result
     * method.
     */
    public interface PermissionResult{
        void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
    //系统定位
    public static boolean check(BaseActivity activity, int index, PermissionResult permissionResult) {
        int isHave = ContextCompat.checkSelfPermission(activity, permissions[index]);
        if (isHave == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            /**
             * 申请权限
             */
            ActivityCompat.requestPermissions(activity,
                    new String[]{permissions[index]},           //申请定位权限
                    permissionCodes[index]);
            // False means a request was started, not that the user refused. The answer comes later
            // and asynchronously.
            return false;
        }
    }
    //读写权限
    public static boolean checkStorage(BaseActivity activity, int index, PermissionResult permissionResult) {
        // The check uses permissions[index], while the request below always names write storage.
        // Pass index 2 so both refer to the same permission.
        int isHave = ContextCompat.checkSelfPermission(activity,permissions[index]);
        if (isHave == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    permissionCodes[index]);
            return false;
        }
    }
    //照相权限
    public static boolean checkCamera(BaseActivity activity, int index, PermissionResult permissionResult) {
        // As in checkStorage, the request names CAMERA, so index 5 keeps the check and the request
        // in line.
        int isHave = ContextCompat.checkSelfPermission(activity,permissions[index]);
        if (isHave == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                    permissionCodes[index]);
            return false;
        }
    }

}
