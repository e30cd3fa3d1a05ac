/*
 * Binds the product list of one advert bean into vertical product cards, each with a cart count
 * control, a rounded image, a name, prices, an optional rank badge and tracking. For each row,
 * convert runs the bind steps in a fixed order. Every step reads only the ProductBean and the
 * holder's adapter position. bindLiveData then ties the same count control to that product's live
 * cart count, with the holder acting as lifecycle owner. One SpmParams object is shared by every
 * row, so each row sets its position on it and builds its spm string before anything else can
 * change it.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend.ad

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.TextView
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.cart.CartCacheManager
import app.renbebex.ProductSaleInterceptorFactory
import app.order.dialog.OrderCheckoutManager
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad.MarketStoreAdvertBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.cart.actions.PickUpTypes
import exposure.ExposureTracker
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import transform.RoundedCornersTransform as RoundedCornersTransformation

/**
 * The rows come from marketStoreAdvertBean.productList. showTopSale turns the rank badges on for
 * the first rows, and the single currencySymbol is used for every price.
 */
class MarketStoreAdvertGoodsVerticalAdapter(
    val marketStoreAdvertBean: MarketStoreAdvertBean,
    private val showTopSale: Boolean,
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    private val currencySymbol: String?,
    private val spmParams: SpmParams,
) : BaseLifecycleQuickAdapter<ProductBean, BaseLifecycleViewHolder>(
    LayoutIds.item_recycler_market_store_advert_goods_vertical,
    marketStoreAdvertBean.productList
) {
    override fun convert(holder: BaseLifecycleViewHolder, item: ProductBean) {
        bindCartControl(holder, item)
        loadProductImage(holder.getView(ViewIds.iv_goods), item.productImg)
        holder.setText(ViewIds.tv_goods_name, item.productName)
        bindPriceViews(holder, item)
        updateTopSaleIcon(holder)
        bindSpmAndTrack(holder, item)
    }

    /**
     * Start count is the product's minimum buy count and max is limitNum. The control is always
     * marked not sold out, and every count change goes to the one shared listener.
     */
    private fun bindCartControl(holder: BaseViewHolder, bean: ProductBean) {
        holder.getView<GoodsCountControllerView>(ViewIds.cv_product_add)
            .setGoods(bean)
            .setInterceptorChain(interceptorChainHelper.chain)
            .setSoldOut(false)
            .setStartCountEnabled(true)
            .setStartCount(bean.buyLimitMin)
            .setMaxCount(bean.limitNum)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    /**
     * The same 2dp rounded-corner transform is applied to both the placeholder and the loaded
     * image, so the card keeps its shape while loading.
     */
    private fun loadProductImage(view: ImageView, url: String) {
        ComponentLocator.getInstance()
            .forView(view)
            .load(url)
            .placeholder(
                Glide.with(view)
                    .load(AppStartupHelper.getPlaceholderRes(1))
                    .transform(RoundedCornersTransformation(DensityUtils.dpToPx(DP_IMAGE_ROUND), 0))
            )
            .transform(RoundedCornersTransformation(DensityUtils.dpToPx(DP_IMAGE_ROUND), 0))
            .build()
            .into(view)
    }

    private fun bindPriceViews(holder: BaseViewHolder, bean: ProductBean) {
        // The currency symbol is appended with a RelativeSizeSpan of 0.75, so only the symbol is
        // drawn smaller, followed by the price formatted from its integer value.
        holder.setText(ViewIds.tv_goods_price, SpannableStringBuilder().apply {
            append(currencySymbol, RelativeSizeSpan(TEXT_SIZE_RATE), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(PriceFormatter.formatCentsInt(bean.productPrice))
        })

        holder.getView<TextView>(ViewIds.tv_origin_price).apply {
            // OR-ing the strike-through flag keeps the view's other paint flags, and setting it
            // again on a recycled view changes nothing.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = PriceFormatter.concatPriceTextInt(currencySymbol, bean.orgProductPrice)
            // The struck-through original price is shown only when PickUpTypes.isDiscounted
            // accepts the current and original prices; otherwise it is hidden.
            ViewUtils.setViewsVisibleIf(
                PickUpTypes.isDiscounted(bean.productPrice, bean.orgProductPrice),
                this
            )
        }
    }

    private fun updateTopSaleIcon(holder: BaseLifecycleViewHolder) {
        // The badge is hidden when showTopSale is false or the position is 10 or more. For
        // example, position 3 with showTopSale true stays visible and gets the fourth rank
        // drawable, and position 12 is hidden and gets resource id 0.
        holder.setGone(ViewIds.iv_top_sale, !showTopSale || holder.bindingAdapterPosition >= TOP_SALE_MAX_SHOW)
        holder.setImageResource(
            ViewIds.iv_top_sale,
            when (holder.bindingAdapterPosition) {
                0 -> DrawableIds.ic_market_top_sale_1
                1 -> DrawableIds.ic_market_top_sale_2
                2 -> DrawableIds.ic_market_top_sale_3
                3 -> DrawableIds.ic_market_top_sale_4
                4 -> DrawableIds.ic_market_top_sale_5
                5 -> DrawableIds.ic_market_top_sale_6
                6 -> DrawableIds.ic_market_top_sale_7
                7 -> DrawableIds.ic_market_top_sale_8
                8 -> DrawableIds.ic_market_top_sale_9
                9 -> DrawableIds.ic_market_top_sale_10
                else -> 0
            }
        )
    }

    private fun bindSpmAndTrack(holder: BaseLifecycleViewHolder, bean: ProductBean) {
        // spmParams is shared by all rows, so this row's position must be set right before
        // bindViews and buildSpm read it. itemSpm is computed now, so the exposure callback keeps
        // this row's value even after later rows move the shared position.
        spmParams.setPosition(holder.bindingAdapterPosition)

        SpmUtils.bindViews(spmParams, holder.itemView, holder.getView(ViewIds.cv_product_add))
        val itemSpm = SpmUtils.buildSpm(spmParams)
        // The shop id is read from OrderCheckoutManager inside the callback, not at bind time, and
        // the position passed here is the raw adapter position.
        ExposureTracker.trackWithPosition(holder.itemView, holder.bindingAdapterPosition) { params ->
            params["shop_id"] = OrderCheckoutManager.getInstance().shopId
            params["item_id"] = bean.productId
            params["module_name"] = "瀑布流模块"
            params["item_spm"] = itemSpm
        }
    }

    /**
     * The holder is the lifecycle owner, so the observer is tied to the holder's lifecycle.
     * GoodsCartNumObserver pushes the cached cart count for this shop and product into the count
     * control.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: ProductBean) {
        CartCacheManager.getInstance()
            .countProductLive(item.shopId, item.productId)
            .observe(holder, GoodsCartNumObserver(holder.getView(ViewIds.cv_product_add)))
    }

    companion object {
        /**
         * The badge limit matches the ten rank drawables in updateTopSaleIcon.
         */
        private const val TOP_SALE_MAX_SHOW = 10
        private const val TEXT_SIZE_RATE = 0.75f
        private const val DP_IMAGE_ROUND = 2f
    }

}
