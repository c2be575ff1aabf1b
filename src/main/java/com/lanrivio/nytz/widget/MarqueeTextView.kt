/*
 * Text view that always reports being focused, so marquee scrolling runs without real focus.
 */
package com.lanrivio.nytz.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView : AppCompatTextView {
    override fun isFocused(): Boolean = true

    protected constructor(context: Context) : super(context)
}
