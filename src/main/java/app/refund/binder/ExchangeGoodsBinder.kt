/*
 * Binds one ExchangeGoodsInfoBean into a refund-detail row that shows a returned item and the item
 * it is exchanged for. convert first fills the returned item's views from the bean. It then fills
 * the exchange views from the first exchange record, or blanks them when there is no record. Last,
 * it hides the dotted separator on the final row. Quantities go through BigDecimal so trailing
 * zeros are dropped, and every image loads through ComponentLocator with a rounded placeholder of
 * radius 4.
 */
package app.refund.binder

import app.fresh.util.GlideImages
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.ExchangeGoodsInfoBean
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.ExchangeGoodsRecordBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import java.math.BigDecimal
import transform.RoundedCornersTransform

/**
 * 换到的商品信息
 */
class ExchangeGoodsBinder : QuickItemBinder<ExchangeGoodsInfoBean>() {

    override fun getLayoutId() = LayoutIds.item_recycler_refund_exchange_goods
    override fun convert(holder: BaseViewHolder, data: ExchangeGoodsInfoBean) {

        convertExchangeInfo(holder, data)
        if (CollectionUtils.isNotEmpty(data.exchangeGoodsRecordList)) {
            // Only the first exchange record is shown. If the list is empty, the exchange views
            // are cleared.
            convertExchangeRecord(holder, data.exchangeGoodsRecordList[0])
        } else {
            // Rows are recycled, so each exchange view is reset here; otherwise a row without
            // records would show the previous row's exchange goods.
            holder.setText(ViewIds.tv_exchange_goods_name, "")
            holder.setText(ViewIds.tv_exchange_goods_spec, "")
            holder.setText(ViewIds.tv_exchange_goods_number, "")
            // Loading null makes the placeholder replace any image left from a recycled row.
            ComponentLocator.getInstance()
                .forContext(context)
                .load(null)
                .placeholder(GlideImages.loadRoundedImage(context, 4))
                .into(holder.getView(ViewIds.iv_exchange_goods_logo))
        }
        // Hides the separator only on the last item: with 3 items, position 2 equals size - 1, so
        // its line is gone, while positions 0 and 1 show it.
        holder.setGone(ViewIds.v_dotted_line, holder.bindingAdapterPosition == adapter.data.size - 1)
    }

    /**
     * 退货商品描述
     */
    private fun convertExchangeInfo(helper: BaseViewHolder, data: ExchangeGoodsInfoBean) {
        helper.setText(ViewIds.tv_goods_name, data.goodsName)
        helper.setText(ViewIds.tv_goods_spec, data.goodsSpe)
        // stripTrailingZeros followed by toPlainString turns 2.50 into "2.5". It turns 10, which
        // stripping alone gives as 1E+1, back into "10".
        val num = BigDecimal(data.exchangeGoodsNum).stripTrailingZeros().toPlainString()
        helper.setText(
            ViewIds.tv_goods_number,
            context.getString(StringIds.order_detail_goods_num, num)
        )
        // The transform rounds the loaded picture itself, with the 4f radius converted from dp to
        // px. The placeholder is only shown until loading finishes.
        ComponentLocator.getInstance()
            .forContext(context)
            .load(data.primaryPic)
            .placeholder(GlideImages.loadRoundedImage(context, 4))
            .transform(RoundedCornersTransform(DensityUtils.dp2px(4f)))
            .into(helper.getView(ViewIds.iv_goods_logo))
    }

    /**
     * 换货商品描述
     */
    private fun convertExchangeRecord(helper: BaseViewHolder, data: ExchangeGoodsRecordBean) {

        // The spec comes from the exchange record, not from the returned item's bean, so the two
        // rows can differ.
        helper.setText(ViewIds.tv_exchange_goods_name, data.replaceGoodsName)
        helper.setText(ViewIds.tv_exchange_goods_spec, data.goodsSpe)
        val num = BigDecimal(data.afterExchangeGoodsNum).stripTrailingZeros().toPlainString()
        helper.setText(
            ViewIds.tv_exchange_goods_number,
            context.getString(StringIds.order_detail_goods_num, num)
        )

        ComponentLocator.getInstance()
            .forContext(context)
            .load(data.primaryPic)
            .placeholder(GlideImages.loadRoundedImage(context, 4))
            .transform(RoundedCornersTransform(DensityUtils.dp2px(4f)))
            .into(helper.getView(ViewIds.iv_exchange_goods_logo))
    }
}
