package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector's picked item: the path of the picked image's compressed copy
 * (the image's own file here, as nothing is re-encoded).
 */
public class LocalMedia {
    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
