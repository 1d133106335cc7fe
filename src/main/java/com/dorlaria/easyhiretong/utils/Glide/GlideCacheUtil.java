package com.dorlaria.easyhiretong.utils.Glide;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.dorlaria.easyhiretong.utils.DataCleanManager;

import java.io.File;

/**
 * The size of Glide's picture cache on disk, and clearing it with the pictures held in memory.
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    /**
     * The picture cache's size as text, e.g. "3.20MB".
     */
    public String getCacheSize(Context context) {
        return DataCleanManager.getFormatSize(DataCleanManager.getFolderSize(cacheDir(context)));
    }

    /**
     * Clears the pictures held in memory now (main thread) and the disk cache on a worker thread,
     * as Glide requires; the size drops once the worker is done.
     */
    public void clearImageAllCache(final Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    private File cacheDir(Context context) {
        return new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR);
    }
}
