/*
 * Keeps a three-tab strip in sync with a voucher detail RecyclerView. Each tab view carries a
 * string key in its tag, and a click finds the first adapter item with the same tabKey, scrolls
 * the list there, and moves the underline and highlight colour to that tab. initTab must run after
 * the adapter's data is set, because it shows or hides tabs according to which keys have matching
 * items.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.helper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerBinderGroupTabBinding
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.GroupVoucherDetailAdapter
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.BaseVoucherBinderModel
import com.ixrotix.panda.android.lib.tool.ToolView
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * tabClickCallback receives every clicked tab key, even when no list item matches it and nothing
 * scrolls.
 */
class GroupVoucherContentTabHelper(
    private val tabViewGroup: ViewGroup,
    private val rvVoucher: RecyclerView,
    val tabClickCallback: (String) -> Unit
) : View.OnClickListener {

    /**
     * The binding is first read in init, so the lazy delegate binds at construction time, and
     * tabViewGroup must already contain the tab views.
     */
    private val clTabBinding by lazy { ItemRecyclerBinderGroupTabBinding.bind(tabViewGroup) }
    private var currentTabKey = "tab_detail_key"

    init {
        ToolView.setOnClickListener(
            this,
            clTabBinding.tvSetMealDetail,
            clTabBinding.tvTabImageDetail,
            clTabBinding.tvTabBuyTips
        )
        // These tag strings must match the keys in setSelectedTab's when and the tabKey values of
        // the list models, or clicks find no position.
        clTabBinding.tvSetMealDetail.setTag(R.id.group_voucher_tab_key, "tab_detail_key")
        clTabBinding.tvTabImageDetail.setTag(R.id.group_voucher_tab_key, "tab_image_text")
        clTabBinding.tvTabBuyTips.setTag(R.id.group_voucher_tab_key, "tab_buy_tips_key")
    }

    fun setSelectedTab(tabKey: String) {
        val context = rvVoucher.context
        var selectTab: TextView? = null
        // An unknown key selects no tab and leaves the underline where it was, but all three tabs
        // still turn the unselected colour and currentTabKey still takes the key.
        when (tabKey) {
            "tab_detail_key" -> {
                selectTab = clTabBinding.tvSetMealDetail
                setTabLine(clTabBinding.tvSetMealDetail.id)
            }
            "tab_image_text" -> {
                selectTab = clTabBinding.tvTabImageDetail
                setTabLine(clTabBinding.tvTabImageDetail.id)
            }
            "tab_buy_tips_key" -> {
                selectTab = clTabBinding.tvTabBuyTips
                setTabLine(clTabBinding.tvTabBuyTips.id)
            }
            else -> {
            }
        }
        currentTabKey = tabKey
        // All tabs are reset before the selected one is coloured, so only the chosen tab keeps the
        // dark colour.
        resetTabTextColor(context)
        selectTab?.setTextColor(ContextCompat.getColor(context, R.color.c_242526))
    }

    private fun resetTabTextColor(context: Context) {
        val noSelectedColor = ContextCompat.getColor(context, R.color.c_696b6e)
        clTabBinding.tvTabBuyTips.setTextColor(noSelectedColor)
        clTabBinding.tvTabImageDetail.setTextColor(noSelectedColor)
        clTabBinding.tvSetMealDetail.setTextColor(noSelectedColor)
    }

    private fun setTabLine(viewId: Int) {
        // The underline moves only inside a ConstraintLayout, where it is constrained to both
        // edges of the target tab; otherwise this does nothing.
        if (clTabBinding.vTabLine.layoutParams is ConstraintLayout.LayoutParams) {
            val params = (clTabBinding.vTabLine.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = viewId
                endToEnd = viewId
            }
            clTabBinding.vTabLine.layoutParams = params
        }
    }

    override fun onClick(v: View) {
        // Views without a string key are only tracked, with no scroll and no callback.
        val tabKey = v.getTag(R.id.group_voucher_tab_key) as? String
        if (tabKey == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        val holderPosition = getTabForRecyclerPosition(tabKey)
        // Both lookup branches return -1 when nothing matches, which equals NO_POSITION.
        if (holderPosition != RecyclerView.NO_POSITION) {
            rvVoucher.setTag(R.id.group_voucher_tab_key, tabKey)
            rvVoucher.scrollToPosition(holderPosition)
            // A holder exists only if the target item is already laid out.
            val holder = rvVoucher.findViewHolderForAdapterPosition(holderPosition)
            if (holder == null) {
                // The target item is not laid out yet, so scroll again a little later
                MainHandler.get().postDelayed({
                    if (rvVoucher.isAttachedToWindow) {
                        rvVoucher.scrollToPosition(holderPosition)
                    }
                }, 120)
            } else {
                // Scrolling by the item's top offset brings its top edge to the list's top, so an
                // item at top 300 moves up 300 pixels.
                rvVoucher.smoothScrollBy(0, holder.itemView.top)
            }
            setSelectedTab(tabKey)
        }
        tabClickCallback.invoke(tabKey)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun getTabForRecyclerPosition(tabKey: String): Int {
        val adapter = rvVoucher.adapter
        return if (adapter is GroupVoucherDetailAdapter) {
            // Only the first matching item counts if several models share a key.
            val index = adapter.data.indexOfFirst { o ->
                o is BaseVoucherBinderModel && o.tabKey == tabKey
            }
            index
        } else {
            -1
        }
    }

    fun initTab() {
        // The image tab gates the others: with detail and tips items but no image item, all three
        // tabs and the underline are hidden.
        val isImage = getTabForRecyclerPosition("tab_image_text") != RecyclerView.NO_POSITION
        val isShowTabDetail =
            getTabForRecyclerPosition("tab_detail_key") != RecyclerView.NO_POSITION && isImage
        val isShowBugTips =
            getTabForRecyclerPosition("tab_buy_tips_key") != RecyclerView.NO_POSITION && isImage
        ToolView.toggle(isShowTabDetail, clTabBinding.tvSetMealDetail)
        ToolView.toggle(isImage, clTabBinding.tvTabImageDetail)
        ToolView.toggle(isShowBugTips, clTabBinding.tvTabBuyTips)
        // With the detail tab gone, the underline starts under the image tab instead.
        if (clTabBinding.tvSetMealDetail.visibility == View.GONE) {
            setTabLine(clTabBinding.tvTabImageDetail.id)
        }
        ToolView.toggle(isImage, clTabBinding.vTabLine)
    }
}
