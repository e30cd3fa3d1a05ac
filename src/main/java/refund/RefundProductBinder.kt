/*
 * Binds one product row of a refund detail list. It shows the name, tag, count and image, and
 * draws a divider line under every row except the last. The binder keeps no state, so each bind
 * sets every view again from its RefundProductBean.
 */
package refund

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerRefundDetailFoodGoodsBinding
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundProductBean
import com.ixrotix.panda.android.lib.tool.setViewsVisibility
import app.advert.AppStartupHelper
import app.util3.loadPlaceholder

class RefundProductBinder : QuickViewBindingItemBinder<
        RefundProductBean,
        ItemRecyclerRefundDetailFoodGoodsBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<ItemRecyclerRefundDetailFoodGoodsBinding>,
        data: RefundProductBean
    ) {
        holder.viewBinding.run {
            // The last row is found by comparing the holder's position with the adapter's item
            // count. With 3 items, position 2 hides vLine and positions 0 and 1 show it.
            val isLastItem = holder.absoluteAdapterPosition == adapter.itemCount - 1
            // Visibility is set both ways on every bind. This matters because a recycled row that
            // was last before may now be in the middle.
            setViewsVisibility(
                if (!isLastItem) View.VISIBLE else View.GONE,
                vLine,
            )
            tvGoodsName.text = data.productName
            tvGoodsSku.text = data.tagName
            // The count is shown with an "x " prefix, so 2 appears as "x 2".
            tvGoodsCount.text = "x ${data.productCount}"
            loadPlaceholder(context, ivGoodsIcon, data.productImg, AppStartupHelper.getPlaceholderRes(1), 6)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerRefundDetailFoodGoodsBinding {
        return ItemRecyclerRefundDetailFoodGoodsBinding.inflate(layoutInflater, parent, false)
    }
}
