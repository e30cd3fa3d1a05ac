/*
 * Binds one take-out goods row in the refund item list: name, SKU tag, quantity, rounded
 * thumbnail, and a check mark showing whether the item is selected for refund. A full bind draws
 * everything. A bind with payloads only refreshes the check mark, so the host can toggle selection
 * with payload 1 without reloading the image.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.adapter.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerCreateRefundFoodGoodsBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundGoodsItemModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.ixrotix.panda.android.lib.tool.ToolView

class RefundTakeOutGoodsBinder :
    QuickViewBindingItemBinder<RefundGoodsItemModel, ItemRecyclerCreateRefundFoodGoodsBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerCreateRefundFoodGoodsBinding>,
        data: RefundGoodsItemModel
    ) {
        holder.viewBinding.run {
            // The divider shows under every row except the last; the last row is INVISIBLE rather
            // than GONE, so its space stays. Example: with 3 items, positions 0 and 1 show the
            // line and position 2 hides it.
            ToolView.setVisibility(
                if (holder.absoluteAdapterPosition != adapter.itemCount - 1) View.VISIBLE else View.INVISIBLE,
                vLine
            )

            data.productBean.run {
                tvGoodsName.text = productName

                tvGoodsSku.text = tagName

                // Example: a productCount of 2 gives "x 2".
                tvGoodsCount.text = "x " + data.productCount

                ToolGlide.loadRoundImageWithThumbnail(
                    context,
                    ivGoodsIcon,
                    productImg,
                    BusinessCommon.getDefaultShape(1),
                    6
                )
            }

            // The selected state is read from the model, so the model must be updated before the
            // row is rebound.
            ivCheck.isSelected = data.isProductItemSelected
        }
    }

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerCreateRefundFoodGoodsBinding>,
        data: RefundGoodsItemModel,
        payloads: List<Any>
    ) {
        // Only payload entries equal to 1 act, and they just set ivCheck from the model; any other
        // payload value changes nothing in this row.
        payloads.forEach {
            if (it == 1) {
                holder.viewBinding.ivCheck.isSelected = data.isProductItemSelected
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerCreateRefundFoodGoodsBinding {
        return ItemRecyclerCreateRefundFoodGoodsBinding.inflate(layoutInflater, parent, false)
    }
}
