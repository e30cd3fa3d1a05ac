/*
 * Binds one goods row of a deal screen from TorroZaGoodsModel: a rounded image, the name, the
 * original and premium prices, and a cart counter. The full convert binds everything. The payload
 * convert updates only the counter, so a change to the cart count does not reload the image or
 * reformat the prices. The Glide placeholder request and the corner transform are each built once
 * per binder and reused for every row.
 */
package app.torroza.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter
import transform.RoundedCornersTransform
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaGoodsModel
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils

class TorroZaGoodsBinder : QuickItemBinder<TorroZaGoodsModel>() {

    /**
     * lazy defers reading context until the first bind instead of construction time. The 6dp
     * radius matches cornerTransform, so the placeholder and the loaded image have the same
     * corners.
     */
    private val imageRequest: RequestBuilder<Drawable> by lazy {
        GlideImages.loadRoundedImage(context, DisplayUtils.dpToPx(6.0f))
    }
    private val cornerTransform: RoundedCornersTransform by lazy {
        RoundedCornersTransform(DisplayUtils.dpToPx(6.0f))
    }

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_meal_deal_goods
    }

    override fun convert(holder: BaseViewHolder, data: TorroZaGoodsModel) {
        val bean = data.torroZaGoodsBean
        ComponentLocator.getInstance().forContext(context)
            .load(bean.goodsPic)
            .placeholder(imageRequest)
            .transform(cornerTransform)
            .into(holder.getView<ImageView>(ViewIds.iv_goods))

        holder.setText(ViewIds.tv_goods_name, bean.goodsName)
        holder.setText(ViewIds.tv_goods_original_price, context.getString(StringIds.meal_deal_goods_original_price, GoodsPriceFormatter.format(bean.originalPrice.toString(), bean.currency)))
        holder.setText(ViewIds.tv_premium_price, GoodsPriceFormatter.format(bean.goodsPremiumPrice.toString(), bean.currency))
        // The premium price group is hidden when goodsPremiumPrice equals 0.0 by
        // DoubleUtils.isEqual.
        holder.setGone(ViewIds.group_premium_price, DoubleUtils.isEqual(bean.goodsPremiumPrice, 0.0))

        holder.setText(ViewIds.tv_cart_num, data.cartNumber.toString())
        // The minus group is hidden at 0 or below. The plus button is disabled once the cart
        // reaches goodsStock: with stock 3, a count of 2 leaves it enabled and a count of 3
        // disables it.
        holder.setGone(ViewIds.group_reduce_cart, data.cartNumber <= 0)
        holder.setEnabled(ViewIds.iv_add_cart, data.cartNumber < data.torroZaGoodsBean.goodsStock)
    }

    /**
     * Payload contents are ignored, so any partial refresh rebinds only these three counter views.
     * This logic must stay identical to the counter part of the full convert.
     */
    override fun convert(holder: BaseViewHolder, data: TorroZaGoodsModel, payloads: List<Any>) {
        holder.setText(ViewIds.tv_cart_num, data.cartNumber.toString())
        holder.setGone(ViewIds.group_reduce_cart, data.cartNumber <= 0)
        holder.setEnabled(ViewIds.iv_add_cart, data.cartNumber < data.torroZaGoodsBean.goodsStock)
    }
}
