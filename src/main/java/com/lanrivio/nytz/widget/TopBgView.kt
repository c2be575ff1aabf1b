/*
 * View drawing the top_bg drawable scaled uniformly to its width from the top-left corner. Each
 * size change decodes the bitmap again and rebuilds the matrix that onDraw uses.
 */
package com.lanrivio.nytz.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lanrivio.nytz.R

open class TopBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * Assigned only in onSizeChanged, so drawing before the first size change throws.
     */
    lateinit var bitmap: Bitmap

    val paint = Paint()

    val mMatrix = Matrix()

    var scale = 1.0f

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, mMatrix, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val opts = BitmapFactory.Options()
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.top_bg, opts)
        // Scale the image to fill the view's width
        scale = w / bitmap.width.toFloat()
        mMatrix.setScale(scale, scale, 0f, 0f)
    }
}
