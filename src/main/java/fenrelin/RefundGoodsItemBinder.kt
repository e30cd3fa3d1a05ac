/*
 * Binds one goods row inside a refund detail: name, tag, count, image and a selection tick. A full
 * bind also hides the divider on the last row, while payload 1 only refreshes the tick from
 * isProductItemSelected.
 */
package fenrelin

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.advert.AppStartupHelper
import app.util3.loadPlaceholder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerCreateRefundFoodGoodsBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundGoodsItemModel
import com.ixrotix.panda.android.lib.tool.ViewUtils

@StabilityInferred(parameters = 1)
class RefundGoodsItemBinder : QuickViewBindingItemBinder<RefundGoodsItemModel, ItemRecyclerCreateRefundFoodGoodsBinding>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup, viewType: Int): ItemRecyclerCreateRefundFoodGoodsBinding {
        return ItemRecyclerCreateRefundFoodGoodsBinding.inflate(layoutInflater, viewGroup, false)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderVBHolder<ItemRecyclerCreateRefundFoodGoodsBinding>, data: RefundGoodsItemModel) {
        val binding = holder.viewBinding
        // Compares against the owning adapter's count: with 5 items, position 4 is last and its
        // divider turns INVISIBLE, keeping its space.
        val isLastItem = holder.absoluteAdapterPosition == adapter.itemCount - 1
        ViewUtils.setViewsVisibility(if (isLastItem) View.INVISIBLE else View.VISIBLE, binding.vLine)

        val product = data.productBean
        binding.tvGoodsName.text = product.productName
        binding.tvGoodsSku.text = product.tagName
        // A productCount of 3 shows "x 3".
        binding.tvGoodsCount.text = "x " + data.productCount
        loadPlaceholder(context, binding.ivGoodsIcon, product.productImg, AppStartupHelper.getPlaceholderRes(1), 6)
        binding.ivCheck.setSelected(data.isProductItemSelected)
        // When selection is forced the tick is hidden, though its selected state was still set
        // above.
        ViewUtils.setViewsVisibleIf(!data.isSelectAllForced, binding.ivCheck)
    }

    override fun convert(holder: BinderVBHolder<ItemRecyclerCreateRefundFoodGoodsBinding>, data: RefundGoodsItemModel, payloads: List<Any>) {
        payloads.forEach {
            // Any other payload value leaves the row as it is.
            if (it == 1) {
                holder.viewBinding.ivCheck.setSelected(data.isProductItemSelected)
            }
        }
    }
}
