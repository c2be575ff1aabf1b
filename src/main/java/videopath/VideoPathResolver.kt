package videopath

import android.content.ContentResolver
import android.net.Uri
import com.lanrivio.nytz.application.App
import com.lanrivio.nytz.entity.SimpleVideoBean

/** The path the player opens for a video: its URL, or, for one the app ships (no URL), its raw resource. */
object VideoPathResolver {
    @JvmStatic
    fun resolve(video: SimpleVideoBean): String = video.url.ifEmpty {
        Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).authority(App.context.packageName)
            .appendPath(video.id).build().toString()
    }
}
