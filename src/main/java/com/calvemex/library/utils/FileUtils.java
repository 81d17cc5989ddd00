package com.calvemex.library.utils;

import java.io.File;

/**
 * File clean-up.
 */
public class FileUtils {

    /**
     * Deletes everything inside the directory, sub-directories included; the directory itself is
     * kept. A file is deleted; null or a missing path does nothing.
     */
    public static void deleteAllFiles(File root) {
        if (root == null || !root.exists()) {
            return;
        }
        File[] files = root.listFiles();
        if (files == null) {
            root.delete();
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteAllFiles(file);
            }
            file.delete();
        }
    }
}
