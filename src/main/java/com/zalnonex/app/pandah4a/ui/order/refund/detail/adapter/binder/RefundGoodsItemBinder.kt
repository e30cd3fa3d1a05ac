/*
 * Draws one refunded product row: name, SKU tag, count and a rounded image. A divider appears
 * under every row except the last one in the adapter.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail.adapter.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerRefundDetailFoodGoodsBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundProductBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * @Description: 退款商品 Item
 */
class RefundGoodsItemBinder : QuickViewBindingItemBinder<RefundProductBean, ItemRecyclerRefundDetailFoodGoodsBinding>() {
    override fun convert(holder: BinderVBHolder<ItemRecyclerRefundDetailFoodGoodsBinding>, data: RefundProductBean) {
        val binding = holder.viewBinding
        // Hides the divider only on the last row. With 3 items, positions 0 and 1 show vLine and
        // position 2 hides it. The position is read at bind time.
        ToolView.setVisibility(if (holder.absoluteAdapterPosition != adapter.itemCount - 1) View.VISIBLE else View.GONE,
                binding.vLine)
        binding.tvGoodsName.text = data.productName
        binding.tvGoodsSku.text = data.tagName
        // The count gets an "x " prefix, so a productCount of 2 reads "x 2".
        binding.tvGoodsCount.text = "x ${data.productCount}"
        // The image goes through ToolGlide's rounded-thumbnail helper, with
        // BusinessCommon.getDefaultShape(1) and 6 passed as its remaining arguments.
        ToolGlide.loadRoundImageWithThumbnail(context, binding.ivGoodsIcon, data.productImg,
                BusinessCommon.getDefaultShape(1), 6)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemRecyclerRefundDetailFoodGoodsBinding {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemRecyclerRefundDetailFoodGoodsBinding.inflate(layoutInflater, parent, false)
    }
}
