/*
 * Keeps ancestors from taking mostly horizontal drags away from the list. The down position is
 * recorded, and each move asks the parent to stop intercepting once horizontal travel passes half
 * the touch slop and outweighs vertical travel.
 */
package com.zalnonex.app.pandah4a.widget.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class InterceptDiagonalSwipeRecyclerView : RecyclerView {

    // 取系统滑动阈值的一半，所有构造方式都需要
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop shr 1

    private var initialTouchX = 0
    private var initialTouchY = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialTouchX = e.x.toInt()
                initialTouchY = e.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x.toInt() - initialTouchX
                val dy = e.y.toInt() - initialTouchY
                // This is checked again on every move, so a drag that turns vertical hands
                // interception back. With touchSlop 8, dx=20 and dy=5 disallow interception, while
                // dx=4 allows it.
                parent.requestDisallowInterceptTouchEvent(abs(dx) > touchSlop && abs(dx) > abs(dy))
            }
            else -> { /*do nothing*/
            }
        }
        // The list's own interception logic still decides; this method only adjusts the parent.
        return super.onInterceptTouchEvent(e)
    }
}
