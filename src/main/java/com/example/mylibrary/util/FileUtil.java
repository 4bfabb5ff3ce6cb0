package com.example.mylibrary.util;

import java.io.File;

public class FileUtil {

    /**
     * Deletes the file or folder at path with everything in it. A missing path does nothing.
     */
    public static void deleteDir(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }
}
