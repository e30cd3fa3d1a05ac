/*
 * Binds one shop row of the group-buy voucher detail list. The model's shopInfo fills the
 * distance, name, business status, per-capita price, score, star bar and rounded shop image. All
 * of this sits inside a single null check, so a row with no shopInfo gets nothing bound. The price
 * text joins the model's currency with the shop's per-capita amount.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.provider

import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupBuyShopBinderModel
import com.zalnonex.app.pandah4a.widget.StarBarView
import com.ixrotix.panda.android.lib.tool.ToolText

class GroupBuyShopItemBinder : QuickItemBinder<GroupBuyShopBinderModel>() {

    override fun convert(holder: BaseViewHolder, data: GroupBuyShopBinderModel) {
        val ivShopIcon = holder.getView<ImageView>(R.id.iv_shop_icon)
        val starGoods = holder.getView<StarBarView>(R.id.star_goods)
        data.shopInfo?.let {
            holder.setText(R.id.tv_distance, ToolText.getSafeText(it.getDistanceStr()))
                .setText(R.id.tv_shop_name, ToolText.getSafeText(it.getShopName()))
                .setText(R.id.tv_shop_status, ToolText.getSafeText(it.getBusinessStatusStr()))

            val price = context.getString(
                R.string.group_store_pre_capita,
                BusinessPrice.parseMoneyWithCurrency(data.currency, it.perCapitaConsumption)
            )
            // A per-capita amount of zero or below hides the price view, though its text is still
            // set. The score shows one decimal in the default locale, so 4.0 becomes "4.0", and
            // the same raw score drives the star bar.
            holder.setGone(R.id.tv_price, it.perCapitaConsumption <= 0.0)
                .setText(R.id.tv_price, price)
                .setText(R.id.tv_shop_score, String.format("%.1f", it.score))
            starGoods.setStarRating(it.score)

            ToolGlide.loadRoundImageWithThumbnail(
                context,
                ivShopIcon,
                it.shopImg,
                BusinessCommon.getDefaultShape(2),
                6
            )

        }
    }


    override fun getLayoutId(): Int {
        return R.layout.item_voucher_group_buy_shop
    }

}
