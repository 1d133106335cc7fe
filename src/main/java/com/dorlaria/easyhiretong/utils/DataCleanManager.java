package com.dorlaria.easyhiretong.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Sizes and clearing of the app's stored files, shown on the settings screen.
 */
public class DataCleanManager {

    /**
     * The size of the app's files directory (what the settings screen clears), e.g. "12.50KB".
     */
    public static String getFileCacheSize(Context context) {
        return getFormatSize(getFolderSize(context.getFilesDir()));
    }

    /**
     * Deletes a file, or a directory with everything in it; true when all is gone.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; children != null && i < children.length; i++) {
                if (!deleteDir(new File(dir, children[i]))) {
                    return false;
                }
            }
        }
        return dir == null || !dir.exists() || dir.delete();
    }

    /**
     * Bytes held by a file or by everything under a directory.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            size += getFolderSize(files[i]);
        }
        return size;
    }

    /**
     * A size in bytes as text with two decimals: "0.00B", "1.50KB", "2.25MB", "1.00GB".
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
