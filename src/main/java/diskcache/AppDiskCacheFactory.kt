package diskcache

import android.content.Context
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import java.io.File

/** Glide's disk cache: the folder [path] under the app's cache directory, up to [size] bytes. */
class AppDiskCacheFactory(context: Context, path: String, size: Int) :
    DiskLruCacheFactory({ File(context.cacheDir, path) }, size.toLong())
