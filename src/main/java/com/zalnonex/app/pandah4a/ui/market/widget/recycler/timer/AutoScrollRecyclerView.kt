/*
 * A RecyclerView that steps forward one item at a fixed interval. An AutoScrollTimer on the main
 * looper calls onAutoScroll back. setAutoScroll builds the timer and starts it. startAutoScroll
 * and pauseAutoScroll switch the timer's paused flag, its listener and its pending messages, and
 * each does nothing if the timer is already in that state. Touches pause scrolling on down and
 * resume it on up or cancel, and they also decide whether the parent may take the gesture. The
 * timer reaches the view only through a WeakReference, and releaseTimer drops the timer.
 */
package com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrotix.panda.android.lib.tool.dpToPx
import lazyinit.LazyFactory
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * 自动循环轮播
 *
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs), AutoScrollTimer.AutoScrollListener {

    /**
     * Created on the first auto scroll and then reused for every step.
     */
    private val decelerateInterpolatorLazy = LazyFactory.unsafe {
        DecelerateInterpolator()
    }
    private val decelerateInterpolator by decelerateInterpolatorLazy

    /**
     * 自动滚动定时器
     */
    var timer: AutoScrollTimer? = null

    /**
     * 是否禁止滑动
     */
    var disableDrag: Boolean = false

    /**
     * Touch-down coordinates, compared on each move to tell a horizontal drag from a vertical one.
     */
    private var downX = 0
    private var downY = 0

    /**
     * Runs on each timer tick and acts only for a LinearLayoutManager, scrolling by one item's
     * size from the first fully visible position.
     */
    override fun onAutoScroll() {
        val manager = layoutManager ?: return
        if (manager is LinearLayoutManager) {
            // 获取当前item的position
            val itemCount = manager.itemCount
            // When no item is fully visible this is NO_POSITION (-1), so the check below passes
            // whenever items exist and the size falls back to 160 dp.
            val currentPosition = manager.findFirstCompletelyVisibleItemPosition()

            // Advances only while the next position is a valid index. With 5 items,
            // scrolling stops once position 4 is first fully visible, because 4 + 1 < 5 is false.
            if (currentPosition + 1 < itemCount) {
                var nextItemWidth = 0
                var nextItemHeight = 0
                if (manager.canScrollHorizontally()) {
                    // Uses the width of the item at the current position, or 160 dp converted by
                    // dpToPx when that view is not attached.
                    nextItemWidth = manager.findViewByPosition(currentPosition)?.width
                        ?: dpToPx(160f)
                }
                if (manager.canScrollVertically()) {
                    // Height plus top and bottom margins, so a 200 px item with 8 px margins gives
                    // a 216 px step.
                    nextItemHeight = manager.findViewByPosition(currentPosition)?.run {
                        this.height + ((this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    } ?: dpToPx(160f)
                }
                smoothScrollBy(nextItemWidth, nextItemHeight, decelerateInterpolator)
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (disableDrag) {
            // Dropping the event here also skips the pause on down, so auto scroll keeps running
            // while dragging is disabled.
            return false
        }

        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                val curX = event.x.toInt()
                val curY = event.y.toInt()
                val deltaX = abs(curX - downX)
                val deltaY = abs(curY - downY)
                // With a move of dx 30 and dy 10 the parent is kept out; with dx 5 and dy 20 it
                // may intercept.
                parent.requestDisallowInterceptTouchEvent(deltaX > deltaY)
            }
            MotionEvent.ACTION_DOWN -> {
                // Paused so the timer cannot scroll the list under the finger.
                pauseAutoScroll()
                downX = event.x.toInt()
                downY = event.y.toInt()
                // Claims the gesture at once, until the first move decides its direction.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                startAutoScroll()
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {
                // Any other action, such as a second pointer, lets the parent intercept again.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * 释放定时器
     */
    fun releaseTimer() {
        // Pausing first removes the pending message and clears the listener before the reference
        // is dropped.
        pauseAutoScroll()
        timer = null
    }

    /**
     * 开启自动循环轮播
     */
    fun startAutoScroll() {
        val localTimer = timer
        // The paused check keeps repeated calls from restarting the countdown.
        if (localTimer != null && localTimer.isPaused()) {
            // The listener is attached again because pausing clears it.
            localTimer.setListener(WeakReference(this))
            localTimer.removeCallbacksAndMessages(null)
            localTimer.scheduleNext()
            localTimer.setPaused(false)
        }
    }

    /**
     * 暂停自动循环轮播
     */
    fun pauseAutoScroll() {
        val localTimer = timer
        if (localTimer != null && !localTimer.isPaused()) {
            localTimer.removeCallbacksAndMessages(null)
            localTimer.setListener(null)
            localTimer.setPaused(true)
        }
    }

    /**
     * 设置自动轮播时间
     */
    fun setAutoScroll(intervalMillis: Long = 4000L) {
        if (timer != null) {
            // The old timer is released so that its queued message cannot keep firing next to the
            // new one.
            releaseTimer()
        }
        // A new timer starts paused, so the startAutoScroll call below passes its check.
        timer = AutoScrollTimer(WeakReference(this), intervalMillis)
        startAutoScroll()
    }
}
