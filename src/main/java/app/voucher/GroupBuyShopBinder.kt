/*
 * Binds the shop card of a group-buy voucher. When shopInfo is null, the texts and icon are
 * cleared and the star bar is hidden. Otherwise it shows distance, name, business status and the
 * per-capita price, formatted with the item's currency. The score appears as one-decimal text and
 * as a star rating, and the shop image is loaded with a placeholder from AppStartupHelper.
 */
package app.voucher

import android.widget.ImageView
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.loadPlaceholder
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupBuyShopBinderModel
import com.zalnonex.app.pandah4a.widget.StarBarView
import com.ixrotix.panda.android.lib.tool.nullToEmpty

class GroupBuyShopBinder : QuickItemBinder<GroupBuyShopBinderModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_voucher_group_buy_shop
    }

    override fun convert(holder: BaseViewHolder, data: GroupBuyShopBinderModel) {
        val ivShopIcon = holder.getView<ImageView>(ViewIds.iv_shop_icon)
        val starGoods = holder.getView<StarBarView>(ViewIds.star_goods)
        // When shopInfo is null the recycled views are cleared, so they do not keep what they last
        // showed.
        if (data.shopInfo == null) {
            holder.setText(ViewIds.tv_distance, "")
            holder.setText(ViewIds.tv_shop_name, "")
            holder.setText(ViewIds.tv_shop_status, "")
            holder.setText(ViewIds.tv_price, "")
            holder.setText(ViewIds.tv_shop_score, "")
            ivShopIcon.setImageDrawable(null)
        }
        holder.setGone(ViewIds.star_goods, data.shopInfo == null)
        data.shopInfo?.let { model ->
            holder.setText(ViewIds.tv_distance, nullToEmpty(model.distanceStr))
            holder.setText(ViewIds.tv_shop_name, nullToEmpty(model.shopName))
            holder.setText(ViewIds.tv_shop_status, nullToEmpty(model.businessStatusStr))

            val perCapita = context.getString(
                StringIds.group_store_pre_capita,
                PriceFormatter.concatPriceText(
                    data.currency,
                    model.perCapitaConsumption
                )
            )
            // The per-capita line is hidden when the amount is 0 or below, but its text is still
            // set.
            holder.setGone(ViewIds.tv_price, model.perCapitaConsumption <= 0)
            holder.setText(ViewIds.tv_price, perCapita)

            // score text
            val scoreText = String.format("%.1f", model.score)
            holder.setText(ViewIds.tv_shop_score, scoreText)
            starGoods.setStarRating(model.score)

            // shop image
            loadPlaceholder(
                context, ivShopIcon, model.shopImg, AppStartupHelper.getPlaceholderRes(2),
                6,
            )
        }
    }
}
