/*
 * Binds one goods row inside a meal deal entry: a rounded-corner image with a shared placeholder,
 * the name, an optional spec line, an optional label, the price built from originalPrice and
 * currency, and the quantity. Rows with a null or empty spec or label hide that view rather than
 * leaving it blank. The currency on each bean is read as it stands, and SyneNoValidBinder
 * copies the container's currency onto every bean before this binder runs.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.adapter.torroza

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshPrice
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoGoodsBean
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * 购物车 -> 餐食优惠商品列表内部的商品 binder.
 */
class SyneNoGoodsBinder(
) : QuickItemBinder<SyneNoGoodsBean>() {

    /**
     * Built lazily on the first bind, so context is only read once the binder is in use. It is
     * then reused as the 6dp rounded placeholder for every row.
     */
    private val defaultGoodsThumbnail: RequestBuilder<Drawable> by lazy {
        BusinessGlide.getDefaultThumbnail(context, ToolSize.dp2px(6f))
    }

    private val defaultGoodsTransformation: CornersTransformation by lazy {
        CornersTransformation(ToolSize.dp2px(6f))
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_meal_deal_cart_goods
    }

    override fun convert(holder: BaseViewHolder, data: SyneNoGoodsBean) {
        ImageLoader.getIns().with(context)
            .load(data.goodsPic).thumbnail4Drawable(defaultGoodsThumbnail)
            .transform(defaultGoodsTransformation).into(holder.getView<ImageView>(R.id.iv_goods))

        holder.setText(R.id.tv_goods_name, data.goodsName)
        holder.setText(R.id.tv_goods_spec, data.specValue)
        // setGone with true hides the spec view when specValue is null or empty, so no empty line
        // takes up space.
        holder.setGone(
            R.id.tv_goods_spec, ToolText.isNullOrEmpty2(data.specValue)
        )

        holder.setText(R.id.tv_goods_label, data.tobaccoAlcoholDesc)
        holder.setGone(
            R.id.tv_goods_label, ToolText.isNullOrEmpty2(data.tobaccoAlcoholDesc)
        )

        // Always shows originalPrice. No sale or strike-through choice is made for individual
        // goods.
        holder.setText(
            R.id.tv_price,
            BusinessFreshPrice.buildPriceString(data.originalPrice, data.currency)
        )
        // Prefixed with "x", so a goodsCount of 3 shows as "x3".
        holder.setText(R.id.tv_goods_number, "x" + data.goodsCount)
    }
}
