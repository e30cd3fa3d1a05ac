/*
 * Binds one CheckoutGoodsBean to a row of the checkout goods list. onCreateViewHolder inflates the
 * row layout once, and convert then fills it: image, name, SKU, count, best-before hint, current
 * and struck-through prices, purchase-limit hint, promotion-exclusion notice and exchange label.
 * Because holders are recycled, convert sets both the content and the visibility of every optional
 * view on each bind. The row's background also depends on where it sits in the binder's data list,
 * with only the last row getting rounded bottom corners.
 */
package checkout4

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter
import transform.RoundedCornersTransform
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutGoodsBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.isEmptyOrNull
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty

class CheckoutGoodsBinder : BaseItemBinder<CheckoutGoodsBean, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = android.view.LayoutInflater.from(context).inflate(LayoutIds.item_recycler_checkout_list_goods, parent, false)
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: CheckoutGoodsBean) {

        // The image is drawn with 6dp rounded corners, and the placeholder uses the same radius so
        // the corners do not jump when loading finishes.
        ComponentLocator.getInstance().forContext(context).load(data.goodsPic)
            .placeholder(GlideImages.loadRoundedImage(context, dpToPx(6f)))
            .transform(RoundedCornersTransform(dpToPx(6f)))
            .into(holder.getView(ViewIds.iv_checkout_list_goods))

        holder.setText(ViewIds.tv_checkout_list_goods_name, data.goodsName)

        // The SKU text is assigned even when specValue is empty, but the view is hidden in that
        // case, so only non-empty specs are shown.
        holder.setText(ViewIds.tv_checkout_list_goods_sku, context.getString(StringIds.label_sku, data.specValue))
        holder.setGone(ViewIds.tv_checkout_list_goods_sku, data.specValue.isEmptyOrNull())

        holder.setText(ViewIds.tv_checkout_list_goods_count, data.goodsCount.toString())

        holder.setText(ViewIds.tv_bbd_hint, context.getString(StringIds.bbd_goods_hint, data.expireDate))
        holder.setGone(ViewIds.tv_bbd_hint, isNullOrEmpty(data.expireDate))

        holder.setText(
            ViewIds.tv_checkout_list_goods_price,
            GoodsPriceFormatter.formatPriceWithCurrency(data.price, data.originalPrice, data.currency),
        )

        // The struck-through original price is shown only when GoodsPriceFormatter reports that an
        // original price applies; its text and strike flag are set on every bind regardless.
        val tvStrikePrice: TextView = holder.getView(ViewIds.tv_checkout_list_goods_strike_price)
        ViewUtils.setViewsVisibleIf(
            GoodsPriceFormatter.hasOriginalPrice(data.price, data.originalPrice),
            tvStrikePrice,
        )
        tvStrikePrice.text = data.currency + data.originalPrice
        // The strike flag is set directly on the paint and is applied again on each bind, so a
        // recycled view always keeps it.
        tvStrikePrice.paint.isStrikeThruText = true

        holder.setGone(ViewIds.tv_checkout_list_purchase_limit_hint, isNullOrEmpty(data.restrictionText))
        holder.setText(ViewIds.tv_checkout_list_purchase_limit_hint, data.restrictionText)

        // With 3 items, position 2 equals size 3 - 1 and gets the bottom-rounded drawable, while
        // positions 0 and 1 get plain white. Both branches assign a background, so a recycled
        // former last row loses its rounded corners.
        val posData = holder.adapterPosition
        if (posData == CollectionUtils.size(this.data) - 1) {
            holder.itemView.setBackgroundResource(DrawableIds.bg_ffffff_bottom_radius_10)
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_ffffff))
        }

        // 绑定优惠互斥限购数据
        val promotionLimit = data.preferentialMutualExclusion
        // The notice is shown only when the data exists, is not available and has a description; a
        // null, available or description-less entry hides it.
        holder.setGone(
            ViewIds.fl_promotion_limit,
            promotionLimit == null || promotionLimit.isAvailable || isNullOrEmpty(promotionLimit.description),
        )
        if (promotionLimit != null) {
            holder.setText(ViewIds.tv_promotion_limit, promotionLimit.description)
        }

        // The exchange label appears only when isExchangeGoods is exactly 1; every other value
        // hides it.
        holder.setGone(ViewIds.tv_exchange_label, data.isExchangeGoods != 1)
    }
}
