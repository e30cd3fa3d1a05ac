/*
 * Binds each recommended GoodsBean to a fixed-width row showing image, name, property label, tags,
 * prices, a cart count controller and exposure tracking. The Glide request, the corner transform
 * and the item width are each built once per adapter on first use and then reused for every row.
 * Each row's count controller receives the listener and interceptor chain supplied by the dialog.
 * bindLiveData observes that item's cart count through the row's lifecycle and feeds it to the
 * same controller.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.adapter

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter
import app.fresh.util.GoodsTagHelper
import app.intercept.InterceptorChainHolder
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.bumptech.glide.RequestBuilder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import lanvario.business.LanvaRioBusiness
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import exposure.ExposureTracker
import transform.RoundedCornersTransform

/**
 * dataSet may be null, and it goes straight to the base adapter as the initial list.
 */
class GoodsDetailsAddCartRecommendAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: InterceptorChainHolder,
    private val dataSet: MutableList<GoodsBean>? = null
) : BaseLifecycleQuickAdapter<GoodsBean, BaseLifecycleViewHolder>(
    LayoutIds.item_recycler_goods_details_add_cart_recommend, dataSet
) {
    /**
     * These are lazy because they need context, so they are first read when a row is bound.
     */
    private val glideRequestLazy by lazy { buildImageRequest() }
    private val cornerTransformLazy by lazy { createCornerTransform() }
    private val itemWidthLazy by lazy { calculateItemWidth() }

    // ----- 根据 goods 信息来绑定相关 view ------
    private fun showImage(goods: GoodsBean, helper: BaseLifecycleViewHolder) {
        // Every row shares one request builder and one rounded-corner transform.
        ComponentLocator.getInstance()
            .forContext(context)
            .load(goods.goodsPic)
            .requestBuilder(getGlideRequest())
            .transform(getCornerTransform())
            .into(helper.getView<ImageView>(ViewIds.iv_goods))
    }

    private fun showTags(goods: GoodsBean, helper: BaseLifecycleViewHolder) {
        /**
         * 预售商品显示 tag 时，需带上预售配送时间
         */
        val preSellTime = if (goods.inventoryType == 1) {
            goods.deliveryTimeOfPreSell
        } else {
            null
        }

        val view = helper.getView<FlexboxLayout>(ViewIds.fl_goods_label)
        // Rows are recycled, so tags from the previously bound goods are cleared before new ones
        // are added.
        view.removeAllViews()
        val tag = goods.goodsTag

        // A null goodsTag sends a null discount list.
        GoodsTagHelper.addTagsWithDiscount(
            view,
            tag?.discountTagList,
            preSellTime
        )
    }

    private fun bindProperty(goods: GoodsBean, helper: BaseLifecycleViewHolder) {
        GoodsTagHelper.loadGoodsLabelImage(
            helper.getView<ImageView>(ViewIds.iv_goods_property_label),
            goods
        )
    }

    private fun bindPrice(helper: BaseLifecycleViewHolder, goods: GoodsBean) {
        helper.setText(
            ViewIds.tv_sale_price,
            GoodsPriceFormatter.formatSalePrice(goods.price, goods.originalPrice, goods.currency)
        )

        val hasOriginalPrice = GoodsPriceFormatter.hasOriginalPrice(goods)
        // The strike-through price is hidden unless GoodsPriceFormatter reports an original price.
        helper.setGone(ViewIds.tv_strike_through_price, !hasOriginalPrice)
        // The text and strike flag depend on price being non-empty, while visibility was set
        // separately above. For example, currency "£" and originalPrice "3.50" give "£3.50".
        if (StringUtils.isNotEmpty(goods.price)) {
            val originPrice = helper.getView<TextView>(ViewIds.tv_strike_through_price)
            originPrice.text = String.format("%s%s", goods.currency, goods.originalPrice)
            // OR keeps the existing paint flags, and repeated binds leave the strike flag set only
            // once.
            originPrice.getPaint().flags = originPrice.getPaint().flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * 绑定购物车加购容器
     */
    private fun bindCartControl(view: GoodsCountControllerView, goods: GoodsBean) {
        // The chain comes from the dialog's holder and the listener is shared, so increases in any
        // row reach the dialog.
        view.setGoods(goods)
            .setChain(interceptorChainHelper.getChain())
            .setStartCountEnabled(true)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        // The holder is the lifecycle owner, so count updates reach this row's controller only
        // while that owner is active.
        LanvaRioBusiness.observeCartCount(item)
            .observe(
                holder,
                GoodsCartNumObserver(holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count))
            )
    }

    override fun convert(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        /**
         * 动态计算每项宽度
         */
        val lp = holder.itemView.layoutParams
        (lp as? ViewGroup.MarginLayoutParams)?.let {
            it.width = itemWidth
        }

        GoodsTagHelper.bindGoodsName(holder.getView<TextView>(ViewIds.tv_goods_name), item)
        showImage(item, holder)
        bindProperty(item, holder)
        showTags(item, holder)
        bindPrice(holder, item)
        bindCartControl(holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count), item)
        // Tracking is bound last, after every view has its data.
        bindTracking(holder, item)
    }

    private fun bindTracking(helper: BaseLifecycleViewHolder, goods: GoodsBean) {
        val spm = SpmParams("PF商品详情页")
            .setModuleName("加购推荐")
            .setPosition(helper.bindingAdapterPosition)

        // The exposure payload carries the goods id, module name, item spm and the related goods
        // id.
        ExposureTracker.expose(helper.itemView) { map ->
            map["goods_id"] = goods.goodsId
            map["module_name"] = "加购推荐"
            map["item_spm"] = SpmUtils.getItemSpm(spm)
            map["pf_relate_goods_id"] = goods.relateGoodsId
        }

        // The row and its count controller get the same spm.
        SpmUtils.bindView(spm, helper.itemView, helper.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count))
    }

    private fun buildImageRequest(): RequestBuilder<Drawable> {
        return GlideImages.loadRoundedImage(context, DensityUtils.dpToPx(4f))
    }

    private fun createCornerTransform(): RoundedCornersTransform {
        return RoundedCornersTransform(DensityUtils.dpToPx(6f))
    }

    private fun calculateItemWidth(): Int {
        // Screen width minus 20dp, divided by 3.5, so about three and a half items fit across. For
        // example, at 1080px and density 3, (1080 − 60) / 3.5 = 291.4, which truncates to 291.
        return ((ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(20f)) / 3.5).toInt()
    }

    /**
     * Reads the lazily computed width, so the screen is measured only once per adapter.
     */
    private val itemWidth: Int
        get() = itemWidthLazy

    private fun getGlideRequest() = glideRequestLazy

    private fun getCornerTransform() = cornerTransformLazy
}
