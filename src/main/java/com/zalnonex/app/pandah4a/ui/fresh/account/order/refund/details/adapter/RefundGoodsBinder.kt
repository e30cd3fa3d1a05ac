/*
 * Binds one refunded goods row. Each time convert runs, it sets the name, a currency-prefixed
 * price, the spec, the quantity and a rounded image from a FreshRefundOrderGoodsBean.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolSize
import java.math.BigDecimal

/**
 *
 * 退款|退货退款 中 商品列表的 Item
 */
class RefundGoodsBinder : QuickItemBinder<FreshRefundOrderGoodsBean>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_refund_detail_goods

    override fun convert(holder: BaseViewHolder, data: FreshRefundOrderGoodsBean) {
        // The binder must be registered on a RefundDetailGoodsAdapter, because the cast throws
        // otherwise. That adapter supplies the currency shared by every row.
        val adapter = adapter as RefundDetailGoodsAdapter
        holder.setText(R.id.tv_goods_name, data.goodsName)
        // Currency and price are joined with no space, so "$" and "3.5" give "$3.5".
        holder.setText(R.id.tv_goods_price, String.format("%s%s", adapter.refundTip, data.goodsPrice))
        holder.setText(R.id.tv_goods_spec, data.goodsSpe)
        // goodsCount goes through BigDecimal and stripTrailingZeros, so "1.0" shows as 1, and
        // toPlainString avoids exponent notation.
        holder.setText(
            R.id.tv_goods_number,
            context.getString(
                R.string.order_detail_goods_num,
                BigDecimal(data.goodsCount).stripTrailingZeros().toPlainString()
            )
        )

        ImageLoader
            .getIns()
            .with(context)
            .load(data.goodsImage)
            .thumbnail4Drawable(BusinessGlide.getDefaultThumbnail(context, 4))
            .transform(CornersTransformation(ToolSize.dp2px(4f)))
            .into(holder.getView(R.id.iv_goods_logo) as ImageView)
    }
}
