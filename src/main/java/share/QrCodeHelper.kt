package share

import android.graphics.Bitmap
import android.graphics.Color
import com.dreamlin.base.ui.BaseApplication
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File

/** Draws texts as QR codes (ZXing) into image files. */
object QrCodeHelper {
    /** Draws [text] as a [width] x [height] QR code into a PNG file of the app's cache; answers the file's path. */
    @JvmStatic
    fun createQrCodeFile(text: String, width: Int, height: Int): String {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to Charsets.UTF_8.name(), EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height) { if (matrix.get(it % width, it / width)) Color.BLACK else Color.WHITE }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        val file = File(BaseApplication.context.cacheDir, "qr_${text.hashCode()}_${width}x$height.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }
}
