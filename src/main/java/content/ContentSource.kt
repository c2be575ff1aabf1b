package content

import android.content.ContentResolver
import com.dreamlin.base.ui.BaseApplication
import com.lanrivio.nytz.R
import model.ImageItem

/** The market screens' own content: banner images, badge images, card labels and the font page's texts. */
object ContentSource {

    /** A text of the font page: two lines written vertically and a caption. */
    class TextEntry(private val first: String, private val second: String, private val captionText: String) {
        fun firstLine() = first
        fun secondLine() = second
        fun caption() = captionText
    }

    private fun image(res: Int) =
        ImageItem("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${BaseApplication.context.packageName}/$res")

    fun bannerImages() = listOf(image(R.drawable.img), image(R.drawable.top_bg))

    fun firstBadgeItems() = listOf(image(R.drawable.img), image(R.drawable.bg_splash))

    fun secondBadgeItems() = listOf(image(R.drawable.top_bg), image(R.drawable.splash_logo))

    fun thirdBadgeItems() = listOf(image(R.drawable.bg_ads_default), image(R.drawable.bg_product_normal))

    fun fourthBadgeItems() = listOf(image(R.drawable.bg_product_selected), image(R.drawable.placeholder))

    fun labels() = listOf("label1", "label2", "label3", "label4")

    fun textEntries() = listOf(
        TextEntry("firstLine1", "secondLine1", "caption1"),
        TextEntry("firstLine2", "secondLine2", "caption2")
    )
}
