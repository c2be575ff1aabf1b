package adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lanrivio.nytz.R

/** Binding adapter of an image given by its URL (an avatar): loaded by Glide, the default avatar meanwhile. */
object ImageBindingAdapter {
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) {
        Glide.with(view).load(url).placeholder(R.mipmap.avatar_default).into(view)
    }
}
