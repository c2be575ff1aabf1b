/*
 * Reserves a strip below each list row through getItemOffsets, then onDraw paints that strip in
 * the shared paint's color, so a setDividerColor call shows on the next draw.
 */
package com.dreamlin.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A one-pixel divider below each row of a list. */
class ItemDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = 0xFFE0E0E0.toInt() }
    private val height = 1

    fun setDividerColor(color: Int) {
        paint.color = color
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Covers child.bottom to child.bottom + height, the gap getItemOffsets reserved; a row
            // ending at 200 gets a rect from 200 to 201.
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + height).toFloat(), paint)
        }
    }
}
