/*
 * Binds one exchanged-goods row in a refund or return-refund list. convert fills the original
 * goods block first, then the block for the first exchange record, then hides the dotted divider
 * on the last row. Both blocks follow the same pattern: name, spec, quantity text and a rounded
 * image loaded through ImageLoader with a default placeholder.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.ExchangeGoodsInfoBean
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.ExchangeGoodsRecordBean
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import java.math.BigDecimal

/**
 *
 * 退款|退货退款 中 换货商品列表的 Item
 */
class RefundExchangeGoodsBinder : QuickItemBinder<ExchangeGoodsInfoBean>() {


    override fun getLayoutId(): Int = R.layout.item_recycler_refund_exchange_goods

    override fun convert(holder: BaseViewHolder, data: ExchangeGoodsInfoBean) {

        setOriginalGoodsInfo(holder, data)

        // Only the first record in exchangeGoodsRecordList is shown. When the list is empty, the
        // exchange views are cleared.
        if (ToolList.isNotEmpty(data.exchangeGoodsRecordList)) {
            setExchangeGoodsInfo(holder, data.exchangeGoodsRecordList[0])
        } else {
            holder.setText(R.id.tv_exchange_goods_name, "")
            holder.setText(R.id.tv_exchange_goods_spec, "")
            holder.setText(R.id.tv_exchange_goods_number, "")
            ImageLoader
                .getIns()
                .with(context)
                .load("")
                .thumbnail4Drawable(BusinessGlide.getDefaultThumbnail(context, 4))
                .into(holder.getView(R.id.iv_exchange_goods_logo) as ImageView)
        }
        // 最后一项不显示分割虚线
        holder.setGone(
            R.id.v_dotted_line,
            holder.bindingAdapterPosition == this.adapter.data.size - 1
        )
    }

    /**
     * 设置换货的原商品信息
     */
    private fun setOriginalGoodsInfo(holder: BaseViewHolder, data: ExchangeGoodsInfoBean) {
        holder.setText(R.id.tv_goods_name, data.goodsName)
        holder.setText(R.id.tv_goods_spec, data.goodsSpe)
        // The quantity passes through BigDecimal, so "2.00" shows as 2 and "1.50" as 1.5.
        // toPlainString keeps "100" from printing as 1E+2 once its zeros are stripped.
        holder.setText(
            R.id.tv_goods_number,
            context.getString(
                R.string.order_detail_goods_num,
                BigDecimal(data.exchangeGoodsNum).stripTrailingZeros().toPlainString()
            )
        )
        // Loads primaryPic into iv_goods_logo, showing the default thumbnail while loading and
        // rounding the corners by 4dp converted to pixels.
        ImageLoader
            .getIns()
            .with(context)
            .load(data.primaryPic)
            .thumbnail4Drawable(BusinessGlide.getDefaultThumbnail(context, 4))
            .transform(CornersTransformation(ToolSize.dp2px(4f)))
            .into(holder.getView(R.id.iv_goods_logo) as ImageView)
    }

    /**
     * 设置换货的售后商品信息
     */
    private fun setExchangeGoodsInfo(holder: BaseViewHolder, goodsBean: ExchangeGoodsRecordBean) {
        // The exchange block takes its name from replaceGoodsName, while the original block uses
        // goodsName.
        holder.setText(R.id.tv_exchange_goods_name, goodsBean.replaceGoodsName)
        holder.setText(R.id.tv_exchange_goods_spec, goodsBean.goodsSpe)
        // Shows afterExchangeGoodsNum with the same zero-stripping as the original quantity, so
        // "3.0" shows as 3.
        holder.setText(
            R.id.tv_exchange_goods_number,
            context.getString(
                R.string.order_detail_goods_num,
                BigDecimal(goodsBean.afterExchangeGoodsNum).stripTrailingZeros().toPlainString()
            )
        )

        ImageLoader
            .getIns()
            .with(context)
            .load(goodsBean.primaryPic)
            .thumbnail4Drawable(BusinessGlide.getDefaultThumbnail(context, 4))
            .transform(CornersTransformation(ToolSize.dp2px(4f)))
            .into(holder.getView(R.id.iv_exchange_goods_logo) as ImageView)
    }
}
