package com.lanrivio.nytz.widget.textview.shapeview

import androidx.constraintlayout.widget.ConstraintLayout

import shape.ShapeBuilder

class ShapeConstraintLayout protected constructor() : ConstraintLayout(null) {
    lateinit var shapeBuilder: ShapeBuilder
}
