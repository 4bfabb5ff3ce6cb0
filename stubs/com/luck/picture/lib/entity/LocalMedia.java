package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector's picked item: the file path of the picked image, and the path of
 * its compressed copy (the same file here, as nothing is re-encoded).
 */
public class LocalMedia {
    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
