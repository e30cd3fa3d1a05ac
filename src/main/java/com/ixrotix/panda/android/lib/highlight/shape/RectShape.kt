package com.ixrotix.panda.android.lib.highlight.shape

/**
 * A rectangular hole with corners rounded by radius.
 */
class RectShape @JvmOverloads constructor(radius: Float = 0f, blurRadius: Float = 0f) :
    HighlightShape(radius, blurRadius) {

    constructor(radius: Int) : this(radius.toFloat())
}
