/*
 * Binds one refund goods section in a RecyclerView made of item binders. Each section shows a
 * title and a nested list of its products. The adapterType given to the constructor is passed on
 * to every nested RefundGoodsAdapter.
 */
package refund

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerRefundDetailGoodsDetailBinding
import com.zalnonex.app.pandah4a.ui.order.refund.detail.adapter.RefundGoodsAdapter
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundGoodsDetailModel
import com.ixrotix.panda.android.lib.tool.hasContent
import app.resources3.StringIds

class RefundGoodsBinder(
    private val adapterType: Int
) : QuickViewBindingItemBinder<RefundGoodsDetailModel, ItemRecyclerRefundDetailGoodsDetailBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerRefundDetailGoodsDetailBinding>,
        data: RefundGoodsDetailModel
    ) {
        holder.viewBinding.run {
            // A title without content falls back to the string resource refund_order_detail_title.
            tvModelTitle.text =
                if (data.title.hasContent()) data.title else context.getString(StringIds.refund_order_detail_title)
            // A new layout manager and adapter are created on every bind. This means a recycled
            // holder never keeps the previous section's product list.
            rvGoods.layoutManager = LinearLayoutManager(context)
            rvGoods.adapter = RefundGoodsAdapter(adapterType).apply {
                setList(data.productList)
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerRefundDetailGoodsDetailBinding {
        // The view is created unattached because the RecyclerView attaches the item view itself.
        return ItemRecyclerRefundDetailGoodsDetailBinding.inflate(layoutInflater, parent, false)
    }
}
