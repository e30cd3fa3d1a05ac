/*
 * Keeps three tab labels in step with a RecyclerView of voucher sections. Each label carries a key
 * tag; a click finds the adapter position of the first BaseVoucherBinderModel with that key,
 * scrolls there, and calls selectTab, which recolours the labels and moves the underline view.
 * updateTabVisibility depends on the adapter's current data, so it must be called again after that
 * data changes.
 */
package app.voucher.detail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceIds
import app.resources3.ViewIds
import scheduler.TaskScheduler
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerBinderGroupTabBinding
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.GroupVoucherDetailAdapter
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.BaseVoucherBinderModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import lazyinit.LazyFactory

/** Tab navigation (Detail / ImageText / BuyTips) for voucher detail. */
class VoucherTabController(
    private val tabViewGroup: ViewGroup,
    private val rvVoucher: RecyclerView,
    private val tabClickCallback: (String) -> Unit,
) : View.OnClickListener {

    /**
     * Created lazily, on first access during init.
     */
    private val binding: ItemRecyclerBinderGroupTabBinding by LazyFactory.create {
        ItemRecyclerBinderGroupTabBinding.bind(tabViewGroup)
    }

    private var selectedTab = KEY_DETAIL

    init {
        ViewUtils.setOnClickListeners(
            this,
            binding.tvSetMealDetail,
            binding.tvTabImageDetail,
            binding.tvTabBuyTips,
        )

        // Tags let onClick map a clicked label back to its key.
        binding.tvSetMealDetail.setTag(ViewIds.group_voucher_tab_key, KEY_DETAIL)
        binding.tvTabImageDetail.setTag(ViewIds.group_voucher_tab_key, KEY_IMAGE_TEXT)
        binding.tvTabBuyTips.setTag(ViewIds.group_voucher_tab_key, KEY_BUY_TIPS)
    }

    fun updateTabVisibility() {
        val hasImgText = findTabPosition(KEY_IMAGE_TEXT) != -1
        // Detail and BuyTips are shown only when an image-text section also exists; without image
        // text, all three labels and the line are hidden.
        ViewUtils.setViewsVisibleIf(findTabPosition(KEY_DETAIL) != -1 && hasImgText, binding.tvSetMealDetail)
        ViewUtils.setViewsVisibleIf(hasImgText, binding.tvTabImageDetail)
        ViewUtils.setViewsVisibleIf(findTabPosition(KEY_BUY_TIPS) != -1 && hasImgText, binding.tvTabBuyTips)

        // With Detail hidden, the underline is moved under the image-text label.
        if (binding.tvSetMealDetail.isGone) {
            setIndicatorAlignment(binding.tvTabImageDetail.id)
        }

        ViewUtils.setViewsVisibleIf(hasImgText, binding.vTabLine)
    }

    fun selectTab(tabKey: String) {
        val context = rvVoucher.context
        val selectedView: TextView? = when (tabKey) {
            KEY_DETAIL -> {
                setIndicatorAlignment(binding.tvSetMealDetail.id)
                binding.tvSetMealDetail
            }
            KEY_IMAGE_TEXT -> {
                setIndicatorAlignment(binding.tvTabImageDetail.id)
                binding.tvTabImageDetail
            }
            KEY_BUY_TIPS -> {
                setIndicatorAlignment(binding.tvTabBuyTips.id)
                binding.tvTabBuyTips
            }
            else -> null
        }

        // Unknown keys are still stored, and then every label gets the unselected colour.
        selectedTab = tabKey

        applyUnselectedTextColor(context)
        selectedView?.setTextColor(
            ContextCompat.getColor(context, ResourceIds.c_242526),
        )
    }

    override fun onClick(v: View) {
        val tabKey = v.getTag(ViewIds.group_voucher_tab_key) as? String ?: return
        val position = findTabPosition(tabKey)

        if (position != RecyclerView.NO_POSITION) {
            // Records the clicked tab's key on the list itself.
            rvVoucher.setTag(ViewIds.group_voucher_tab_key, tabKey)
            rvVoucher.scrollToPosition(position)

            // Right after scrollToPosition the holder is often not laid out yet; in that case the
            // scroll is retried after 120 ms, otherwise a smooth scroll by the item's top brings
            // it to the list's top edge.
            val viewHolder = rvVoucher.findViewHolderForAdapterPosition(position)
            if (viewHolder == null) {
                TaskScheduler.getInstance().schedule(
                    { scrollToPositionIfAttached(position) },
                    SCROLL_RETRY_DELAY_MILLIS,
                )
            } else {
                rvVoucher.smoothScrollBy(0, viewHolder.itemView.top)
            }

            selectTab(tabKey)
        }
        // Runs even when the key has no matching section.
        tabClickCallback(tabKey)
    }

    private fun findTabPosition(tabKey: String): Int {
        // Returns -1, which equals RecyclerView.NO_POSITION, when the adapter is missing or of
        // another type.
        val adapter = rvVoucher.adapter as? GroupVoucherDetailAdapter ?: return -1
        adapter.data.forEachIndexed { index, item ->
            val baseBinder = item as? BaseVoucherBinderModel ?: return@forEachIndexed
            // The return exits findTabPosition from the inline lambda, so the first matching item
            // wins.
            if (baseBinder.tabKey == tabKey) return index
        }
        return -1
    }

    private fun scrollToPositionIfAttached(position: Int) {
        // Skips the delayed scroll if the list was detached during the delay.
        if (rvVoucher.isAttachedToWindow) {
            rvVoucher.scrollToPosition(position)
        }
    }

    private fun applyUnselectedTextColor(context: Context) {
        val color = ContextCompat.getColor(context, ResourceIds.c_696b6e)
        binding.tvTabBuyTips.setTextColor(color)
        binding.tvTabImageDetail.setTextColor(color)
        binding.tvSetMealDetail.setTextColor(color)
    }

    /**
     * Constraining both start and end to one label centres the underline under it; other parent
     * layouts are left alone.
     */
    private fun setIndicatorAlignment(@IdRes alignToId: Int) {
        val lp = binding.vTabLine.layoutParams
        if (lp is ConstraintLayout.LayoutParams) {
            with(lp) {
                endToEnd = alignToId
                startToStart = alignToId
            }
            binding.vTabLine.layoutParams = lp
        }
    }

    companion object {
        private const val KEY_DETAIL = "tab_detail_key"
        private const val KEY_IMAGE_TEXT = "tab_image_text"
        private const val KEY_BUY_TIPS = "tab_buy_tips_key"
        private const val SCROLL_RETRY_DELAY_MILLIS = 120L
    }
}
