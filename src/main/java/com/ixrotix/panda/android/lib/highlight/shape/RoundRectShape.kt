package com.ixrotix.panda.android.lib.highlight.shape

/**
 * A rounded-rectangle hole.
 */
class RoundRectShape @JvmOverloads constructor(radius: Float = 0f, blurRadius: Float = 0f) :
    HighlightShape(radius, blurRadius) {

    constructor(radius: Int) : this(radius.toFloat())
}
