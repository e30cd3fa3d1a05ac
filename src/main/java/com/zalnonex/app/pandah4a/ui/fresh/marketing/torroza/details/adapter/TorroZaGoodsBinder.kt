/*
 * Binds one goods row of a meal deal: the picture with rounded corners, the name, the original
 * price, the premium price and the cart controls. The full bind fills every view. The payload bind
 * refreshes only the cart count, the reduce group and the add button, so a count change does not
 * reload the image or the prices. The two binds must apply the same three cart rules.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshPrice
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaGoodsModel
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolMath
import com.ixrotix.panda.android.lib.tool.ToolSize

class TorroZaGoodsBinder : QuickItemBinder<TorroZaGoodsModel>() {

    companion object {
        /**
         * One radius in dp is used for both the placeholder and the corner transform, so the
         * placeholder and the loaded picture have the same rounded shape.
         */
        private const val goodsPicRadiusDp = 6
    }

    /**
     * Built on first use, so context is read only when a row is first bound. After that, every row
     * shares this placeholder.
     */
    private val defaultGoodsThumbnail by lazy {
        BusinessGlide.getDefaultThumbnail(context, ToolSize.dp2px(goodsPicRadiusDp.toFloat()))
    }
    private val defaultGoodsTransformation by lazy {
        CornersTransformation(ToolSize.dp2px(goodsPicRadiusDp.toFloat()))
    }

    override fun getLayoutId(): Int = R.layout.item_recycler_meal_deal_goods

    override fun convert(holder: BaseViewHolder, data: TorroZaGoodsModel) {
        with(data.torroZaGoodsBean) {
            ImageLoader.getIns().with(context)
                .load(goodsPic)
                .thumbnail4Drawable(defaultGoodsThumbnail)
                .transform(defaultGoodsTransformation)
                .into(holder.getView(R.id.iv_goods))

            holder.setText(R.id.tv_goods_name, goodsName)
            holder.setText(
                R.id.tv_goods_original_price,
                context.getString(
                    R.string.meal_deal_goods_original_price,
                    BusinessFreshPrice.buildNormalPriceString(originalPrice.toString(), currency),
                ),
            )
            holder.setText(
                R.id.tv_premium_price,
                BusinessFreshPrice.buildNormalPriceString(goodsPremiumPrice.toString(), currency),
            )
            // The premium-price group is hidden when the premium is zero or less. For example, 0.0
            // hides it and 1.5 shows it.
            holder.setGone(
                R.id.group_premium_price,
                ToolMath.lessEquals(goodsPremiumPrice, 0.0),
            )
            holder.setText(R.id.tv_cart_num, data.cartNumber.toString())
            // The reduce controls appear only while something is in the cart. A count of 0 hides
            // them and a count of 1 shows them.
            holder.setGone(R.id.group_reduce_cart, data.cartNumber <= 0)
            // Adding stays possible only below stock. With stock 3, a count of 2 leaves the add
            // button enabled and a count of 3 disables it.
            holder.setEnabled(R.id.iv_add_cart, data.cartNumber < data.torroZaGoodsBean.goodsStock)
        }
    }

    /**
     * Any payload takes this path, which repeats only the cart rules of the full bind. Any change
     * to those rules must be made in both places.
     */
    override fun convert(holder: BaseViewHolder, data: TorroZaGoodsModel, payloads: List<Any>) {
        holder.setText(R.id.tv_cart_num, data.cartNumber.toString())
        holder.setGone(R.id.group_reduce_cart, data.cartNumber <= 0)
        holder.setEnabled(R.id.iv_add_cart, data.cartNumber < data.torroZaGoodsBean.goodsStock)
    }
}
