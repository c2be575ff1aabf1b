package shape

import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.lanrivio.nytz.R
import textmap.TextMapper

/**
 * A view's background shape from its UiTextView attributes: a solid colour or a left-to-right gradient, an
 * outline and round corners. A view that sets none of them keeps its own background. ([textMap] is the view's
 * text mapping; the shape needs none of it.)
 */
class ShapeBuilder(private val view: View, attrs: TypedArray, @Suppress("UNUSED_PARAMETER") textMap: TextMapper? = null) {
    private val solidColor = attrs.color(R.styleable.UiTextView_shapeSolidColor)
    private val startColor = attrs.color(R.styleable.UiTextView_shapeStartColor)
    private val endColor = attrs.color(R.styleable.UiTextView_shapeEndColor)
    private val strokeColor = attrs.color(R.styleable.UiTextView_shapeStrokeColor)
    private val strokeWidth = attrs.getDimensionPixelSize(R.styleable.UiTextView_shapeStrokeWidth, 0)
    private val radius = attrs.getDimension(R.styleable.UiTextView_shapeRadius, 0f)

    fun update() {
        if (solidColor == null && startColor == null && endColor == null && strokeColor == null && radius == 0f) return
        view.background = GradientDrawable().apply {
            cornerRadius = radius
            if (startColor != null && endColor != null) {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                colors = intArrayOf(startColor, endColor)
            } else {
                setColor(solidColor ?: 0)
            }
            if (strokeColor != null && strokeWidth > 0) setStroke(strokeWidth, strokeColor)
        }
    }

    private fun TypedArray.color(index: Int): Int? = if (hasValue(index)) getColor(index, 0) else null
}
