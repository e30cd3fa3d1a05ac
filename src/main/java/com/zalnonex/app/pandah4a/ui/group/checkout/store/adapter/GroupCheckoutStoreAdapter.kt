/*
 * Binds one store row of the group-buy store picker list: name, address, distance, a rounded logo
 * and an optional cash-back label, all taken from a GroupSearchStoreBean in convert. convert sets
 * the address row's height from a line count measured against the available width. It then
 * re-checks the distance row once the address has been laid out. Finally it hands the promotion
 * tag to processCashBackLabel, which shows or hides the label group. onCreateViewBinding inflates
 * the row binding that convert fills.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.store.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.base.tool.calTextViewLines
import com.zalnonex.app.pandah4a.base.widget.adapter.BaseQuickViewBindingAdapter
import com.zalnonex.app.pandah4a.base.widget.adapter.BaseQuickViewBindingAdapter.BaseViewBindingHolder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerGroupCheckoutStoreBinding
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupStorePromotionLabelBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 拼团门店选择列表
 *
 */
class GroupCheckoutStoreAdapter(

) :
    BaseQuickViewBindingAdapter<GroupSearchStoreBean, ItemRecyclerGroupCheckoutStoreBinding>() {

    override fun convert(
        holder: BaseViewBindingHolder<ItemRecyclerGroupCheckoutStoreBinding>,
        item: GroupSearchStoreBean
    ) {
        holder.binding.tvStoreName.text = item.shopName
        holder.binding.tvStoreAddress.text = item.address
        holder.binding.tvStoreDistance.text = item.distanceStr

        // Width left for the row body after the 82dp logo area and 12dp of padding on each side;
        // on a 360dp-wide screen this is 360 - 82 - 24 = 254dp.
        val minusItemWidth = (ToolScreen.getScreenWidth(context)
                - ToolSize.dp2px(82F) - ToolSize.dp2px(12F) * 2)

        // 处理地址行数问题
        val contentWidth = (minusItemWidth
                - ToolSize.dp2px(20F) - ToolSize.dp2px(20F))

        // 计算地址的行数
        val totalLine = calTextViewLines(holder.binding.tvStoreAddress, contentWidth)
        holder.binding.run {
            tvStoreAddress.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The address text is already set, so the count reflects it. Text wider than
                    // 254 - 40 = 214dp in the example spans two or more lines and pins the address
                    // to a fixed 34dp; one line wraps its content.
                    height = if (totalLine > 1) {
                        ToolSize.dp2px(34f)
                    } else {
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    }
                }
            }
        }
        // The distance view is resized only after the address view has been laid out, using its
        // real lineCount, so both views end up with the same 34dp or wrap-content height.
        holder.binding.tvStoreAddress.post {
            holder.binding.tvStoreDistance.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = if (holder.binding.tvStoreAddress.lineCount > 1) {
                        ToolSize.dp2px(34f)
                    } else {
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    }
                }
            }
        }

        // The logo loads as a rounded image with a radius argument of 8 and the group-buy default
        // shape.
        ToolGlide.loadRoundImageWithThumbnail(
            context,
            holder.binding.ivStoreLogo,
            item.shopImg,
            BusinessCommon.getGroupBuyDefaultShape(1),
            8
        )
        // 处理返现标签
        processCashBackLabel(holder, item.promotionTag)
    }

    // 处理返现标签
    private fun processCashBackLabel(
        holder: BaseViewBindingHolder<ItemRecyclerGroupCheckoutStoreBinding>,
        labelBean: GroupStorePromotionLabelBean?
    ) {
        // gCashBack groups the cash-back views so one toggle shows or hides them together. The
        // label is null when labelBean is null, and the text is assigned whether or not the group
        // is shown.
        val group = holder.binding.gCashBack
        val promotionTag = labelBean?.label

        ToolView.toggle(ToolText.isNotEmpty2(promotionTag), group)
        holder.binding.tvCashBack.text = promotionTag
    }

    override fun onCreateViewBinding(
        parent: ViewGroup?,
        viewType: Int
    ): ItemRecyclerGroupCheckoutStoreBinding {
        // Inflated without attaching to parent, because the RecyclerView attaches the row itself.
        return ItemRecyclerGroupCheckoutStoreBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

}
