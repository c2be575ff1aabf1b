/*
 * Item decoration that applies fixed spacing around each item, given in dp through its public
 * fields. Items whose position is a multiple of spanCount get no left spacing.
 */
package com.lanrivio.nytz.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dreamlin.extension.view.dp2px

class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    var spanCount: Int = 0
    var bottom: Int = 0
    var top: Int = 0
    var left: Int = 0
    var right: Int = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = left.dp2px().toInt()
        outRect.top = top.dp2px().toInt()
        outRect.right = right.dp2px().toInt()
            outRect.bottom = bottom.dp2px().toInt()

        // Items in the first column get no left spacing
        val itemPosition = parent.getChildLayoutPosition(view)
        // spanCount must be set above zero first, because modulo by 0 throws. With 3, positions 0,
        // 3 and 6 lose their left spacing.
        if (itemPosition % spanCount == 0) {
            outRect.left = 0
        }
    }
}
