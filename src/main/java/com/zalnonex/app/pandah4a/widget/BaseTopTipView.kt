/*
 * Base for a tip panel that plays an exit animation and then detaches itself from its parent.
 * Closing starts from the runnable handed to subclasses or from an upward swipe:
 * onInterceptTouchEvent takes upward moves away from child views, and onTouchEvent adds up the
 * upward travel and closes at 300px. The closing flag lets closing run once per instance, and
 * removeFromParent also drops the pending hide runnable from the scheduler.
 */
package com.zalnonex.app.pandah4a.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.AnimRes
import kotlin.math.abs
import scheduler.TaskScheduler

abstract class BaseTopTipView : ConstraintLayout {
    /**
     * Kept as one instance so removeFromParent can cancel it through
     * TaskScheduler.removeCallbacks.
     */
    private val hideRunnable = Runnable { closeTipView() }

    /**
     * Subclasses get this same instance, so a post of it can be cancelled when the view leaves its
     * parent.
     */
    protected val hiddenRunnable: Runnable
        get() = hideRunnable

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Shared by both touch methods: after interception, onTouchEvent sees moves whose down point
     * was recorded by onInterceptTouchEvent.
     */
    private var downY = 0
    private var slideDistance = 0
    /**
     * Never reset, so a view that has started closing ignores every later close call.
     */
    private var closing = false

    protected fun closeTipView(slowly: Boolean = false) {
        if (closing) {
            return
        }

        closing = true

        // Only the swipe path passes true, so onClosing runs for swipes and not for plain closes.
        if (slowly) {
            onClosing()
        }

        val animation = AnimationUtils.loadAnimation(context, AnimRes.top_out_translate)
        startAnimation(animation)
        // Detach the view once the exit animation has finished
        TaskScheduler.getInstance().postDelayed(animation.duration) {
            removeFromParent()
        }
    }

    protected open fun onClosing() {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                // Claiming the gesture here routes the remaining moves to onTouchEvent.
                if (ev.y.toInt() < downY) {
                    return true
                }
            }
            else -> {}
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                slideDistance = 0
                downY = ev.y.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                // Close once the accumulated upward swipe reaches 300px
                if (slideDistance >= 300) {
                    closeTipView(true)
                } else if (ev.y.toInt() < downY) {
                    // Each move adds its distance from the down point, not from the previous move:
                    // down at 200, then moves at 150 and 100, gives 50 + 100 = 150. The check
                    // above runs first, so closing happens on the move after the sum reaches 300.
                    slideDistance += abs(downY - ev.y.toInt())
                }
            }
            else -> {}
        }
        return super.onTouchEvent(ev)
    }

    protected open fun removeFromParent() {
        TaskScheduler.getInstance().removeCallbacks(hideRunnable)
        (parent as? ViewGroup)?.removeView(this)
    }
}
