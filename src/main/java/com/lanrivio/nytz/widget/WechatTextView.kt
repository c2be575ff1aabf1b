/*
 * Text view that loads a font from the app assets and applies it to itself.
 */
package com.lanrivio.nytz.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import decoder.StringDecoder

class WechatTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    companion object {
        private var typeface: Typeface? = null
    }

    init {
        // Each construction reloads the font and overwrites the shared companion typeface. The
        // asset path comes from StringDecoder.decode.
        Companion.typeface = Typeface.createFromAsset(
                this.context.assets, StringDecoder.decode("", ""))
        setTypeface(Companion.typeface)
    }


}
