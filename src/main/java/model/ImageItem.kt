package model

/** An image the market screens show, by the address it loads from. */
class ImageItem(private val url: String) {
    fun imageUrl(): String = url
}
