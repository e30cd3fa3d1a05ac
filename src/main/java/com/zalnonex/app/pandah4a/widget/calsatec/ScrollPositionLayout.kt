/*
 * Implements a vertical container that moves all of its content by setting its own negative
 * scrollY, so the content shifts down and only measuredHeight - |scrollY| pixels of it stay
 * visible. It snaps between three AnchorPosition stops (min, medium, max), and each stop's offset
 * is that visible height. Direct drags arrive in onTouchEvent and child scrolls arrive through the
 * nested-scrolling callbacks; both either move the layout within the min..max range or pass the
 * delta to an outer nested-scrolling parent through NestedScrollingChildHelper. A released drag, a
 * child fling or a child RecyclerView going idle picks a stop and calls animateToPosition, and
 * computeScroll then steps scrollY each frame, pins it to the stops and reports onSettled. The
 * anchors' resolvedScrollY values are only meaningful after onMeasure has run.
 */
package com.zalnonex.app.pandah4a.widget.calsatec

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import location.LocationCache.AppConfig
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ScrollPositionLayout : FrameLayout, NestedScrollingChild2, NestedScrollingChild3 {

    /**
     * Callbacks come from animateToPosition (onSettling, at the start of every snap animation) and
     * computeScroll (onSettled, once the Scroller finishes).
     */
    interface OnScrollPositionListener {
        fun onSettling(position: AnchorPosition)
        fun onSettled(position: AnchorPosition)
    }

    /**
     * A snap stop: offset is the content height left visible at this stop, and state is one of
     * INDEX_MIN, INDEX_MEDIUM or INDEX_MAX. resolvedScrollY caches scrollYFor(this), the size of
     * the negative scrollY that shows exactly offset pixels; it stays -1 until it is measured or
     * updated.
     */
    class AnchorPosition(var offset: Int, val state: Int) {
        var resolvedScrollY = -1
    }

    /// Lifecycle

    constructor(context: Context) : this(context, null)

    /**
     * The Scroller is built with the quintic flingInterpolator. Property initializers run before
     * this body, so flingInterpolator already exists here.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val config = ViewConfiguration.get(context)
        touchSlop = config.scaledTouchSlop
        maxFlingVelocity = config.scaledMaximumFlingVelocity
        minFlingVelocity = config.scaledMinimumFlingVelocity
        scroller = Scroller(getContext(), flingInterpolator, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so it runs after the first layout pass; only offset is set here, and
        // resolvedScrollY waits for the next onMeasure.
        post { maxPosition.offset = measuredHeight }
    }

    override fun onViewAdded(child: View) {
        TrackInstrument.trackViewOnClick(ScrollPositionLayout::class.java, child)
        super.onViewAdded(child)
        // Only RecyclerView children get the idle listener; for any other child, snapping depends
        // on the touch and nested-scroll paths.
        if (child is RecyclerView) {
            child.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // When the child stops scrolling and no snap animation or nested fling is
                    // running, the layout must not rest between stops, so a stop is picked here.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                    isDragging = false
                    if (scroller.isFinished && !isFlinging) {
                        // A pending target whose state differs from the current stop is kept,
                        // because it is an interrupted move to another stop. A target equal to the
                        // current stop, or no target at all, falls back to the stop nearest the
                        // present scrollY.
                        val target = when {
                            targetPosition != null && currentPosition != null -> {
                                if (targetPosition!!.state == currentPosition!!.state) {
                                    findNearestPosition()
                                } else {
                                    targetPosition!!
                                }
                            }
                            targetPosition != null -> targetPosition!!
                            else -> {
                                findNearestPosition()
                            }
                        }
                        // Clears the scroll position recorded by onStartNestedScroll before the
                        // next nested gesture.
                        if (startScrollY != 0) startScrollY = 0
                        animateToPosition(target)
                    }
                }
            })
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The max stop always shows the full height, so its resolvedScrollY becomes 0. Min and
        // medium are recomputed because measuredHeight may have changed; for example, height 2000
        // and medium offset 900 give resolvedScrollY 1100 and a scrollY of -1100.
        maxPosition.offset = measuredHeight
        maxPosition.resolvedScrollY = scrollYFor(maxPosition)
        mediumPosition.resolvedScrollY = scrollYFor(mediumPosition)
        minPosition.resolvedScrollY = scrollYFor(minPosition)

        // Only the first measure places the layout; later measures keep the current scrollY even
        // if the anchors moved.
        if (currentPosition == null) {
            currentPosition = mediumPosition
            scrollY = - abs(mediumPosition.resolvedScrollY)
        }
    }

    /**
     * Id of the pointer that began the gesture. MOVE and UP read coordinates only for this pointer
     * and return false if it is missing from the event.
     */
    private var activePointerId = -1

    /**
     * The last* fields hold the previous MOVE position, corrected by the parent's window shift;
     * the down* fields hold the DOWN position, which UP uses for the total drag distance.
     */
    private var lastY = 0f
    private var lastX = 0f
    private var downY = 0f
    private var downX = 0f

    /**
     * Obtained on the first touch and cleared at each UP or CANCEL.
     */
    private var velocityTracker: VelocityTracker? = null


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With scrolling disabled, every touch falls through to the views below.
        if (!isScrollEnabled) return false

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }

        // The nested parent's window shift is summed per gesture, so the sum restarts at each
        // DOWN.
        if (event.action == MotionEvent.ACTION_DOWN) {
            totalScrollOffset[0] = 0
            totalScrollOffset[1] = 0
        }

        // The copy is shifted by that sum so the velocity tracker sees positions as if the layout
        // had not moved on screen; every return path recycles it.
        val vEvent = MotionEvent.obtain(event)
        vEvent.offsetLocation(totalScrollOffset[0].toFloat(), totalScrollOffset[1].toFloat())

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = event.getPointerId(0)
                // Adding 0.5f rounds the coordinate, because deltas are later truncated to Int.
                downY = event.y + 0.5f
                downX = event.x + 0.5f

                // scrollY is negative, so abs(scrollY) is the height of the empty strip above the
                // content. A DOWN inside that strip returns false, and the gesture goes to
                // whatever lies beneath.
                if (abs(scrollY) > downY) {
                    vEvent.recycle()
                    return false
                }
                lastY = downY
                lastX = downX
                isDragging = true
                slopConsumed = true
                // Starting a nested scroll on DOWN lets the MOVE deltas be offered to an outer
                // nested-scrolling parent.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
                velocityTracker!!.addMovement(vEvent)
            }
            MotionEvent.ACTION_MOVE -> {
                isDragging = true
                val pointerIndex = event.findPointerIndex(activePointerId)
                if (pointerIndex < 0) {
                    vEvent.recycle()
                    return false
                }

                val x = event.getX(pointerIndex) + 0.5f
                val y = event.getY(pointerIndex) + 0.5f
                var dx = (lastX - x).toInt()
                // dy is positive when the finger moves up, which raises scrollY toward 0 and
                // reveals more content.
                var dy = (lastY - y).toInt()

                /// Satisfy touch slop
                if (!slopConsumed) {
                    dy = if (dy > 0) {
                        max(0, dy - touchSlop)
                    } else {
                        min(0, dy + touchSlop)
                    }
                    slopConsumed = true
                }

                consumedScroll[0] = 0
                consumedScroll[1] = 0

                val isScrollDown = dy > 0

                // Upward finger moves are offered to the parent first; downward ones are offered
                // inside scrollByDelta.
                if (isScrollDown && isNestedScrollActive()) {
                    if (dispatchNestedPreScroll(dx, dy, consumedScroll, nestedOffsetInWindow, ViewCompat.TYPE_TOUCH)) {
                        dx -= consumedScroll[0]
                        dy -= consumedScroll[1]
                        totalScrollOffset[0] += nestedOffsetInWindow[0]
                        totalScrollOffset[1] += nestedOffsetInWindow[1]
                        // Prevent touch event interception
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                // The parent consumed the whole delta, so there is nothing to move, but the event
                // is still claimed.
                if (dy == 0) {
                    vEvent.recycle()
                    return true
                }

                scrollByDelta(dx, dy)

                // The next delta is measured from this point minus the parent's window shift, so a
                // parent that moved the layout does not count again as finger movement.
                lastX = x - nestedOffsetInWindow[0]
                lastY = y - nestedOffsetInWindow[1]

                velocityTracker!!.addMovement(vEvent)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val pointerIndex = event.findPointerIndex(activePointerId)
                if (pointerIndex < 0) {
                    vEvent.recycle()
                    return false
                }

                val y = event.getY(pointerIndex) + 0.5f

                velocityTracker?.addMovement(vEvent)
                isDragging = false
                slopConsumed = false
                // Velocity is in px per second, capped at the system maximum, and negated so that,
                // like dy, a positive value means the finger moved up.
                velocityTracker!!.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val velocityY = - velocityTracker!!.getYVelocity(activePointerId)
                val dy = (downY - y).toInt()
                // A release faster than 1200 px/s picks a stop by fling direction; otherwise the
                // net distance from DOWN decides, and a release at the DOWN point leaves the
                // layout where it is. For example, velocity 600 with the finger 400 px above its
                // DOWN point calls snapPositionForDrag(1, 400).
                val targetPosition = when {
                    abs(velocityY) > 1200 -> {
                        snapPositionForFling(velocityY)
                    }
                    dy > 0 -> {
                        snapPositionForDrag(1, abs(dy))
                    }
                    dy < 0 -> {
                        snapPositionForDrag(0, abs(dy))
                    }
                    else -> {
                        null
                    }
                }

                if (targetPosition != null) {
                    animateToPosition(targetPosition)
                }

                velocityTracker?.clear()
            }
            else -> {
                velocityTracker!!.addMovement(vEvent)
            }
        }

        vEvent.recycle()
        return true
    }

    /**
     * Splits one drag delta between this layout and the nested parent, in an order set by the
     * direction. When the finger moves up (dy > 0), the layout scrolls first within its stops and
     * only the leftover goes to the parent. When the finger moves down, the parent is offered the
     * whole delta first and the layout scrolls by whatever the parent did not consume.
     * consumedScroll is shared with scrollWithinBounds, so its values are copied into locals
     * before the dispatch overwrites them.
     */
    private fun scrollByDelta(dx: Int, dy: Int) {
        if (dy > 0) {
            scrollWithinBounds(dx, dy)
            val consumedScrollX = consumedScroll[0]
            val consumedScrollY = consumedScroll[1]
            val unconsumedScrollX = dx - consumedScrollX
            val unconsumedScrollY = dy - consumedScrollY
            if (isNestedScrollActive()) {
                consumedScroll[0] = 0
                consumedScroll[1] = 0
                dispatchNestedScroll(
                    consumedScrollX,
                    consumedScrollY,
                    unconsumedScrollX,
                    unconsumedScrollY,
                    nestedOffsetInWindow,
                    ViewCompat.TYPE_TOUCH,
                    consumedScroll
                )
            }
        } else {
            consumedScroll[0] = 0
            consumedScroll[1] = 0
            if (isNestedScrollActive()) {
                dispatchNestedScroll(
                    0,
                    0,
                    dx,
                    dy,
                    nestedOffsetInWindow,
                    ViewCompat.TYPE_TOUCH,
                    consumedScroll
                )
            }
            scrollWithinBounds(dx - consumedScroll[0], dy - consumedScroll[1])
        }

        // The parent's window shift from this dispatch is added to the gesture total and taken out
        // of lastX and lastY.
        totalScrollOffset[0] += nestedOffsetInWindow[0]
        totalScrollOffset[1] += nestedOffsetInWindow[1]

        lastX -= nestedOffsetInWindow[0]
        lastY -= nestedOffsetInWindow[1]
    }

    /**
     * Scrolls by dy, clamped to the min..max stops, and writes the amount actually scrolled into
     * consumedScroll[1]. While scrollY <= 0 the bounds equal -minPosition.resolvedScrollY and
     * -maxPosition.resolvedScrollY. For example, height 2000 with min offset 300 gives bounds
     * -1700 and 0, so from scrollY -50 a dy of 80 is clamped at 0 and 50 is consumed.
     */
    private fun scrollWithinBounds(dx: Int, dy: Int) {
        consumedScroll[0] = 0
        consumedScroll[1] = 0

        // A zero delta leaves consumedScroll at 0.
        if (dy == 0) return

        val minScrollY = scrollY + distanceTo(minPosition)
        val maxScrollY = scrollY + distanceTo(maxPosition)

        var targetY = scrollY + dy
        var consumedY = dy

        if (targetY > maxScrollY) {
            /// Reach the maximum position
            consumedY = abs(abs(scrollY) - abs(maxScrollY))
            targetY = maxScrollY
        } else if (targetY < minScrollY) {
            /// For minimum position
            consumedY = - abs(abs(scrollY) - abs(minScrollY))
            targetY = minScrollY
        }
        consumedScroll[1] = consumedY
        scrollTo(0, targetY)
        postInvalidateOnAnimation()
    }

    /**
     * Set true on DOWN and after the slop is removed once; cleared on UP or CANCEL.
     */
    private var slopConsumed = false

    /**
     * Handles a fling from a nested child. A downward-finger fling (negative velocity) on a child
     * that can still scroll toward its top is left to the child. Otherwise the layout snaps by
     * snapPositionForFling and sets isFlinging so the RecyclerView idle listener does not start a
     * second snap; it claims the fling only if the chosen stop is not where the layout already is.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        // Give priority to child view
        if (target.canScrollVertically(if (velocityY > 0) 1 else -1) && velocityY < 0) {
            return false
        }

        val targetPosition = snapPositionForFling(velocityY)
        val distance = distanceTo(targetPosition)
        isFlinging = true
        animateToPosition(targetPosition)

        // If distance wouldn't move, return false.
        return distance != 0
    }

    /**
     * Handles each scroll step of a nested child before the child scrolls. A downward-finger step
     * (dy < 0) is left to a child that can still scroll up. When nested dispatch is active, the
     * outer parent gets the step first (an upward step as a pre-scroll, a downward one as
     * unconsumed scroll), and any y the parent consumes ends the handling. Otherwise the layout
     * moves by 80% of dy inside its stops and writes the consumed amount, with dy's sign, into
     * consumed[1].
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // Give priority to child view
        if (target.canScrollVertically(if (dy > 0) 1 else -1) && dy < 0) {
            return
        }

        if (isNestedScrollActive()) {
            // The helper may not yet have a parent for the touch type when a child started the
            // gesture, so one is started here before dispatching.
            if (!scrollingChildHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
                scrollingChildHelper.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
            }

            if (dy > 0) {
                dispatchNestedPreScroll(dx, dy, consumed, null)
            } else {
                dispatchNestedScroll(0, 0, dx, dy, null, ViewCompat.TYPE_TOUCH, consumed)
            }
        }

        if (consumed[1] != 0) {
            return
        }

        // Homemade scroll implementation
        val minScrollY = scrollY + distanceTo(minPosition)
        val maxScrollY = scrollY + distanceTo(maxPosition)
        val isScrollDown = dy > 0
        if (( isScrollDown && scrollY != maxScrollY)
            || (!isScrollDown && (dy == 0 || scrollY !=  minScrollY))
            ) {

            /// Decelerate
            val scrollOffset = (dy * 0.8f).toInt()

            var targetY = scrollY + scrollOffset
            var consumedY = scrollOffset

            // At a bound the layout stops exactly on the stop, and the reported amount is the
            // overshoot past it, or the whole scaled step when the two are equal.
            if (targetY > maxScrollY) {
                consumedY = abs(abs(targetY) - abs(maxScrollY))
                if (consumedY == scrollOffset) {
                    consumedY = abs(scrollOffset)
                }
                targetY = maxScrollY
            } else if (targetY < minScrollY) {
                consumedY = abs(abs(targetY) - abs(minScrollY))
                if (consumedY == scrollOffset) {
                    consumedY = abs(scrollOffset)
                }
                targetY = minScrollY
            } else {
                /// Approximation
                consumedY = dy
            }

            val offset = if (isScrollDown) {
                abs(consumedY)
            } else {
                -abs(consumedY)
            }

            // consumed[1] is 0 at this point, so this takes offset unless offset is 0.
            consumed[1] = if (abs(offset) > abs(consumed[1])) offset else consumed[1]

            scrollTo(0, targetY)
        }
    }

    /**
     * Accepts every nested scroll on any axis and records scrollY at its start.
     */
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        isDragging = true
        startScrollY = scrollY
        return true
    }

    /**
     * Compares the absolute distance to each stop; on a tie, min wins over medium and medium wins
     * over max. For example, distances 300, -50 and 800 pick medium.
     */
    private fun findNearestPosition(): AnchorPosition {
        val minDelta = distanceTo(minPosition)
        val mediumDelta = distanceTo(mediumPosition)
        val maxDelta = distanceTo(maxPosition)
        val nearestDeltas = minOf(abs(minDelta), abs(mediumDelta), abs(maxDelta))
        return when (nearestDeltas) {
            abs(minDelta) -> {
                minPosition
            }
            abs(mediumDelta) -> {
                mediumPosition
            }
            else -> {
                maxPosition
            }
        }
    }

    /**
     * Signed pixels that scrollY must rise by to reach target: target.offset minus the content
     * height visible now. For example, height 2000, scrollY -1500 and medium offset 900 give 900 -
     * 500 = 400, so scrollY must rise to -1100.
     */
    private fun distanceTo(target: AnchorPosition): Int {
        return target.offset - (measuredHeight - abs(scrollY))
    }

    /// direction > 0: the finger moved up; otherwise it moved down
    private fun snapPositionForDrag(direction: Int, distance: Int): AnchorPosition {
        // Compares the drag length with how far the layout now is from its current stop. A
        // difference over 200 px moves one stop in the drag direction from the nearest stop
        // (upward: min stays min, medium goes to max; downward: max goes to medium, medium goes to
        // min); otherwise the nearest stop wins. For example, a 600 px upward drag that leaves the
        // layout 100 px from its current stop gives 500, so a nearest medium becomes max.
        val currentDistance = if (currentPosition != null) distanceTo(currentPosition!!) else 0
        val distanceDelta = abs(distance) - abs(currentDistance)
        val navigationThreshold = 200
        val nearest = findNearestPosition()
        return if (direction > 0) {
            if (abs(distanceDelta) > navigationThreshold) {
                if (nearest.state == INDEX_MIN) {
                    minPosition
                } else if (nearest.state == INDEX_MEDIUM) {
                    maxPosition
                } else {
                    nearest
                }
            } else {
                nearest
            }
        } else {
            if (abs(distanceDelta) > navigationThreshold) {
                if (nearest.state == INDEX_MAX) {
                    mediumPosition
                } else if (nearest.state == INDEX_MEDIUM) {
                    minPosition
                } else {
                    nearest
                }
            } else {
                nearest
            }
        }
    }

    /**
     * Positive velocity means upward. Above 1200 px/s, a fling moves one step from the nearest
     * stop (upward: min goes to medium, anything else to max; downward: max goes to medium,
     * anything else to min); slower flings return the nearest stop. For example, -2000 with
     * nearest max gives medium.
     */
    private fun snapPositionForFling(velocity: Float): AnchorPosition {
        val nearest = findNearestPosition()
        val minFlingVelocity = 1200
        return if (velocity > 0) {
            if (velocity > minFlingVelocity) {
                if (nearest.state == INDEX_MIN) {
                    mediumPosition
                } else {
                    maxPosition
                }
            } else {
                nearest
            }
        } else {
            if (velocity < -minFlingVelocity) {
                if (nearest.state == INDEX_MAX) {
                    mediumPosition
                } else {
                    minPosition
                }
            } else {
                nearest
            }
        }
    }

    /// Whether scroll deltas are also dispatched to the nested scrolling parent
    private fun isNestedScrollActive(): Boolean {
        // True when the current stop is max, the nearest stop is max, or scrollY is more than 200
        // px above the medium stop. For example, medium resolvedScrollY 1100 puts the limit at
        // -900, so scrollY -800 counts as active.
        val nearest = findNearestPosition()
        val isModeMax = currentPosition?.state == INDEX_MAX
        val isNearestMax = nearest.state == INDEX_MAX
        return isModeMax || isNearestMax || scrollY > (- (mediumPosition.resolvedScrollY - 200))
    }

    /**
     * Animates scrollY to -targetPosition.resolvedScrollY over duration ms; while scrollY <= 0,
     * both branches give that same delta. For example, from scrollY -200 to a stop with
     * resolvedScrollY 1100, the first branch gives 200 - 1100 = -900. The targetPosition set here
     * is later read by computeScroll, the idle listener and getTargetScrollY.
     */
    private fun animateToPosition(targetPosition: AnchorPosition, duration: Int = 400) {
        val distance = if (scrollY > -targetPosition.resolvedScrollY) {
            abs(scrollY) - targetPosition.resolvedScrollY
        } else {
            distanceTo(targetPosition)
        }
        this.targetPosition = targetPosition
        settleStartY = scrollY

        // The nested scroll is restarted so computeScroll can forward the animation's steps to the
        // parent.
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
        scroller.startScroll(scrollX, scrollY, 0, distance, duration)

        postInvalidateOnAnimation()
        onScrollPositionListener?.onSettling(targetPosition)
    }

    /// Updates the anchor with the same state and animates to it
    fun setPosition(targetPosition: AnchorPosition) {
        // Any running snap is cut off where it is before the new one starts. The passed object
        // supplies only offset and state; the stored anchor with that state is changed and used as
        // the target, while a state outside the three animates to the passed object itself.
        if (!scroller.isFinished) {
            scroller.abortAnimation()
        }
        var targetPosition = targetPosition
        when (targetPosition.state) {
            INDEX_MIN -> {
                minPosition.offset = targetPosition.offset
                minPosition.resolvedScrollY = scrollYFor(minPosition)
                targetPosition = minPosition
            }
            INDEX_MEDIUM -> {
                mediumPosition.offset = targetPosition.offset
                mediumPosition.resolvedScrollY = scrollYFor(mediumPosition)
                targetPosition = mediumPosition
            }
            INDEX_MAX -> {
                maxPosition.offset = targetPosition.offset
                maxPosition.resolvedScrollY = scrollYFor(maxPosition)
                targetPosition = maxPosition

            }
        }
        animateToPosition(targetPosition)
    }

    /**
     * Makes the same anchor update as setPosition but does not move the layout, so scrollY stays
     * put until the next snap; unknown states are ignored.
     */
    fun updatePosition(targetPosition: AnchorPosition) {
        when (targetPosition.state) {
            INDEX_MIN -> {
                minPosition.offset = targetPosition.offset
                minPosition.resolvedScrollY = scrollYFor(minPosition)
            }
            INDEX_MEDIUM -> {
                mediumPosition.offset = targetPosition.offset
                mediumPosition.resolvedScrollY = scrollYFor(mediumPosition)
            }
            INDEX_MAX -> {
                maxPosition.offset = targetPosition.offset
                maxPosition.resolvedScrollY = scrollYFor(maxPosition)
            }
        }
    }

    /**
     * Size of the negative scrollY that leaves offset pixels visible: height 2000 with offset 300
     * returns 1700. Before the first measure, measuredHeight is 0, so the result is negative.
     */
    fun scrollYFor(targetPosition: AnchorPosition): Int {
        return measuredHeight - abs(targetPosition.offset)
    }
    
    /**
     * Records scrollY when a snap animation begins.
     */
    private var settleStartY = 0
    
    /**
     * Advances the snap animation by one frame. While moving to or from the max stop, or while
     * moving down, each step is also reported to the outer parent (upward steps as a pre-scroll,
     * downward ones as unconsumed scroll). A frame that would pass a stop aborts the animation and
     * pins scrollY to that stop. Once the Scroller is finished, the layout pins to the target or
     * the nearest stop, stops the nested scroll and calls onSettled.
     */
    override fun computeScroll() {
        if (scroller.isFinished) return
        if (!scroller.isFinished) {
            if (scroller.computeScrollOffset()) {
                val currentY = scroller.currY

                // The bounds are computed from the present scrollY, in the same way as in
                // scrollWithinBounds.
                val maxScrollY = scrollY + distanceTo(maxPosition)
                val minScrollY = scrollY + distanceTo(minPosition)
                val dy = currentY - scrollY

                if (currentPosition?.state == INDEX_MAX || targetPosition?.state == INDEX_MAX || dy <= 0) {
                    consumedScroll[0] = 0
                    consumedScroll[1] = 0
                    if (dy > 0) {
                        dispatchNestedPreScroll(0, dy, consumedScroll, null, ViewCompat.TYPE_TOUCH)
                    } else {
                        dispatchNestedScroll(0, 0, 0, dy, nestedOffsetInWindow, ViewCompat.TYPE_TOUCH, consumedScroll)
                    }
                }

                if (currentY < minScrollY) {
                    /// Over-scroll prevention
                    isFlinging = false
                    scroller.abortAnimation()
                    scrollTo(0, - minPosition.resolvedScrollY)
                } else if (currentY > maxScrollY) {
                    /// Over-scroll prevention
                    isFlinging = false
                    scroller.abortAnimation()
                    scrollTo(0, - maxPosition.resolvedScrollY)
                } else {
                    scrollTo(0, currentY)
                }
                postInvalidateOnAnimation()
            }
            // Reached both on the frame the Scroller ends and right after an over-scroll abort;
            // later calls return early, so settling runs once per animation.
            if (scroller.isFinished) {
                isFlinging = false
                val finalPos = targetPosition ?: findNearestPosition()
                // currentPosition takes targetPosition, which is null if no snap target was ever
                // set, while the pinning uses finalPos.
                currentPosition = targetPosition
                scrollTo(0, -finalPos.resolvedScrollY)
                postInvalidateOnAnimation()
                stopNestedScroll(ViewCompat.TYPE_TOUCH)
                onScrollPositionListener?.onSettled(finalPos)
            }
        }
    }

    private lateinit var scroller: Scroller
    private var onScrollPositionListener: OnScrollPositionListener? = null

    /**
     * Created on first use, with nested scrolling enabled.
     */
    private val scrollingChildHelper: NestedScrollingChildHelper by lazy {
        NestedScrollingChildHelper(this).apply { isNestedScrollingEnabled = true }
    }
    private var touchSlop = 0
    /**
     * Each dispatch fills this with how far the parent moved this view in its window.
     */
    private val nestedOffsetInWindow = intArrayOf(0, 0)
    /**
     * Sum of those shifts since the last DOWN, applied to velocity tracking.
     */
    private val totalScrollOffset = intArrayOf(0, 0)
    /**
     * Scratch array shared by the touch path, scrollWithinBounds and computeScroll, and zeroed
     * before each dispatch that fills it.
     */
    private val consumedScroll = intArrayOf(0, 0)

    /**
     * The stop the layout last settled on; it is null until onMeasure sets medium.
     */
    private var currentPosition: AnchorPosition? = null
    /**
     * The stop of the latest animation; it is not cleared after the animation ends.
     */
    private var targetPosition: AnchorPosition? = null

    /**
     * Checked only in onTouchEvent, so nested scrolls from children still move the layout.
     */
    var isScrollEnabled = true

    /**
     * Its offset is replaced by measuredHeight in onMeasure, so 1900 holds only before the first
     * measure.
     */
    val maxPosition: AnchorPosition by lazy { AnchorPosition(1900, INDEX_MAX) }

    /**
     * The dp offset depends on AppConfig.isFeatureEnabled(), which is read once on first access
     * and converted with DisplayUtils.dp2px.
     */
    val mediumPosition: AnchorPosition by lazy {
        val offset: Float = if (AppConfig.isFeatureEnabled()) {
            350f
        } else {
            300f
        }
        AnchorPosition(DisplayUtils.dp2px(offset), INDEX_MEDIUM)
    }

    val minPosition: AnchorPosition by lazy { AnchorPosition(DisplayUtils.dp2px(106f), INDEX_MIN) }

    /**
     * Used by the Scroller built in the constructor.
     */
    private val flingInterpolator: Interpolator = Interpolator { decelerate(it) }

    /**
     * Caps the velocity computed at UP; the snap decisions use their own fixed 1200 px/s
     * threshold.
     */
    private var maxFlingVelocity = 0

    private var minFlingVelocity = 0

    /**
     * Set during a nested fling snap and cleared when the animation ends or over-scrolls; while
     * set, the RecyclerView idle listener does not start a snap of its own.
     */
    private var isFlinging = false

    /**
     * Quintic ease-out, 1 + (t - 1)^5: t 0 gives 0, t 0.5 gives 0.96875 and t 1 gives 1, so most
     * of the distance is covered early.
     */
    private fun decelerate(t: Float): Float {
        return 1f + (t - 1f) * (t - 1f) * (t - 1f) * (t - 1f) * (t - 1f)
    }

    /**
     * Set by touch and by nested-scroll starts; cleared at UP and when a child RecyclerView goes
     * idle.
     */
    private var isDragging = false

    /**
     * Recorded in onStartNestedScroll and reset by the idle listener.
     */
    private var startScrollY = 0

    /**
     * Returns scrollYFor(targetPosition), a size as that method computes it, when a target exists;
     * otherwise it returns the raw scrollY, which is 0 or negative.
     */
    fun getTargetScrollY(): Int {
        return if (targetPosition != null) scrollYFor(targetPosition!!) else scrollY
    }

    /**
     * States compared by the snap logic; setPosition and updatePosition update an anchor only for
     * these three values.
     */
    companion object {
        private const val INDEX_MIN = 1
        private const val INDEX_MEDIUM = 2
        private const val INDEX_MAX = 3
    }
    fun getCurrentPosition(): AnchorPosition? = currentPosition
    fun getOnScrollPositionListener(): ScrollPositionLayout.OnScrollPositionListener? = onScrollPositionListener
    fun setOnScrollPositionListener(listener: ScrollPositionLayout.OnScrollPositionListener?) {
        onScrollPositionListener = listener
    }
    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
    }

    /**
     * Toggles only the helper that this class's nested-scroll dispatches go through.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        scrollingChildHelper.isNestedScrollingEnabled = enabled

    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return scrollingChildHelper.hasNestedScrollingParent(type)
    }

    /**
     * Returns true whether or not the helper found a cooperating parent; every caller in this
     * class ignores the result.
     */
    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        scrollingChildHelper.startNestedScroll(axes, type)
        return true
    }

    override fun stopNestedScroll(type: Int) {
        scrollingChildHelper.stopNestedScroll(type)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean {
        return scrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int): Boolean {
        return scrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int, consumed: IntArray) {
        scrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
        return super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return scrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return scrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY)
    }
}
