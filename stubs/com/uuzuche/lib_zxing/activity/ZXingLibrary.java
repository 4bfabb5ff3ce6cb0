package com.uuzuche.lib_zxing.activity;

import android.content.Context;

/**
 * Stand-in for lib_zxing's set-up. The real one sizes the camera preview to the screen; the
 * CaptureActivity stand-in has no camera preview, so there is nothing to set up.
 */
public final class ZXingLibrary {

    private ZXingLibrary() {
    }

    public static void initDisplayOpinion(Context context) {
    }
}
