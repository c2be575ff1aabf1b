package bootstrap

import android.content.Context
import com.bumptech.glide.Glide
import com.dreamlin.data_core.share.CoreMMKV

/** Starts what the market screens use before one of their activities is created: the store and Glide. */
object SdkInitializer {
    @JvmStatic
    fun init(context: Context) {
        CoreMMKV.init(context.applicationContext)
        Glide.get(context)
    }
}
