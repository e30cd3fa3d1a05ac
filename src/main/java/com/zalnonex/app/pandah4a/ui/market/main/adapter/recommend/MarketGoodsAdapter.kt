/*
 * Shows the products of one recommended store, each with image, name, description, sale price and
 * original price, plus exposure and SPM tracking. The store bean supplies the product list,
 * currency and shop id. storeIndex and productOffset come from the store row and are combined with
 * each product's position into its SPM string.
 */
package com.zalnonex.app.pandah4a.ui.market.main.adapter.recommend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendProductBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendStoreBean
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.provider.ComponentLocator
import transform.RoundedCornersTransform
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import spm.toSpmString
import exposure.trackExposure

class MarketGoodsAdapter(
    val storeBean: MarketRecommendStoreBean, private val storeIndex: Int, val productOffset: Int,
) :
    BaseQuickAdapter<MarketRecommendProductBean, BaseViewHolder>(
        LayoutIds.item_recycler_market_goods,
        storeBean.productList
    ) {

    /**
     * One top-corner rounding transform, created on first use, is reused for every product image
     * of this adapter.
     */
    private val roundedCorners by lazy {
        RoundedCornersTransform(10.0f.dpToPx(), RoundedCornersTransform.CornerPosition.TOP)
    }

    private fun getCornerStyle() = roundedCorners

    override fun convert(holder: BaseViewHolder, item: MarketRecommendProductBean) {
        ComponentLocator.getInstance().forContext(context)
            .load(item.productImageUrl)
            .placeholder(AppStartupHelper.getPlaceholderRes(1))
            .transform(getCornerStyle())
            .into(holder.getView(ViewIds.iv_goods_img))
        holder.setText(ViewIds.tv_goods_name, item.productName)
        holder.setText(ViewIds.tv_goods_desc, item.productDesc)

        val salePrice = PriceFormatter.formatCentsInt(item.salePrice)
        val priceSpannable = PriceFormatter.buildSimplePriceSpan(storeBean.currency.orEmpty(), salePrice, 12, 16)
        holder.setText(ViewIds.tv_sale_price, priceSpannable)
        // The original price is hidden when the sale price is at or above it, so it shows only for
        // a discount.
        holder.setGone(ViewIds.tv_origin_price, item.salePrice >= item.orgProductPrice)
        holder.setText(
            ViewIds.tv_origin_price,
            (storeBean.currency.orEmpty() + PriceFormatter.formatCentsInt(item.orgProductPrice))
        )

        // E.g. storeIndex 4, productOffset 2 and product position 1 give the store's SPM string
        // followed by ".R1". This single string is sent as item_spm and bound to the view.
        val spmBean = SpmParams("超市频道")
            .moduleIndex(storeIndex)
            .itemIndex(productOffset)
            .toSpmString() + ".R" + holder.bindingAdapterPosition
        holder.itemView.trackExposure {
            it["module_name"] = "超市频道商家瀑布流模块"
            it["item_spm"] = spmBean
            it["item_id"] = item.productId
            it["shop_id"] = storeBean.shopId
        }
        SpmUtils.bindSpmParams(spmBean, holder.itemView)
    }
}
