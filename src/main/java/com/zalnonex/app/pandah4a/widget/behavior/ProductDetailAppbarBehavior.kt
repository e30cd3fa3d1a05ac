/*
 * Caps the app bar's scroll the same way as the other product-detail behavior, and also snaps the
 * bar to a fixed offset, given by threshold, whenever it rests above that point. Touch release,
 * the end of a nested scroll and each layout pass all trigger the snap animation, while drags and
 * newly started nested scrolls cancel it. The animation moves the header through a reflective
 * call, and the animating flag, cleared by ResetAnimatorListener, stops overlapping runs.
 */
package com.zalnonex.app.pandah4a.widget.behavior

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.ixrotix.panda.android.lib.tool.DensityUtils
import kotlin.math.abs
import kotlin.math.max
import com.ixrotix.panda.android.lib.tool.LogUtils as HLogs

class ProductDetailAppbarBehavior(
    context: Context?,
    attrs: AttributeSet?,
) : AppBarLayout.Behavior(context, attrs) {

    private var maxOffset = 0

    /**
     * 50dp in pixels. Offsets smaller in size than this get animated out to exactly -threshold.
     */
    val threshold: Int by lazy {
        DensityUtils.dpToPx(50.0f)
    }
    /**
     * Set while a snap runs so that repeated triggers don't restart it. ResetAnimatorListener
     * clears it on end or cancel.
     */
    internal var animating = false
    private val animator by lazy {
        ValueAnimator()
            .setDuration(200)
            .apply {
                addListener(
                    ResetAnimatorListener(this@ProductDetailAppbarBehavior)
                )
            }
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        val result = super.onTouchEvent(parent, child, ev)
        if (result) {
            when {
                // Only acts when the base behavior consumed the event. A release snaps the bar,
                // and a move stops any running snap so the finger keeps control.
                ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL -> {
                    animateCollapse(parent, child)
                }
                ev.actionMasked == MotionEvent.ACTION_MOVE -> {
                    animator.cancel()
                }
            }
        }
        return result
    }

    private fun computeMaxOffset(parent: CoordinatorLayout, child: AppBarLayout) {
        val dependencies = parent.getDependents(child)
        var dependenciesHeight = 0
        dependencies.forEach {
            dependenciesHeight += it.measuredHeight
        }
        val maxOffset = dependenciesHeight + child.measuredHeight - parent.measuredHeight
        this.maxOffset = max(maxOffset, 0)
    }

    // Calls the hidden setHeaderTopBottomOffset of the AppBarLayout header behavior through reflection.
    fun setHeaderOffset(coordinatorLayout: CoordinatorLayout, appBarLayout: AppBarLayout, offset: Int) {
        // Picks the first nested class of AppBarLayout other than the two public behaviors whose
        // superclass chain reaches CoordinatorLayout.Behavior. The method is then invoked with
        // this behavior as receiver, with unbounded min and max so that only the offset matters.
        AppBarLayout::class.java.declaredClasses.first {
            it != AppBarLayout.ScrollingViewBehavior::class.java &&
                    it != AppBarLayout.Behavior::class.java &&
                    it.isCoordinatorBehaviorSubclass()
        }.let {
            try {
                it.getDeclaredMethod(
                    "setHeaderTopBottomOffset",
                    CoordinatorLayout::class.java,
                    AppBarLayout::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).apply {
                    isAccessible = true
                }
                    .invoke(
                        this,
                        coordinatorLayout,
                        appBarLayout,
                        offset,
                        Int.MIN_VALUE,
                        Int.MAX_VALUE
                    )
            } catch (e: Exception) {
                // Reflection failures are logged and the header stays where it is.
                HLogs.i("ProductDetailAppbarBehavior", "", e)
            }
        }
    }

    /**
     * Checks superclasses only, walking up until CoordinatorLayout.Behavior is a direct parent. It
     * stops with false at null or Object.
     */
    private fun Class<*>?.isCoordinatorBehaviorSubclass(): Boolean {
        return when {
            this == null || this == Any::class.java -> false
            superclass == CoordinatorLayout.Behavior::class.java -> true
            else -> superclass.isCoordinatorBehaviorSubclass()
        }
    }

    override fun setTopAndBottomOffset(offset: Int): Boolean {
        return if (maxOffset <= abs(offset)) {
            super.setTopAndBottomOffset(-maxOffset)
        } else {
            super.setTopAndBottomOffset(offset)
        }
    }

    override fun onLayoutChild(parent: CoordinatorLayout, abl: AppBarLayout, layoutDirection: Int): Boolean {
        computeMaxOffset(parent, abl)
        // Runs on every layout, so a bar laid out at offset 0 immediately animates to -threshold.
        animateCollapse(parent, abl)
        return super.onLayoutChild(parent, abl, layoutDirection)
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int,
    ): Boolean {
        // A new nested scroll takes over from any running snap, and cancelling clears animating
        // through the listener.
        animator.cancel()
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, type: Int) {
        animateCollapse(coordinatorLayout, child)
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
    }

    // While the header is scrolled less than the threshold, animate it to the threshold offset.
    private fun animateCollapse(parent: CoordinatorLayout, child: AppBarLayout) {
        // For example, with a threshold of 150 and the bar at -60, it animates from -60 to -150
        // over 200ms. At -200 nothing happens.
        if (!animating && abs(topAndBottomOffset) < threshold) {
            animating = true
            // Old listeners hold the previous parent and child, so they are dropped before the new
            // one is added.
            animator.removeAllUpdateListeners()
            animator.setIntValues(topAndBottomOffset, -threshold)
            animator.addUpdateListener {
                it.animatedValue
                    .takeIf { value ->
                        value is Int
                    }?.let { offset ->
                        setHeaderOffset(parent, child, offset as Int)
                    }
            }
            animator.start()
        }
    }
}
