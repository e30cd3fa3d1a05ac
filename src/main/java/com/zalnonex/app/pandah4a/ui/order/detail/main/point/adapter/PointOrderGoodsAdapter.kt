/*
 * Binds each OrderDetail row of a point order's goods list into one item layout. Stall rows show
 * only the header with the stall name and return early. Product rows load the image and set name,
 * count and price. They also show the original price, struck through, only when the price changed.
 * Any sku and tag entries are joined into one line, and a label flag icon is picked from
 * productLabel.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.adapter

import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetail
import com.zalnonex.app.pandah4a.widget.InvalidationTextView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.isNotEmpty
import app.image.ImageLoader
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds

/**
 * 快领订单详情适配器
 *
 */
@StabilityInferred(parameters = 1)
class PointOrderGoodsAdapter : BaseQuickAdapter<OrderDetail, BaseViewHolder>(LayoutIds.item_recycler_point_order_detail_goods) {

    /**
     * True only when productTotal is non-null and differs from orgProductTotal. For example, a
     * total of 9.90 against an original of 12.00 gives true, so the original price is shown; equal
     * values give false and it stays hidden.
     */
    private fun hasPriceChanged(item: OrderDetail): Boolean {
        return item.productTotal != null && item.productTotal != item.orgProductTotal
    }

    /**
     * The flag is visible for any non-zero label. Labels 1, 2 and 3 each pick their own drawable,
     * and any other value returns without setting an image.
     */
    private fun bindProductFlag(helper: BaseViewHolder, item: OrderDetail) {
        val flagView = helper.getView<ImageView>(ViewIds.iv_goods_flag)
        ViewUtils.setViewsVisibleIf(item.productLabel != 0, flagView)
        when (item.productLabel) {
            1 -> flagView.setImageResource(DrawableIds.ic_hot)
            2 -> flagView.setImageResource(DrawableIds.ic_new_product)
            3 -> flagView.setImageResource(DrawableIds.ic_signboard)
            else -> return
        }
    }

    override fun convert(helper: BaseViewHolder, item: OrderDetail) {
        // The header shows only for stall rows that carry a non-zero stallId; product rows and
        // stall rows with id 0 hide it.
        helper.setGone(ViewIds.rl_header, !item.isStall || item.stallId == 0L)
        // Stall rows hide the goods group and the original price before the early return below, so
        // product fields are not shown for them.
        helper.setGone(ViewIds.g_goods, item.isStall)
        helper.setGone(ViewIds.tv_origin_price, item.isStall)

        helper.setText(ViewIds.stall_name, item.stallName)
        // Stall rows stop here, so none of the product bindings below run for them.
        if (item.isStall) {
            return
        }
        ImageLoader.getInstance().forView(helper.itemView).load(item.productImg).into(helper.getView<View>(ViewIds.iv_goods_icon) as ImageView)
        helper.setText(ViewIds.tv_goods_name, item.productName)
        helper.setText(ViewIds.tv_goods_count, "x" + item.productCount)
        helper.setText(ViewIds.tv_price, item.productTotal)
        // For product rows this overrides the visibility set above, showing the original price
        // only when hasPriceChanged is true.
        helper.setGone(ViewIds.tv_origin_price, !this.hasPriceChanged(item))
        val originPriceView = helper.getView<InvalidationTextView>(ViewIds.tv_origin_price)
        // The text is cleared when there is no original total, so a recycled view does not keep
        // the previous row's price.
        if (item.orgProductTotal.isNotEmpty()) {
            originPriceView.text = (item.orgProductTotal)
        } else {
            originPriceView.text = ""
        }
        // With a non-empty list the entries are joined with the given separator and shown; with an
        // empty or null list the line is hidden.
        if (CollectionUtils.isNotEmpty(item.skuAndTagList)) {
            val skuNames = item.skuAndTagList!!.joinToString("\u3001")
            helper.setGone(ViewIds.tv_sku_names, false)
            helper.setText(ViewIds.tv_sku_names, skuNames)
        } else {
            helper.setGone(ViewIds.tv_sku_names, true)
        }
        this.bindProductFlag(helper, item)
    }
}
