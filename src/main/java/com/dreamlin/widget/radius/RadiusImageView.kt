/*
 * Clips the image to a rounded rectangle through the view's outline, with the corner radius worked
 * out from the view's width and height each time the provider is asked.
 */
package com.dreamlin.widget.radius

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An image clipped to rounded corners (a quarter of its shorter side). */
class RadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // A 200 by 100 view gets a radius of 100 / 4f = 25 pixels.
                outline.setRoundRect(0, 0, view.width, view.height, minOf(view.width, view.height) / 4f)
            }
        }
    }
}
