/*
 * Binds one FreshRefundOrderGoodsBean into a refund-order goods row. It fills the name, price,
 * spec, count and image. Items flagged as exchange goods get a label built into the name, and the
 * price text takes a prefix from the owning adapter.
 */
package app.refund.binder

import android.widget.TextView
import app.fresh.util.GlideImages
import app.fresh.util.GoodsTagHelper
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.adapter.RefundDetailGoodsAdapter
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderGoodsBean
import com.ixrotix.panda.android.lib.tool.DensityUtils
import java.math.BigDecimal
import transform.RoundedCornersTransform

/**
 * 退货订单页 商品展示
 */
class RefundDetailGoodsBinder : QuickItemBinder<FreshRefundOrderGoodsBean>() {

    override fun getLayoutId() = LayoutIds.item_recycler_refund_detail_goods

    override fun convert(holder: BaseViewHolder, data: FreshRefundOrderGoodsBean) {
        // The cast needs this binder to be registered on a RefundDetailGoodsAdapter; under any
        // other adapter it throws ClassCastException.
        val adapter = adapter as RefundDetailGoodsAdapter
        val name = holder.getView<TextView>(ViewIds.tv_goods_name)
        // 1 表示换货商品
        name.text = if (data.isExchangeGoods == 1) {
            // GoodsTagHelper builds the labelled text from the target TextView as well as the
            // name. Every other value leaves the plain name.
            GoodsTagHelper.buildExchangeLabel(name, data.goodsName)
        } else data.goodsName
        // Joins the adapter's refundTip and goodsPrice with no separator between them.
        holder.setText(
            ViewIds.tv_goods_price,
            String.format("%s%s", adapter.refundTip, data.goodsPrice)
        )
        holder.setText(ViewIds.tv_goods_spec, data.goodsSpe)
        // Drops trailing zeros without scientific notation, for example 1.0 gives "1".
        val num = BigDecimal(data.goodsCount).stripTrailingZeros().toPlainString()
        holder.setText(
            ViewIds.tv_goods_number,
            context.getString(StringIds.order_detail_goods_num, num)
        )

        ComponentLocator.getInstance()
            .forContext(context)
            .load(data.goodsImage)
            .placeholder(GlideImages.loadRoundedImage(context, 4))
            .transform(RoundedCornersTransform(DensityUtils.dp2px(4f)))
            .into(holder.getView(ViewIds.iv_goods_logo))
    }
}
