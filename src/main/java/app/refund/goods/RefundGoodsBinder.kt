/*
 * Fills a goods row in the refund-creation list through view binding. The row shows a selection
 * check icon, the product name and an "x N" count. A second, payload-aware convert does partial
 * refreshes, so a selection change can update only the icon without rebinding the whole row.
 */
package app.refund.goods

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerGroupCreateRefundOrderGoodsBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundGoodsItemModel
import com.ixrotix.panda.android.lib.tool.ViewUtils

class RefundGoodsBinder : QuickViewBindingItemBinder<RefundGoodsItemModel, ItemRecyclerGroupCreateRefundOrderGoodsBinding>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemRecyclerGroupCreateRefundOrderGoodsBinding {
        return ItemRecyclerGroupCreateRefundOrderGoodsBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<ItemRecyclerGroupCreateRefundOrderGoodsBinding>, data: RefundGoodsItemModel) {
        val binding = holder.viewBinding
        binding.checkIcon.isSelected = data.isProductItemSelected
        // The check icon is visible only when select-all is not forced, so forced rows cannot be
        // toggled one by one.
        ViewUtils.setViewsVisibleIf(!data.isSelectAllForced, binding.checkIcon)
        binding.goodsNameText.text = data.productBean.productName
        // String.format follows the default locale; a productCount of 2 gives "x 2".
        binding.goodsCountText.text = String.format("x %d", data.productCount)
    }

    override fun convert(holder: BinderVBHolder<ItemRecyclerGroupCreateRefundOrderGoodsBinding>, data: RefundGoodsItemModel, payloads: List<Any>) {
        // Only payload 1 is handled, and it re-reads the selection state; any other payload value
        // leaves the row unchanged.
        payloads.forEach {
            when (it) {
                // 1：只刷新选中状态
                1 -> {
                    holder.viewBinding.checkIcon.isSelected = data.isProductItemSelected
                }
            }
        }
    }
}
