/*
 * Binds each ProductBean into one row of the popup goods list: the image with a placeholder, the
 * name, the price with its currency, and a discount tag.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.king.adapter

import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.ixrotix.panda.android.lib.tool.NumberUtils
import app.advert.DiscountTextFormatter
import app.advert.PriceFormatter.concatPriceTextInt
import app.advert.AppStartupHelper.getPlaceholderRes
import app.util3.loadPlaceholder

@StabilityInferred(parameters = 1)
class KingAreaPopupGoodsAdapter(dataList: MutableList<ProductBean>) :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_recycler_king_area_popup_goods, dataList) {

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        loadPlaceholder(context, holder.getView<ImageView>(R.id.iv_goods), item.productImg, getPlaceholderRes(1), 2)
        holder.setText(R.id.tv_goods_name, item.productName)
        holder.setText(R.id.tv_goods_price, concatPriceTextInt(item.currency, item.productPrice))
        // discountRate is a string, and the tag shows only when its parsed value lies strictly
        // between 0 and 10. For example, 8.5 shows the tag, while 0 or 10 hides it.
        val discount = NumberUtils.parseFloat(item.discountRate)
        holder.setVisible(R.id.tv_discount, discount > 0 && discount < 10)
        // The text is set even when the tag is hidden, so a recycled row always carries this
        // item's label rather than an earlier item's.
        holder.setText(
            R.id.tv_discount,
            DiscountTextFormatter.formatNumberWithPercent(item.discountRate) +
                context.getString(R.string.shop_car_discount_flag)
        )
    }
}
