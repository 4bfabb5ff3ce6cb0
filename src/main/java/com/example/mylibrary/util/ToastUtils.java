package com.example.mylibrary.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts on the application context. init must run first (MaiBaoApp does it). A new toast
 * replaces the one still showing.
 */
public class ToastUtils {
    private static Context mContext;
    private static Toast mToast;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public static void showToast(String msg) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public static void showToast(int resId) {
        showToast(mContext.getString(resId));
    }
}
