/*
 * Keeps two copies of a voucher tab bar in step with the scroll position of a voucher
 * RecyclerView. One copy is the fixed tab bar passed in. The other is found inside a list item, by
 * searching attached children for a view with the fixed bar's id. On each scroll, the helper finds
 * the first tab-tagged item from the first visible position and the next item with a different
 * tag, decides which tab is active, and selects it on both bars. When scrolling stops, a tab name
 * stored as a tag on the RecyclerView itself is applied to both bars once and then cleared.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.helper

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import app.resources3.ViewIds

@StabilityInferred(parameters = 0)
class GroupRecyclerViewScrollHelper(
    private val rvVoucher: RecyclerView,
    val fixedTab: ViewGroup,
    private val tabClickCallback: (String) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Created eagerly, so it always exists; groupTabHelper stays null until a matching child
     * attaches, which is why every use of it is null-safe.
     */
    private val fixedTabHelper = GroupVoucherContentTabHelper(fixedTab, rvVoucher, tabClickCallback)
    private var groupTabHelper: GroupVoucherContentTabHelper? = null

    init {
        rvVoucher.addOnScrollListener(this)
        rvVoucher.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                TrackInstrument.trackViewOnClick(javaClass, view)
                // Only the first attached child that contains a view with fixedTab's id is
                // wrapped; later children are ignored for the rest of this helper's life.
                if (groupTabHelper == null) {
                    val tab = view.findViewById<ViewGroup>(fixedTab.id)
                    if (tab != null) {
                        groupTabHelper = GroupVoucherContentTabHelper(tab, rvVoucher, tabClickCallback)
                        groupTabHelper?.initTab()
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                TrackInstrument.trackViewOnClick(javaClass, view)
            }
        })
    }

    /**
     * Scans from position to the last visible index and returns the first holder whose item has a
     * String tab tag; e.g. position 3, last visible 7, first tag at 5 gives holder 5. With no tag,
     * it returns whatever holder the last index gave (untagged or null), and onScrolled then stops
     * at its tag check.
     */
    private fun findTabViewHolder(position: Int): RecyclerView.ViewHolder? {
        val layoutManager = rvVoucher.layoutManager as LinearLayoutManager
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        var holder: RecyclerView.ViewHolder? = null
        for (index in position..lastVisiblePosition) {
            holder = rvVoucher.findViewHolderForAdapterPosition(index)
            val holderTag = holder?.itemView?.getTag(ViewIds.group_voucher_tab_key)
            val tabName = holderTag as? String
            if (tabName != null) {
                return holder
            }
        }
        return holder
    }

    /**
     * Like findTabViewHolder but starts after position and skips items tagged with the same tab;
     * tags 4="a", 5="a", 6="b" with tabName "a" return holder 6. With no match it returns the last
     * scanned holder, whose tag may be null or equal tabName.
     */
    private fun findNextTabViewHolder(position: Int, tabName: String): RecyclerView.ViewHolder? {
        val layoutManager = rvVoucher.layoutManager as LinearLayoutManager
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        var holder: RecyclerView.ViewHolder? = null
        for (index in position + 1..lastVisiblePosition) {
            holder = rvVoucher.findViewHolderForAdapterPosition(index)
            val holderTag = holder?.itemView?.getTag(ViewIds.group_voucher_tab_key)
            val nextTabName = holderTag as? String
            if (nextTabName != null && nextTabName != tabName) {
                return holder
            }
        }
        return holder
    }

    // Picks the tab to highlight from the first tab item and the next differing one,
    // based on how much of each is visible and the scroll direction.
    private fun resolveActiveTab(
        firstTabView: View,
        nextTabView: View?,
        deltaY: Int
    ): String? {
        // False means the list is at its bottom, and then tag2 is returned even when null, so
        // onScrolled selects nothing in that case.
        val canScrollDown = rvVoucher.canScrollVertically(1)
        val isScrollingDown = deltaY > 0
        var activeTab: String? = null

        val firstTab = firstTabView.getTag(ViewIds.group_voucher_tab_key) as? String
        val tag2 = nextTabView?.getTag(ViewIds.group_voucher_tab_key) as? String
        if (firstTab is String) {
            activeTab = firstTab
        }

        if (activeTab == null) {
            activeTab = tag2
        }

        if (tag2 != null && nextTabView != null) {
            // The names are crossed: firstRect measures the next tab item and secondRect measures
            // the first one.
            val firstRect = getVisibleRect(nextTabView)
            val secondRect = getVisibleRect(firstTabView)

            // A view counts as not scrolled when its visible height equals its measured height,
            // i.e. it is fully on screen.
            val firstNotScrolled = (firstRect.bottom - firstRect.top) == nextTabView.measuredHeight
            val secondNotScrolled = (secondRect.bottom - secondRect.top) == firstTabView.measuredHeight

            // If both items are fully visible, switch only while scrolling down (dy > 0);
            // otherwise switch once the first item is partly hidden, e.g. 120 of 200px visible.
            val canSwitch = if (secondNotScrolled && firstNotScrolled) {
                isScrollingDown
            } else {
                !secondNotScrolled
            }

            if (canSwitch) {
                activeTab = tag2
            }
        }

        return if (!canScrollDown) {
            tag2
        } else {
            activeTab
        }
    }

    /**
     * Fills the rect with the on-screen bounds of the view's visible part; only its height is used
     * by the caller.
     */
    private fun getVisibleRect(view: View): Rect {
        return Rect().also {
            view.getGlobalVisibleRect(it)
        }
    }

    /**
     * Re-initialises both bars; the in-list bar is skipped while it has not been found yet.
     */
    fun refresh() {
        fixedTabHelper.initTab()
        groupTabHelper?.initTab()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Applied only on reaching idle, then cleared, so a stored tab name takes effect once.
            val tabName = rvVoucher.getTag(ViewIds.group_voucher_tab_key) as? String
            if (tabName != null) {
                rvVoucher.setTag(ViewIds.group_voucher_tab_key, null)
                groupTabHelper?.setSelectedTab(tabName)
                fixedTabHelper.setSelectedTab(tabName)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val firstTabViewHolder = findTabViewHolder(firstVisiblePosition) ?: return
        val firstTabTag = firstTabViewHolder.itemView.getTag(ViewIds.group_voucher_tab_key) ?: return
        val firstTabName = firstTabTag as? String ?: return
        val nextTabViewHolder = findNextTabViewHolder(firstVisiblePosition, firstTabName)

        var activeTab = resolveActiveTab(firstTabViewHolder.itemView, nextTabViewHolder?.itemView, dy)
        if (activeTab == null) {
            return
        } else if (activeTab == "tab_image_text_item") {
            // Image-text items belong to the image-text tab
            activeTab = "tab_image_text"
        }

        // Both bars get the same selection so the in-list and fixed copies always agree.
        groupTabHelper?.setSelectedTab(activeTab)
        fixedTabHelper.setSelectedTab(activeTab)
    }
}
