/*
 * Deletes everything inside the app's internal cache directory, and also the external one when
 * storage is mounted, while keeping both directories.
 */
package com.obralio.yhmindcloud.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 清理应用缓存（内部与外部缓存目录）
 */
public class CacheUtil {

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                // Subfolders are emptied first because File.delete cannot remove a directory that
                // still has files in it.
                deleteDir(file);
            }
            file.delete();
        }
    }
}
