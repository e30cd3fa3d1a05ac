/*
 * Rotates the arrow image with id iv_look_more to 180 degrees when setExpanded reports a change to
 * the expanded state, and back to 0 when it reports a change the other way. The arrow is looked up
 * on first use, and each animator is built once and then reused. If the arrow is not found, the
 * expanded flag still changes but nothing animates.
 */
package com.zalnonex.app.pandah4a.widget.horizontal

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import app.resources3.ViewIds
import kotlin.Lazy
import lazyinit.LazyFactory

class ScrollViewMoreLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var expandAnimator: ObjectAnimator? = null
    private var collapseAnimator: ObjectAnimator? = null
    private var expanded = false
    private val arrowLazy: Lazy<ImageView?> = LazyFactory.lazyNonNull { findArrowView() }

    private val ivArrow: ImageView?
        get() = arrowLazy.value

    private fun findArrowView(): ImageView? = findViewById(ViewIds.iv_look_more)

    private fun getExpandAnimator(): ObjectAnimator? {
        val imageView = ivArrow ?: return null
        // The animator is cached after it is first built, and its fixed 0 to 180 range means each
        // start begins from the collapsed angle.
        return expandAnimator ?: ObjectAnimator.ofFloat(
            imageView, "rotation", 0f, 180f
        ).apply {
            duration = 200
        }.also { expandAnimator = it }
    }

    private fun getCollapseAnimator(): ObjectAnimator? {
        val imageView = ivArrow ?: return null
        return collapseAnimator ?: ObjectAnimator.ofFloat(
            imageView, "rotation", 180f, 0f
        ).apply {
            duration = 200
        }.also { collapseAnimator = it }
    }

    // Rotates the arrow only when the expanded state actually changes.
    fun setExpanded(atTop: Boolean) {
        // Repeated calls with the same value start no animation, so frequent scroll callbacks do
        // not restart it.
        if (!expanded && atTop) {
            expanded = true
            getExpandAnimator()?.start()
        } else if (expanded && !atTop) {
            expanded = false
            getCollapseAnimator()?.start()
        }
    }
}
