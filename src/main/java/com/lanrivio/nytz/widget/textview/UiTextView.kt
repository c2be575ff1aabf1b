/*
 * A text view whose shape and text coloring come from a ShapeBuilder and a TextColorBuilder. Both
 * builders are built from its styled attributes and share textMap. After they are built, the shape
 * is updated, then the current text is either set again or only the colors are refreshed. While
 * the color builder reports a gradient or stroke, every setText passes the text through its apply.
 * The stroke setters and setTextColor pass their changes on to that builder.
 */
package com.lanrivio.nytz.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.lanrivio.nytz.R

import shape.ShapeBuilder

import textcolor.TextColorBuilder

import textmap.TextMapper

import decoder.StringDecoder

class UiTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    lateinit var shapeBuilder: ShapeBuilder
    /**
     * Null while the superclass constructor runs, because that constructor may call setText before
     * Kotlin initialises this class's properties; the null-safe calls below then behave like a
     * plain TextView.
     */
    var textColorBuilder: TextColorBuilder? = null
        private set

    @JvmField
    val textMap = TextMapper().apply {
        setMapping(
            mapOf(
                0 to StringDecoder.decode("", ""),
                1 to StringDecoder.decode("", ""),
                2 to StringDecoder.decode("", ""),
                3 to StringDecoder.decode("", ""),
                4 to StringDecoder.decode("", "")
            )
        )
        setDefaultValue(StringDecoder.decode("", ""))
    }

    /**
     * Runs after the textMap initializer because initializers run in declaration order, so the
     * builders are never handed an unset map.
     */
    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * initialize and finally applying attributes
     */
    fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        if (context == null) return
        context.obtainStyledAttributes(attrs, R.styleable.UiTextView).apply {
            shapeBuilder = ShapeBuilder(this@UiTextView, this, textMap)
            textColorBuilder = TextColorBuilder(this@UiTextView, this, textMap)
            // Both builders read from the TypedArray before recycle, which has to come last
            // because the array may not be used afterwards.
            recycle()
        }

        shapeBuilder.update()

        // gradient or stroke text is applied through setText, otherwise only the colors are refreshed
        if (textColorBuilder?.hasGradient() == true ||
            textColorBuilder?.hasStroke() == true
        ) setText(text) else textColorBuilder?.update()
    }

    fun setStrokeColor(color: Int) {
        // Ignored unless the builder already reports a gradient or stroke; setStrokeEnabled has
        // the same guard, so a stroke cannot be switched on for a view configured with neither.
        if (!(textColorBuilder?.hasGradient() == true ||
                    textColorBuilder?.hasStroke() == true)) return

        textColorBuilder?.apply {
            strokeIntColor = color
            update()
        }
    }

    fun setStrokeEnabled(enable: Boolean) {
        if (!(textColorBuilder?.hasGradient() == true ||
                    textColorBuilder?.hasStroke() == true)) return

        textColorBuilder?.apply {
            isStrokeEnable = enable
            update()
        }
    }

    /**
     * override current textColor to also apply gradient effect
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (textColorBuilder?.hasGradient() == true) {
            super.setText(textColorBuilder?.apply(text), type)
        } else {
            if (textColorBuilder?.hasStroke() == true) {
                super.setText(textColorBuilder?.apply(text), type)
            } else {
                super.setText(text, type)
            }
        }
    }

    /**
     * call update textColor after set current textColor to also apply gradient effect
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        textColorBuilder?.update(color)
    }
}
