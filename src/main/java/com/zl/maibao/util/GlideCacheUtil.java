package com.zl.maibao.util;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Glide 图片缓存
 */
public class GlideCacheUtil {
    private static GlideCacheUtil instance;

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * Bytes in Glide's disk cache folder.
     */
    public long getCacheLongSize(Context context) {
        File cacheDir = Glide.getPhotoCacheDir(context);
        if (cacheDir == null) {
            return 0;
        }
        return (long) FileSizeUtil.getFileOrFilesSize(cacheDir.getPath(), 1);
    }

    /**
     * Empties Glide's memory cache at once and its disk cache on a background thread, as Glide
     * requires.
     */
    public void clearImageAllCache(Context context) {
        final Glide glide = Glide.get(context);
        glide.clearMemory();
        new Thread(glide::clearDiskCache).start();
    }

    /**
     * Bytes as KB, MB or GB with two decimals, e.g. 0 gives "0.00KB".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return String.format(Locale.US, "%.2fKB", kiloByte);
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return String.format(Locale.US, "%.2fMB", megaByte);
        }
        return String.format(Locale.US, "%.2fGB", gigaByte);
    }
}
