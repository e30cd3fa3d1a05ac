/*
 * Binds one goods row in the grouped create-refund list. A full bind fills in the check state,
 * product name and count. A partial bind reacts only to a payload equal to 1, and then it
 * refreshes just the check icon from isProductItemSelected, so toggling a selection does not
 * redraw the whole row.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.adapter.binder.group

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerGroupCreateRefundOrderGoodsBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundGoodsItemModel

class GroupRefundGoodsItemBinder : QuickViewBindingItemBinder<RefundGoodsItemModel, ItemRecyclerGroupCreateRefundOrderGoodsBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerGroupCreateRefundOrderGoodsBinding>,
        data: RefundGoodsItemModel
    ) {
        holder.viewBinding.apply {

            checkIcon.isSelected = data.isProductItemSelected
            goodsNameText.text = data.productBean.productName
            // A productCount of 3 shows as "x 3"; String.format uses the device's default locale.
            goodsCountText.text = String.format("x %d", data.productCount)
        }
    }

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerGroupCreateRefundOrderGoodsBinding>,
        data: RefundGoodsItemModel,
        payloads: List<Any>
    ) {
        payloads.forEach {
            //选中状态改变
            if (it.equals(1)) {
                holder.viewBinding.checkIcon.isSelected = data.isProductItemSelected
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerGroupCreateRefundOrderGoodsBinding {
        // attachToParent is false because RecyclerView adds the row view itself.
        return ItemRecyclerGroupCreateRefundOrderGoodsBinding.inflate(
            layoutInflater, parent, false
        )
    }
}
