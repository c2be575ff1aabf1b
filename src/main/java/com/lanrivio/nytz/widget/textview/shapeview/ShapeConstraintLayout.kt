/*
 * A ConstraintLayout that only adds an assignable ShapeBuilder slot, which its protected
 * constructor leaves unset.
 */
package com.lanrivio.nytz.widget.textview.shapeview

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

import shape.ShapeBuilder

class ShapeConstraintLayout protected constructor(context: Context) : ConstraintLayout(context) {
    lateinit var shapeBuilder: ShapeBuilder
}
