/*
 * Binds one goods row inside a deal's nested list: a rounded image, the name, an optional spec and
 * tobacco/alcohol label, the original price and the quantity. Rows come from the inner adapter
 * that SyneNoContainerBinder builds, and that binder sets currency on each bean before the adapter
 * is created.
 */
package torroza.cart

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoGoodsBean
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter

import app.provider.ComponentLocator

import app.resources3.LayoutIds
import app.resources3.ViewIds

import kotlin.Lazy

import transform.RoundedCornersTransform

class SyneNoGoodsBinder : QuickItemBinder<SyneNoGoodsBean>() {
    /**
     * Built lazily once per binder and reused for every row as the thumbnail request, with the
     * same 6dp corners as the full image.
     */
    private val glideRequest: Lazy<RequestBuilder<Drawable>> = lazy {
        GlideImages.loadRoundedImage(context, DisplayUtils.dpToPx(6f))
    }
    private val roundedTransform: Lazy<RoundedCornersTransform> = lazy {
        RoundedCornersTransform(DisplayUtils.dpToPx(6f))
    }

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_meal_deal_cart_goods
    }

    override fun convert(holder: BaseViewHolder, data: SyneNoGoodsBean) {
        ComponentLocator.getInstance().forContext(context).load(data.goodsPic).thumbnail(glideRequest.value)
            .transform(roundedTransform.value)
            .into(holder.getView<ImageView>(ViewIds.iv_goods))

        holder.setText(ViewIds.tv_goods_name, data.goodsName)

        holder.setText(ViewIds.tv_goods_spec, data.specValue)
        // The spec and label views are hidden when their text is null or empty, so rows without
        // them take no space for them.
        holder.setGone(ViewIds.tv_goods_spec, StringUtils.isNullOrEmpty(data.specValue))

        holder.setText(ViewIds.tv_goods_label, data.tobaccoAlcoholDesc)
        holder.setGone(ViewIds.tv_goods_label, StringUtils.isNullOrEmpty(data.tobaccoAlcoholDesc))

        // This always shows originalPrice. currency is copied onto each bean by
        // SyneNoContainerBinder before binding.
        holder.setText(ViewIds.tv_price, GoodsPriceFormatter.formatPrice(data.originalPrice, data.currency))
        // The quantity is "x" followed by goodsCount, so a count of 3 reads "x3".
        holder.setText(ViewIds.tv_goods_number, "x" + data.goodsCount)
    }
}
