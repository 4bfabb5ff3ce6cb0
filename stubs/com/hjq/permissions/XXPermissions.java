package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the XXPermissions runtime-permission helper. It checks each permission with
 * ContextCompat.checkSelfPermission and asks Android for the missing ones through a headless
 * support Fragment, whose result goes to the OnPermission callback.
 */
public final class XXPermissions {
    private final FragmentActivity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            mPermissions.add(permission);
        }
        return this;
    }

    /**
     * With every permission already granted the callback runs at once; otherwise after Android's
     * permission dialog answers.
     */
    public void request(OnPermission callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.hasPermission(new ArrayList<>(mPermissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mAsked = new ArrayList<>(mPermissions);
        fragment.mCallback = callback;
        mActivity.getSupportFragmentManager().beginTransaction().add(fragment, PermissionFragment.class.getName())
                .commitNowAllowingStateLoss();
        fragment.requestPermissions(missing.toArray(new String[missing.size()]), PermissionFragment.REQUEST_CODE);
    }

    /**
     * Headless fragment that receives the permission result and then removes itself.
     */
    public static class PermissionFragment extends Fragment {
        static final int REQUEST_CODE = 1;
        List<String> mAsked;
        OnPermission mCallback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mCallback == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            List<String> requested = Arrays.asList(permissions);
            for (String permission : mAsked) {
                // Permissions granted before the request are not in the answer.
                int index = requested.indexOf(permission);
                int result = index >= 0 ? grantResults[index] : ContextCompat.checkSelfPermission(getActivity(), permission);
                if (result == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                }
            }
            OnPermission callback = mCallback;
            mCallback = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                callback.hasPermission(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.noPermission(denied, false);
            }
        }
    }
}
