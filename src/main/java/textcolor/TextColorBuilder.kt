package textcolor

import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.lanrivio.nytz.R
import textmap.TextMapper
import kotlin.math.ceil

/**
 * A text's look from the UiTextView attributes: a left-to-right gradient fill (textStartColor to textEndColor),
 * an outline (textStrokeColor, textStrokeWidth; switched by [isStrokeEnable]) and a font family (fontIndex,
 * mapped to its family by the view's [TextMapper]). Gradient and outline are drawn by a span that [apply] puts
 * over the text.
 */
class TextColorBuilder(private val view: TextView, attrs: TypedArray, private val textMap: TextMapper) {
    private val startColor = attrs.color(R.styleable.UiTextView_textStartColor)
    private val endColor = attrs.color(R.styleable.UiTextView_textEndColor)
    private val strokeWidth = attrs.getDimension(R.styleable.UiTextView_textStrokeWidth, 0f)
    private val fontIndex = attrs.getInt(R.styleable.UiTextView_fontIndex, -1)
    private var textColor = view.currentTextColor

    var strokeIntColor: Int = attrs.getColor(R.styleable.UiTextView_textStrokeColor, view.currentTextColor)
    var isStrokeEnable: Boolean = true

    fun hasGradient(): Boolean = startColor != null && endColor != null

    fun hasStroke(): Boolean = strokeWidth > 0f

    /** Puts the gradient and outline span over [text] (in place of one an earlier call put there). */
    fun apply(text: CharSequence?): CharSequence? {
        if (text.isNullOrEmpty()) return text
        val spannable = SpannableString(text)
        spannable.getSpans(0, spannable.length, LookSpan::class.java).forEach { spannable.removeSpan(it) }
        spannable.setSpan(LookSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /** Shows the current look: the font, and the text again with its span when it has a gradient or outline. */
    fun update() {
        if (fontIndex >= 0) view.typeface = Typeface.create(textMap.map(fontIndex), view.typeface?.style ?: Typeface.NORMAL)
        if (hasGradient() || hasStroke()) view.text = view.text
    }

    /** The text's fill colour changed to [color]. */
    fun update(color: Int) {
        textColor = color
        update()
    }

    private fun TypedArray.color(index: Int): Int? = if (hasValue(index)) getColor(index, 0) else null

    private inner class LookSpan : ReplacementSpan() {
        private val outline get() = if (hasStroke() && isStrokeEnable) strokeWidth else 0f

        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            fm?.let { paint.getFontMetricsInt(it) }
            return ceil(paint.measureText(text, start, end) + outline).toInt()
        }

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val left = x + outline / 2
            if (outline > 0f) {
                val stroke = TextPaint(paint)
                stroke.style = Paint.Style.STROKE
                stroke.strokeJoin = Paint.Join.ROUND
                stroke.strokeWidth = outline
                stroke.color = strokeIntColor
                canvas.drawText(text, start, end, left, y.toFloat(), stroke)
            }
            val fill = TextPaint(paint)
            fill.style = Paint.Style.FILL
            if (hasGradient()) {
                val width = paint.measureText(text, start, end)
                fill.shader = LinearGradient(left, 0f, left + width, 0f, startColor!!, endColor!!, Shader.TileMode.CLAMP)
            } else {
                fill.color = textColor
            }
            canvas.drawText(text, start, end, left, y.toFloat(), fill)
        }
    }
}
