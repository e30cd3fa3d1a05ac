/*
 * Binds one voucher row in the refund item list: name, quantity, price formatted with its
 * currency, and a check mark for refund selection. Like the take-out row, a full bind draws
 * everything, while a bind with payloads only refreshes the check mark.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.adapter.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerCreateRefundVoucherGoodsBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundGoodsItemModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolView

class RefundVoucherGoodsBinder :
    QuickViewBindingItemBinder<RefundGoodsItemModel, ItemRecyclerCreateRefundVoucherGoodsBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerCreateRefundVoucherGoodsBinding>,
        data: RefundGoodsItemModel
    ) {
        holder.viewBinding.run {
            // Hides the divider on the last adapter position and keeps its space with INVISIBLE.
            // Example: in a list of 2, only position 0 shows the line.
            ToolView.setVisibility(
                if (holder.absoluteAdapterPosition != adapter.itemCount - 1) View.VISIBLE else View.INVISIBLE,
                vLine
            )

            data.productBean.run {
                tvGoodsName.text = productName

                tvGoodsCount.text = "x " + data.productCount

                // Both currency and price come from productBean, and BusinessPrice does the
                // formatting.
                tvVoucherPrice.text = BusinessPrice.parseMoneyWithCurrency(currency, price)
            }

            // The check mark mirrors isProductItemSelected, so selection must be changed in the
            // model before notifying.
            ivCheck.isSelected = data.isProductItemSelected
        }
    }

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerCreateRefundVoucherGoodsBinding>,
        data: RefundGoodsItemModel,
        payloads: List<Any>
    ) {
        // A payload of 1 refreshes only ivCheck and leaves the other fields as drawn; other
        // payload values do nothing.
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
    ): ItemRecyclerCreateRefundVoucherGoodsBinding {
        return ItemRecyclerCreateRefundVoucherGoodsBinding.inflate(layoutInflater, parent, false)
    }
}
