/*
 * Binds a goods row in the refund creation list through view binding: name, count, formatted
 * price, a selection check and a divider. The full convert sets every one of these. The payload
 * overload refreshes only the check state when the adapter notifies with payload 1 and leaves the
 * rest of the row as it was.
 */
package refund2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerCreateRefundVoucherGoodsBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundGoodsItemModel
import com.ixrotix.panda.android.lib.tool.ViewUtil
import app.advert.PriceFormatter

@StabilityInferred(parameters = 1)
class RefundGoodsBinder : QuickViewBindingItemBinder<RefundGoodsItemModel, ItemRecyclerCreateRefundVoucherGoodsBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecyclerCreateRefundVoucherGoodsBinding>,
        data: RefundGoodsItemModel
    ) {
        val binding = holder.viewBinding
        // The divider is invisible, not gone, on the last row, so it keeps its space. For example,
        // with 3 items only the row at position 2 hides it.
        ViewUtil.setViewsVisibility(
            if (holder.absoluteAdapterPosition != adapter.itemCount - 1) View.VISIBLE else View.INVISIBLE,
            binding.vLine
        )

        val itemBean = data.productBean
        binding.tvGoodsName.text = itemBean.productName
        // For example, a productCount of 2 shows "x 2".
        binding.tvGoodsCount.text = "x " + data.productCount
        binding.tvVoucherPrice.text = PriceFormatter.concatPriceTextInt(itemBean.currency, itemBean.price)
        binding.ivCheck.isSelected = data.isProductItemSelected
        // When selection is forced for all goods, the check icon is hidden, but its selected state
        // is still set on the line above.
        ViewUtil.setViewsVisibleIf(!data.isSelectAllForced, binding.ivCheck)

    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecyclerCreateRefundVoucherGoodsBinding>,
        data: RefundGoodsItemModel,
        payloads: List<Any>
    ) {
        // Any payload other than 1 is ignored.
        for (payload in payloads) {
            if (payload == 1) {
                holder.viewBinding.ivCheck.isSelected = data.isProductItemSelected
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerCreateRefundVoucherGoodsBinding {
        // attachToParent is false because the RecyclerView adds the item view itself.
        return ItemRecyclerCreateRefundVoucherGoodsBinding.inflate(layoutInflater, parent, false)
    }
}
