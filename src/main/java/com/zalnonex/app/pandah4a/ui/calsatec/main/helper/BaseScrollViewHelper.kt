package com.zalnonex.app.pandah4a.ui.calsatec.main.helper

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.widget.calsatec.ScrollPositionLayout
import com.zalnonex.app.pandah4a.widget.calsatec.ScrollPositionLayout.AnchorPosition
import com.zalnonex.app.pandah4a.widget.calsatec.ScrollPositionLayout.OnScrollPositionListener
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import location.LocationCache.AppConfig
import kotlin.math.abs

/**
 * Abstract base helper class for handling store panel scroll logic.
 * Provides scroll orientation switching, snapping behavior,
 * and scroll position listener handling for RecyclerView + ScrollPositionLayout.
 */
abstract class BaseScrollViewHelper: OnScrollPositionListener {

    // region: Lazy initialization fields
    // Lazy initialization of PagerSnapHelper for paged scrolling behavior
    private val snapHelper by lazy { PagerSnapHelper() }
    /**
     * Target of a programmatic scroll, or -1 when none is pending. The scroll listener reads it to
     * tell programmatic settles from user swipes.
     */
    private var currentPosition: Int = -1
    // endregion

    /**
     * Convenience accessor for the LinearLayoutManager of the RecyclerView.
     * Assumes the RecyclerView is using a LinearLayoutManager.
     */
    private val linearLayoutManager: LinearLayoutManager
        get() = recyclerView.layoutManager as LinearLayoutManager

    // region: Abstract properties and methods to be implemented by subclasses

    /** The main RecyclerView used to display store items */
    abstract val recyclerView: RecyclerView

    /** The view whose background follows the list orientation */
    abstract val backgroundView: View

    /** The custom ScrollPositionLayout that supports anchor-based scrolling */
    abstract val scrollLayout: ScrollPositionLayout

    /** Shown only while the list is vertical */
    abstract val indicatorView: ImageView

    /** Shown above the visible panel while the list is horizontal */
    abstract val topArrowView: ImageView

    /** Shown above the visible panel when it settles in state 1 */
    abstract val bottomArrowView: ImageView

    /** Whether the layout should use compact mode */
    protected abstract val isCompactMode: Boolean

    /** Background drawable resource for the vertical list, depending on the settled state */
    abstract fun getPositionOffset(actualPadding: Boolean): Int

    /** Height of the store panel in dp, used for the horizontal anchor in the new style */
    abstract val storePanelHeightDp: Float

    /** Returns background drawable resource based on current scroll orientation (vertical or horizontal) */
    abstract fun getBackgroundRes(orientation: Int): Int

    /** Called when the horizontal list settles on the given item */
    abstract fun onScrollToPosition(position: Int)
    // endregion

    /**
     * Subclasses can override to react to orientation changes (horizontal <-> vertical).
     */
    protected open fun onOrientationChanged(orientation: Int) {
        //no ops
    }

    /** Returns the current RecyclerView target scroll position (used for smooth scroll) */
    protected var currentPosition2: Int
        get() = currentPosition
        set(position) { currentPosition = position }

    /**
     * Smoothly scrolls to the given RecyclerView position.
     * Targets more than three items away are first jumped near to, then smooth-scrolled to in a posted call.
     */
    fun scrollToTarget(position: Int) {
        // Returns without scrolling when the list has no laid-out items.
        val firstVisiblePosition = findFirstVisiblePosition()
        if (firstVisiblePosition == RecyclerView.NO_POSITION) return
        currentPosition2 = position
        // Far targets jump to 3 items short of the target before smooth scrolling. For example,
        // going from item 2 to item 20 jumps to 17, then smooth scrolls to 20. The smooth scroll
        // is posted so it runs after the jump's layout.
        if (abs(position - firstVisiblePosition) > 3) {
            val offset = if (position > firstVisiblePosition) position - 3 else position + 3
            recyclerView.scrollToPosition(offset)
            recyclerView.post {
                recyclerView.smoothScrollToPosition(position)
            }
        } else {
            recyclerView.smoothScrollToPosition(position)
        }
    }

    /**
     * Applies layout orientation, position padding, and panel position anchor.
     * Adjusts all layout-related UI components accordingly.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun applyOrientation(orientation: Int, topMargin: Int, targetPosition: AnchorPosition) {
        recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> { this.topMargin = topMargin }
        // The indicator is shown only in vertical mode.
        ViewUtils.setViewsVisibleIf(orientation == LinearLayoutManager.VERTICAL, indicatorView)
        // Paging snap applies only to the horizontal list. Passing null detaches it for vertical.
        snapHelper.attachToRecyclerView(if (orientation == LinearLayoutManager.VERTICAL) null else recyclerView)
        // A pending programmatic target does not carry over to the new orientation.
        currentPosition2 = -1
        linearLayoutManager.setOrientation(orientation)
        // The outer layout can be dragged only while the list is vertical.
        scrollLayout.isScrollEnabled = orientation == LinearLayoutManager.VERTICAL
        backgroundView.setBackgroundResource(getBackgroundRes(orientation))
        // Rebinds every item so rows redraw for the new orientation.
        recyclerView.adapter?.notifyDataSetChanged()
        // The anchor is set after margin and orientation changes, so it applies to the new layout.
        scrollLayout.setPosition(targetPosition)
        onOrientationChanged(orientation)
    }

    /**
     * Sets the panel's scroll orientation and position based on orientation and anchor.
     * If the current orientation differs from the requested one, toggles between horizontal/vertical.
     */
    fun setStorePanelOrientationAndPosition(orientation: Int, anchorPosition: AnchorPosition? = null) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Refreshes the vertical anchor before any toggle or explicit anchor is applied.
            scrollLayout.updatePosition(getTargetPosition(orientation))
            if (linearLayoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                toggleStoreListOrientation(anchorPosition)
            } else {
                anchorPosition?.let {
                    scrollLayout.setPosition(it)
                }
            }
        } else {
            if (linearLayoutManager.orientation == LinearLayoutManager.VERTICAL) {
                toggleStoreListOrientation(anchorPosition)
            } else {
                if (anchorPosition != null) {
                    scrollLayout.setPosition(anchorPosition)
                } else {
                    scrollLayout.setPosition(getTargetPosition(orientation))
                }
            }
        }
    }

    /**
     * Toggles between horizontal and vertical scroll orientation.
     * Resets layout and anchor positions depending on resulting mode.
     */
    @SuppressLint("SwitchIntDef")
    fun toggleStoreListOrientation(anchorPosition: AnchorPosition? = null) {
        // Skips the toggle while the list is laying out or moving. Notifying the adapter during
        // layout throws, and switching orientation mid-scroll would leave a half-finished scroll.
        if (recyclerView.isComputingLayout || recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        when (linearLayoutManager.orientation) {
            LinearLayoutManager.HORIZONTAL -> {
                ViewUtils.setViewsGone(topArrowView)
                // Vertical mode pushes the list 36dp down and hides the top arrow until the next
                // horizontal settle.
                val topMargin = DensityUtils.dpToPx(36f)
                applyOrientation(
                    LinearLayoutManager.VERTICAL,
                    topMargin,
                    anchorPosition ?: getTargetPosition(LinearLayoutManager.VERTICAL)
                )
            }
            LinearLayoutManager.VERTICAL -> {
                applyOrientation(LinearLayoutManager.HORIZONTAL, 0, anchorPosition ?: getTargetPosition(LinearLayoutManager.HORIZONTAL))
            }
        }
    }

    /**
     * Updates arrow visibility and the vertical background based on scroll settle position.
     */
    override fun onSettled(targetPosition: AnchorPosition) {
        if (linearLayoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
            topArrowView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Keeps the arrow 10dp above the visible part of the panel at its settled
                // position.
                bottomMargin = visibleHeight + DensityUtils.dpToPx(10f)
            }
            ViewUtils.setViewsVisible(topArrowView)
        }
        // The bottom arrow appears only in state 1 and sits 12dp above the visible area.
        ViewUtils.setViewsVisibleIf(targetPosition.state == 1, bottomArrowView)
        bottomArrowView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = visibleHeight + DensityUtils.dpToPx(12f)
        }
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                // Passes true only when the panel settled in STATE_HALF.
                backgroundView.setBackgroundResource(getPositionOffset(targetPosition.state == STATE_HALF))
            }
        }
    }

    override fun onSettling(targetPosition: AnchorPosition) {
        //nothing
    }

    /**
     * Returns the correct anchor position depending on orientation and compact mode.
     */
    fun getTargetPosition(orientation: Int) = if (orientation == LinearLayoutManager.HORIZONTAL) {
        // The horizontal anchor is the panel height plus any subclass offset. For example, compact
        // mode at density 3 gives 192dp → 576 px + getExtraOffset().
        val dpValue = if (AppConfig.isNewStyle()) {
            storePanelHeightDp
        } else if (isCompactMode) {
            192f
        } else {
            312f
        }
        val offset = getExtraOffset()
        val position = DensityUtils.dpToPx(dpValue) + offset
        AnchorPosition(position, STATE_DRAGGING)
    } else {
        AnchorPosition(defaultPosition, STATE_DRAGGING)
    }

    protected open fun getExtraOffset() = 0

    /**
     * Height of the layout's on-screen rect minus its target scroll distance. For example, a 1800
     * px rect with targetScrollY -900 gives 900.
     */
    val visibleHeight: Int get() = with(Rect()) {
        scrollLayout.getGlobalVisibleRect(this)
        height() - abs(scrollLayout.getTargetScrollY())
    }

    /**
     * Same measure as visibleHeight, taken at the layout's medium position.
     */
    val mediumVisibleHeight: Int get() = with(Rect()) {
        scrollLayout.getGlobalVisibleRect(this)
        height() - abs(scrollLayout.scrollYFor(scrollLayout.mediumPosition))
    }

    /**
     * Same measure as visibleHeight, taken at the layout's min position.
     */
    val minVisibleHeight get() = with(Rect()) {
        scrollLayout.getGlobalVisibleRect(this)
        height() - abs(scrollLayout.scrollYFor(scrollLayout.minPosition))
    }

    /** Default scroll Y position for the panel */
    protected open val defaultPosition: Int
        get() {
            // The vertical anchor is 350dp in the new style and 300dp otherwise, plus the subclass
            // offset.
            val dpValue = if (AppConfig.isNewStyle()) {
                350f
            } else {
                300f
            }
            return DensityUtils.dpToPx(dpValue) + getExtraOffset()
        }

    /**
     * Initializes scroll listeners, sets up orientation logic, and binds drawable.
     */
    fun initScrollListener() {
        backgroundView.setBackgroundResource(getBackgroundRes(linearLayoutManager.orientation))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reports only settles of the horizontal list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (linearLayoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                        val firstVisibleItemPosition = findFirstVisiblePosition()
                        // With no items, any pending target is dropped.
                        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                            currentPosition2 = -1
                            return
                        }
                        // The programmatic target was reached, so it is cleared and reported once.
                        if (currentPosition2 == firstVisibleItemPosition) {
                            currentPosition2 = -1
                            onScrollToPosition(firstVisibleItemPosition)
                            return
                        }
                        // No pending target means the user swiped, so the settled item is
                        // reported. Idle states before a pending target is reached, such as after
                        // the jump in scrollToTarget, are ignored.
                        if (currentPosition2 == -1) {
                            onScrollToPosition(firstVisibleItemPosition)
                        }
                    }
                }
            }
        })
        scrollLayout.setOnScrollPositionListener(this)
    }

    /**
     * Returns the first visible item position, preferring completely visible item.
     */
    private fun findFirstVisiblePosition(): Int {
        // Prefers a fully visible item. It falls back to a partly visible one when none is fully
        // shown, for example when an item is wider than the list.
        var firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
            firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        }
        return firstVisibleItemPosition
    }

    companion object {
        /**
         * Passed as the state of every AnchorPosition from getTargetPosition.
         */
        private const val STATE_DRAGGING = 2
        /**
         * Settled state that selects the half-state vertical background.
         */
        private const val STATE_HALF = 3
    }
}
