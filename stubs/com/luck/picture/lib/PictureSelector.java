package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the PictureSelector image picker. forResult starts the system's pick-image intent
 * (ACTION_GET_CONTENT) for the given request code, and obtainMultipleResult turns its answer, one
 * image, into LocalMedia. A content:// answer is copied into the app's cache dir (cache/picture)
 * so that the app gets a file path. With compress(true) the compressed path is that same file;
 * nothing is cropped or re-encoded.
 */
public final class PictureSelector {
    /**
     * From the last forResult: obtainMultipleResult gets only the Intent.
     */
    private static Context sContext;
    private static boolean sCompress;

    private final Activity mActivity;
    private String mType = "*/*";
    private boolean mCompress;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector openGallery(int mimeType) {
        if (mimeType == PictureMimeType.ofImage()) {
            mType = "image/*";
        }
        return this;
    }

    public PictureSelector compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    // The settings below belong to the library's own picker, camera and crop screens. The system
    // picker has none of them, so they are accepted and change nothing.

    public PictureSelector maxSelectNum(int maxSelectNum) {
        return this;
    }

    public PictureSelector imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelector selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelector previewImage(boolean previewImage) {
        return this;
    }

    public PictureSelector compressGrade(int compressGrade) {
        return this;
    }

    public PictureSelector isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelector setOutputCameraPath(String outputCameraPath) {
        return this;
    }

    public PictureSelector withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelector enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelector compressMode(int compressMode) {
        return this;
    }

    public PictureSelector hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    public PictureSelector isGif(boolean isGif) {
        return this;
    }

    public PictureSelector freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelector circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelector showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelector showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelector rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelector scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    public void forResult(int requestCode) {
        sContext = mActivity.getApplicationContext();
        sCompress = mCompress;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * The picked image; none if it can't be read.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        String path = toFile(data.getData());
        if (path != null) {
            result.add(new LocalMedia(sCompress ? path : null));
        }
        return result;
    }

    private static String toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(sContext.getContentResolver().getType(uri));
        File dir = new File(sContext.getCacheDir(), "picture");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "." + (extension == null ? "jpg" : extension));
        try {
            InputStream in = sContext.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
