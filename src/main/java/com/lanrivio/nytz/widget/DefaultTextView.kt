/*
 * Text view that can draw its text with an outline, using stroke on/off, outline colour and width
 * read once from the DefaultTextView attributes at construction. When stroking is on, onDraw
 * renders the text twice: first a stroked outline in the outline colour, then normal filled text
 * on top. The paint style and text colour are swapped between the two passes.
 */
package com.lanrivio.nytz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lanrivio.nytz.R

class DefaultTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var stroke: Boolean = false
    private var strokeWidth: Float = 0f
    private var strokeColor: Int = 0
    private var textColor: Int = 0

    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Missing attributes fall back to no stroke, colour -1 and a width of 1 pixel, since
     * getDimension returns pixels.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DefaultTextView
        )
        this.stroke = typedArray.getBoolean(R.styleable.DefaultTextView_stroke, false)
        this.strokeColor = typedArray.getColor(R.styleable.DefaultTextView_strokeColor, -1)
        this.strokeWidth = typedArray.getDimension(R.styleable.DefaultTextView_strokeWidth, 1f)
        includeFontPadding = false
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (stroke) {
            // Draw the outline in the stroke colour first, then the filled text on top
            textColor = currentTextColor
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeMiter = 10f
            setTextColor(strokeColor)
            paint.strokeWidth = strokeWidth
            super.onDraw(canvas)

            paint.style = Paint.Style.FILL
            paint.strokeWidth = 0f
            setTextColor(textColor)
            super.onDraw(canvas)
        } else {
            super.onDraw(canvas)
        }
    }
}
