/*
 * Configures Glide at app startup with a 20 MiB in-memory LRU resource cache and a 100 MiB disk
 * cache kept in the cachePath folder under the app's internal cache directory. It also turns off
 * manifest module parsing.
 */
package com.lanrivio.nytz.common.glide;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

import decoder.StringDecoder;

import java.io.File;

@GlideModule
public class GlideConfiguration extends AppGlideModule {
    public static final String cachePath = StringDecoder.decode("", "") + File.separator + StringDecoder.decode("", "");

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 20 * 1024 * 1024 = 20,971,520 bytes; the disk cache is 104,857,600 bytes.
        int memoryCache = 20 * 1024 * 1024;
        int diskCache = 100 * 1024 * 1024;
        builder.setMemoryCache(new LruResourceCache(memoryCache));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, cachePath, diskCache));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
