/*
 * The builder tracks only the start index of the last appended piece. Each style call spans from
 * there to the current end, so a style must follow the append it styles. The optional TextView
 * gives the context for images and receives the link movement and the finished text.
 */
package com.dreamlin.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

/**
 * Builds a styled text for a TextView piece by piece: each style call applies to the piece appended last;
 * [create] sets the text on the view.
 */
class SpanUtils private constructor(private val view: TextView?) {

    private val builder = SpannableStringBuilder()
    private var start = 0

    fun append(text: CharSequence?): SpanUtils {
        start = builder.length
        // A null text appends nothing but still moves start to the end, so a style call that
        // follows is skipped.
        builder.append(text ?: "")
        return this
    }

    fun appendImage(resId: Int, align: Int): SpanUtils {
        // Without a view there is no context for the drawable, so both the image and the update of
        // start are skipped. Later styles then apply to the previous piece.
        val context = view?.context ?: return this
        start = builder.length
        builder.append(IMAGE)
        // Any align value other than ALIGN_BASELINE falls back to bottom alignment.
        builder.setSpan(ImageSpan(context, resId, if (align == ALIGN_BASELINE) ImageSpan.ALIGN_BASELINE else ImageSpan.ALIGN_BOTTOM),
            start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun setForegroundColor(color: Int): SpanUtils = span(ForegroundColorSpan(color))

    fun setBold(): SpanUtils = span(StyleSpan(Typeface.BOLD))

    fun setFontSize(size: Int, isSp: Boolean): SpanUtils = span(AbsoluteSizeSpan(size, isSp))

    fun setClickSpan(color: Int, underline: Boolean, onClick: (View) -> Unit): SpanUtils {
        // Without LinkMovementMethod, the TextView would not pass taps on to the clickable span.
        view?.movementMethod = LinkMovementMethod.getInstance()
        return span(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        })
    }

    fun create(): SpannableStringBuilder {
        view?.text = builder
        return builder
    }

    private fun span(what: Any): SpanUtils {
        if (builder.length > start) builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        const val ALIGN_BASELINE = 2
        private const val IMAGE = "\uFFFC"

        @JvmStatic
        fun with(view: TextView?): SpanUtils = SpanUtils(view)
    }
}
