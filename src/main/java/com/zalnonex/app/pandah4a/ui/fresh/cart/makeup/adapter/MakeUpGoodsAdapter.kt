/*
 * Binds each GoodsBean into a make-up goods row, covering name, description, image, current and
 * struck-through original price, tag chips, a sold-out mask, a cart-count controller and exposure
 * tracking. convert refills every view on each bind. bindLiveData separately observes the item's
 * cart count, using the holder as lifecycle owner, so the count controller updates without a
 * rebind. The interceptor chain holder, the image request builder and the rounded transform are
 * each built once on first use and shared by all rows. Count changes go to the listener supplied
 * by the owner.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.adapter

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestBuilder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter
import app.fresh.util.GoodsTagHelper
import app.intercept.InterceptorChainHolder
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ViewIds
import lanvario.business.LanvaRioBusiness
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import lazyinit.LazyFactory
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import exposure.ExposureTracker
import transform.RoundedCornersTransform

/**
 * Goods adapter for makeup page.
 */
class MakeUpGoodsAdapter(
    private val iBaseView: BaseView<*>,
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
) : BaseLifecycleQuickAdapter<GoodsBean, BaseLifecycleViewHolder>(LayoutIds.item_recycler_make_up_goods) {

    /**
     * Built on first bind and reused for every row, so all count controllers share one interceptor
     * chain made for the hosting view.
     */
    private val cartCountHelper: Lazy<InterceptorChainHolder> = LazyFactory.create {
        InterceptorChainHolder(iBaseView)
    }

    /**
     * Shared 8dp rounded image request, created on first use and reused for every image load.
     */
    private val imageRequestBuilder: Lazy<RequestBuilder<Drawable>> = LazyFactory.create {
        GlideImages.loadRoundedImage(context, DensityUtils.dpToPx(8f))
    }

    private val roundedTransform: Lazy<RoundedCornersTransform> = LazyFactory.create {
        RoundedCornersTransform(DensityUtils.dpToPx(8f))
    }

    override fun bindLiveData(holder: BaseLifecycleViewHolder, goodsBean: GoodsBean) {
        // Sold-out goods (status 0) get no cart-count observer; convert hides their count
        // controller as well.
        if (goodsBean.getStatus() == 0) return
        LanvaRioBusiness.observeCartCount(goodsBean).observe(
            holder,
            GoodsCartNumObserver(holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count))
        )
    }

    override fun convert(holder: BaseLifecycleViewHolder, goodsBean: GoodsBean) {
        GoodsTagHelper.bindGoodsName(holder.getView<TextView>(ViewIds.tv_goods_name), goodsBean)
        holder.setText(ViewIds.tv_goods_desc, goodsBean.getGoodsTitle())
        // Collapses the description view when the title is null or empty, so no blank line takes
        // space.
        holder.setGone(ViewIds.tv_goods_desc, StringUtils.isNullOrEmpty(goodsBean.getGoodsTitle()))
        loadGoodsImage(goodsBean, holder)
        bindPrice(holder, goodsBean)
        GoodsTagHelper.loadGoodsLabelImage(holder.getView<ImageView>(ViewIds.iv_goods_property_label), goodsBean)
        // Pre-sale delivery time reaches the tag row only when inventory type is 1; any other type
        // passes null.
        val deliveryTimeOfPreSell =
            if (goodsBean.getInventoryType() == 1) goodsBean.getDeliveryTimeOfPreSell() else null
        val goodsLabelContainer = holder.getView<FlexboxLayout>(ViewIds.fl_goods_label)
        // Recycled holders still hold the previous item's tags, so clearing first stops chips from
        // piling up across binds.
        goodsLabelContainer.removeAllViews()
        GoodsTagHelper.addTagsWithDiscount(
            goodsLabelContainer,
            goodsBean.getGoodsTag()?.getDiscountTagList(),
            deliveryTimeOfPreSell
        )
        // Status 0 shows the mask and the restocking label and hides the count controller; every
        // other status does the reverse.
        val goodsSoldOut = goodsBean.getStatus() == 0
        holder.setGone(ViewIds.v_mask, !goodsSoldOut)
        holder.setGone(ViewIds.tv_restocking, !goodsSoldOut)
        ViewUtils.setViewsVisibleIf(!goodsSoldOut, holder.getView<View>(ViewIds.gccv_cart_count))
        // The controller is bound even when hidden, so it always refers to the current item.
        bindCartCount(holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count), goodsBean)
        bindExposure(holder, goodsBean)
    }

    private fun bindCartCount(cartCountView: GoodsCountControllerView, goodsBean: GoodsBean) {
        cartCountView.setGoods(goodsBean)
            .setInterceptorChain(cartCountHelper.value.getChain())
            .setStartCountEnabled(true)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    private fun bindExposure(holder: BaseLifecycleViewHolder, goodsBean: GoodsBean) {
        // Position is read at bind time, and the same params feed both the exposure payload and
        // the SPM binding.
        val params = SpmParams(iBaseView.screenName)
            .withPosition(holder.bindingAdapterPosition)
        ExposureTracker.track(
            holder.itemView!!,
            holder.bindingAdapterPosition
        ) {
            it.put("goods_id", goodsBean.getGoodsId())
            it.put("item_spm", SpmUtils.getItemSpm(params))
        }
        // Binding the same params to the row and to the count controller gives both the same
        // screen name and position.
        SpmUtils.bindSpm(params, holder.itemView, holder.getView<View>(ViewIds.gccv_cart_count))
    }

    private fun loadGoodsImage(goodsBean: GoodsBean, holder: BaseLifecycleViewHolder) {
        ComponentLocator.getInstance().forContext(context)
            .load(goodsBean.getGoodsPic())
            .withRequestBuilder(imageRequestBuilder.value)
            .withTransform(roundedTransform.value)
            .into(holder.getView<ImageView>(ViewIds.iv_goods))
    }

    private fun bindPrice(holder: BaseLifecycleViewHolder, goodsBean: GoodsBean) {
        holder.setText(
            ViewIds.tv_goods_price,
            GoodsPriceFormatter.formatPriceText(goodsBean.getPrice(), goodsBean.getOriginalPrice(), goodsBean.getCurrency())
        )
        holder.setGone(ViewIds.tv_goods_original_price, !GoodsPriceFormatter.isOriginalPriceVisible(goodsBean))
        // When the current price is non-empty, the original-price view gets the currency followed
        // by the original price, for example "£" and "3.50" give "£3.50". Whether that view is
        // shown was already decided by the line above.
        if (StringUtils.isNotEmpty(goodsBean.getPrice())) {
            val tv = holder.getView<TextView>(ViewIds.tv_goods_original_price)
            val formatPrice = String.format("%s%s", goodsBean.getCurrency(), goodsBean.getOriginalPrice())
            tv.text = formatPrice
            // ORing in the strike-through keeps any paint flags already set on the view.
            tv.paint.flags = tv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
