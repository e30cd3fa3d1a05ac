/*
 * Binds one cart row in the short-stock list: image, name, price, a quantity stepper and a nested
 * list of meal-deal goods. The list mixes these rows with ShortStockGoodsBean rows, and each cart
 * row looks back through the shared adapter to find the nearest such row above it. When that row's
 * sku matches its own, the name is highlighted. Quantity changes go to the injected listener and
 * pass through the chain taken from the injected helper.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.stock.adapter

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.interceptor.FreshAddCartChainHelper
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ShortStockGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.stock.entity.ShortStockCartBean
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshPrice
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolSize

/**
 * Binder of goods
 */
class ShortStockCartGoodsBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: FreshAddCartChainHelper
) : QuickItemBinder<ShortStockCartBean>() {

    /**
     * Built once on first use and shared by every row this binder draws, so rebinding does not
     * rebuild the placeholder request.
     */
    private val defaultGoodsThumbnail: RequestBuilder<Drawable> by lazy {
        BusinessGlide.getDefaultThumbnail(context, ToolSize.dp2px(6f))
    }

    private val defaultGoodsTransformation by lazy {
        CornersTransformation(ToolSize.dp2px(6f))
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_short_stock_cart_goods
    }

    /**
     * Each bind replaces the image request, text, colour, stepper state and nested adapter, so a
     * recycled holder carries nothing over from its previous item.
     */
    override fun convert(holder: BaseViewHolder, data: ShortStockCartBean) {
        ImageLoader.getIns().with(context)
            .load(data.goodsPic)
            .thumbnail4Drawable(defaultGoodsThumbnail)
            .transform(defaultGoodsTransformation)
            .into(holder.getView(R.id.iv_goods))
        holder.setText(R.id.tv_goods_name, data.goodsName)
        // The result is also handed to the nested adapter so meal-deal rows get the same parent
        // sku.
        val parentShortStockGoodsSku = findShortStockGoodsSku(holder)
        val matchedGoodsColor = ContextCompat.getColor(context,
            if (parentShortStockGoodsSku == data.goodsSkuId) R.color.c_ff876f else R.color.theme_font)
        holder.setTextColor(R.id.tv_goods_name, matchedGoodsColor)
        holder.setText(R.id.tv_goods_price,
            BusinessFreshPrice.buildPriceString(data.price, data.currency))
        setGoodsNum(holder, data)
        // A new adapter is created on every bind from this item's goodsSkuList.
        val rvTorroZaGoods = holder.getView<RecyclerView>(R.id.rv_meal_deal_goods)
        rvTorroZaGoods.adapter = ShortStockTorroZaGoodsAdapter(parentShortStockGoodsSku,
            data.goodsSkuList)
    }

    /**
     * Set quantity of goods
     */
    private fun setGoodsNum(holder: BaseViewHolder, shortStockGoodsBean: ShortStockCartBean) {
        val goodsCountView = holder.getView<GoodsCountControllerView>(R.id.gccv_cart_count)
        goodsCountView.setGoods(shortStockGoodsBean)
            .setChain(interceptorChainHelper.chain)
            .setOnCountChangedListener(onCountChangedListener)
            .setAddDisabled(shortStockGoodsBean.specialTopicType == 9)
            .setCount(shortStockGoodsBean.goodsCount)
            .setSoldOut(false)
    }

    /**
     * Walks backwards from this row to position 0 and returns the goodsSkuId of the first
     * ShortStockGoodsBean found. With a header of sku 5 at 0 and cart rows at 1 and 2, row 2
     * checks 2, then 1, then 0 and returns 5.
     */
    private fun findShortStockGoodsSku(holder: BaseViewHolder): Long {
        for (position in holder.bindingAdapterPosition downTo 0) {
            val item = adapter.getItemOrNull(position)
            if (item is ShortStockGoodsBean) {
                return item.goodsSkuId
            }
        }
        // Reached when no ShortStockGoodsBean lies above, or when bindingAdapterPosition is -1,
        // which makes the range empty.
        return 0
    }

}
