/*
 * Binds each recommended GoodsBean row: name, rounded image, property label, discount and pre-sale
 * tags, the price pair, a cart-count controller, exposure tracking and SPM. bindLiveData
 * subscribes the row's counter to the item's cart count, with the holder as lifecycle owner, while
 * convert fills in the rest. Add-to-cart checks and count callbacks are not handled here; they go
 * to the interceptor chain holder and the listener supplied by the host.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.cart.adapter

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.RequestBuilder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.isNotEmpty

import exposure.trackExposure
import lanvario.business.LanvaRioBusiness
import app.fresh.util.AnalyticsEvents
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter
import app.fresh.util.GoodsTagHelper
import app.provider.ComponentLocator
import app.intercept.InterceptorChainHolder
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import transform.RoundedCornersTransform

/**
 * Description: 加购推荐全部商品列表数据适配器
 */
class AddCartRecommendAllAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: InterceptorChainHolder,
    private val pageName: String,
    private val goodsList: MutableList<GoodsBean>?
) : BaseLifecycleQuickAdapter<GoodsBean, BaseLifecycleViewHolder>(
    LayoutIds.item_recycler_add_cart_recommend_all,
    goodsList
) {

    /**
     * Built once from the adapter's context on the first image load, with a 4dp corner, and reused
     * by every row.
     */
    private val glideRequestBuilder: RequestBuilder<Drawable> by lazy {
        GlideImages.loadRoundedImage(context, dpToPx(4f))
    }
    /**
     * A separate 6dp RoundedCornersTransform, also created once and passed to every image load
     * alongside the builder.
     */
    private val roundedTransform by lazy { RoundedCornersTransform(dpToPx(6f)) }

    override fun bindLiveData(
        holder: BaseLifecycleViewHolder,
        item: GoodsBean
    ) {
        // The holder is the lifecycle owner, so this observer follows the row holder's lifecycle
        // and updates the same gccv_cart_count view that bindCountController configures.
        LanvaRioBusiness
            .observeCartCount(item)
            .observe(holder, GoodsCartNumObserver(holder.getView(ViewIds.gccv_cart_count)))
    }

    override fun convert(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        GoodsTagHelper.bindGoodsName(holder.getView(ViewIds.tv_goods_name), item)
        loadGoodsImage(item, holder)
        GoodsTagHelper.loadGoodsLabelImage(
            holder.getView(ViewIds.iv_goods_property_label),
            item
        )

        // Pre-sale goods show their delivery time as an extra tag
        val campaignTag = if (item.inventoryType == 1) item.deliveryTimeOfPreSell else null
        val goodsTagLayout = holder.getView<FlexboxLayout>(ViewIds.fl_goods_label)
        // Tags are added as views, so a recycled row is cleared first; otherwise its old tags
        // would stack with the new ones.
        goodsTagLayout.removeAllViews()
        GoodsTagHelper.addTagsWithDiscount(
            goodsTagLayout,
            item.goodsTag?.discountTagList,
            campaignTag
        )

        bindPrice(holder, item)
        bindCountController(
            holder.getView(ViewIds.gccv_cart_count),
            item
        )

        bindTrack(holder, item)
    }

    private fun bindTrack(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        // The position is bindingAdapterPosition at bind time, so the third row gets 2; one
        // SpmParams feeds both item_spm and the SPM bound to views below.
        val spm = SpmParams(pageName).setModuleName("全部加购推荐").setPosition(holder.bindingAdapterPosition)
        holder.itemView.trackExposure {
            it["goods_id"] = item.goodsId
            it["module_name"] = "全部加购推荐"
            it["item_spm"] = SpmUtils.buildItemSpm(spm)
            it["pf_relate_goods_id"] = item.relateGoodsId
            it.putAll(AnalyticsEvents.buildPfSearchParams(item, true))
        }
        SpmUtils.bindSpm(spm, holder.itemView, holder.getView(ViewIds.gccv_cart_count))
    }

    private fun loadGoodsImage(
        goodsBean: GoodsBean,
        holder: BaseLifecycleViewHolder
    ) {
        ComponentLocator.getInstance()
            .forContext(context)
            .load(goodsBean.goodsPic)
            .requestBuilder(glideRequestBuilder)
            .transform(roundedTransform)
            .into(holder.getView<ImageView>(ViewIds.iv_goods))
    }

    /**
     * The sale price text comes from the formatter; isShowOriginalPrice alone decides whether the
     * strike-through view is shown.
     */
    private fun bindPrice(holder: BaseLifecycleViewHolder, goodsBean: GoodsBean) {
        holder.setText(
            ViewIds.tv_sale_price,
            GoodsPriceFormatter.formatSalePrice(
                goodsBean.price,
                goodsBean.originalPrice,
                goodsBean.currency
            )
        )
        holder.setGone(
            ViewIds.tv_strike_through_price,
            !GoodsPriceFormatter.isShowOriginalPrice(goodsBean)
        )
        // The text is the currency followed directly by originalPrice, so "£" and "3.50" give
        // "£3.50"; the strike flag is ORed in, so other paint flags are kept.
        if (goodsBean.price.isNotEmpty()) {
            val tvStrikeThroughPrice =
                holder.getView<TextView>(ViewIds.tv_strike_through_price)
            tvStrikeThroughPrice.text = String.format(
                "%s%s",
                goodsBean.currency,
                goodsBean.originalPrice
            )
            tvStrikeThroughPrice.paint.flags = tvStrikeThroughPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    private fun bindCountController(
        countControllerView: GoodsCountControllerView,
        goodsBean: GoodsBean
    ) {
        // Every bind reconfigures the controller with the current item, a chain from the shared
        // holder, start-count enabled and the host's listener.
        countControllerView
            .setGoods(goodsBean)
            .setInterceptorChain(interceptorChainHelper.getChain())
            .setStartCountEnabled(true)
            .setOnSizeChangeListener(onCountChangedListener)
    }
}
