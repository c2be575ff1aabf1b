/*
 * Text view subclass adding no behaviour, constructible only from a Context.
 */
package com.lanrivio.nytz.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class IconFontTextView : AppCompatTextView {
    protected constructor(context: Context) : super(context)
}
