/*
 * Gives OrderStatusWidget its goods-detail binding from ViewBindingHelper, supplying a lambda that
 * inflates LayoutWidgetOrderDetailGoodsDetailBinding without attaching it to the parent.
 */
package order.detail.widget

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailGoodsDetailBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun OrderStatusWidget.getGoodsDetailBinding(): LayoutWidgetOrderDetailGoodsDetailBinding =
    ViewBindingHelper.Companion.getInstance().getBindingHolder(this) { inflater, group ->
        LayoutWidgetOrderDetailGoodsDetailBinding.inflate(
            inflater,
            group,
            false
        )
    }
