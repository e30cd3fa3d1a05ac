/*
 * Shows a vertical list of recommended goods, each with an image, prices and a cart count control.
 * convert fills each row in a fixed order: name, image, price, count control, then tracking.
 * bindLiveData ties a cart-count observer to the holder's lifecycle, so the count control follows
 * cart changes while the row is alive. The Glide request and the 2 dp rounded-corner transform are
 * created once, at the first image load, and then reused for every row. The product list is copied
 * into a mutable list for the base adapter.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.adapter.cart

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestBuilder
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import exposure.ExposureTracker
import lanvario.business.LanvaRioBusiness
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter
import app.fresh.util.AnalyticsEvents as GoodsTrackUtils
import app.intercept.InterceptorChainHolder
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import topic.TopicTitleHelper
import transform.RoundedCornersTransform

/**
 * 竖向结构购物车商品列表
 */
class AddCartGoodsVerticalAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: InterceptorChainHolder,
    private val spmParams: SpmParams,
    private val moduleName: String?,
    private val sectionIndex: Int,
    private val productList: List<GoodsBean>
) : BaseLifecycleQuickAdapter<GoodsBean, BaseLifecycleViewHolder>(
    LayoutIds.item_recycler_add_cart_goods_vertical,
    productList.toMutableList()
) {

    /**
     * Lazy, so context is read on the first image load and not when the adapter is constructed;
     * every later row reuses the same instance.
     */
    private val glideRequestLazy = lazy { createGlideRequest(context) }
    private val roundedTransformLazy = lazy { createRoundedTransform() }

    private val glideRequestBuilder: RequestBuilder<Drawable>
        get() = glideRequestLazy.value

    private val roundedTransform: RoundedCornersTransform
        get() = roundedTransformLazy.value

    private fun loadGoodsImage(item: GoodsBean, imageView: ImageView) {
        ComponentLocator.getInstance()
            .with(context).load(item.goodsPic)
            .setRequestBuilder(glideRequestBuilder)
            .setTransform(roundedTransform)
            .build()
            .into(imageView)
    }

    private fun bindTracking(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        // The location comes from sectionIndex, meaning the module's place in the feed, and the
        // index comes from this row's position. The same section therefore yields one location for
        // all its rows, each with its own index.
        val builder = TopicTitleHelper.copySpmParams(spmParams)
            .setLocation(TopicTitleHelper.getPositionTitle(sectionIndex, "加购推荐"))
            .setIndex(holder.bindingAdapterPosition)

        // Exposure data combines the goods and relate ids, the module name, the row's spm string,
        // and the search parameters from buildPfSearchParams.
        ExposureTracker.track(holder.itemView) {
            it["goods_id"] = item.goodsId
            it["module_name"] = moduleName
            it["item_spm"] = SpmUtils.toSpmString(builder)
            it["pf_relate_goods_id"] = item.relateGoodsId
            it.putAll(GoodsTrackUtils.buildPfSearchParams(item, true))
        }
        // The same spm builder is bound to both the whole row and the count control, so actions on
        // either carry this row's location and index.
        SpmUtils.bind(
            builder,
            holder.itemView,
            holder.getView(ViewIds.gccv_cart_count)
        )
    }

    private fun bindPrice(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        holder.setText(ViewIds.tv_goods_price, GoodsPriceFormatter.formatPrice(item.price, item.originalPrice, item.currency))
        // Hidden when hasOriginalPrice is false; setGone also makes the view visible again on a
        // recycled row that has an original price.
        holder.setGone(ViewIds.tv_origin_price, !GoodsPriceFormatter.hasOriginalPrice(item))
        // Visibility was already decided from hasOriginalPrice above, and this guard checks price,
        // not originalPrice.
        if (StringUtils.isNotEmpty(item.price)) {
            val textView = holder.getView<TextView>(ViewIds.tv_origin_price)
            // A currency of "£" with an originalPrice of "3.50" gives "£3.50".
            val originPrice = String.format("%s%s", item.currency, item.originalPrice)
            textView.text = originPrice
            // OR adds strikethrough while keeping the paint's other flags, such as anti-aliasing.
            textView.paint.flags = textView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    private fun bindCountView(view: GoodsCountControllerView, item: GoodsBean) {
        view.setGoods(item)
            .setChain(interceptorChainHelper.getChain())
            .setStartCountEnabled(true)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        // The holder serves as the LifecycleOwner, so the observer is removed along with the
        // holder's lifecycle rather than outliving the row.
        LanvaRioBusiness.observeCartCount(item).observe(
            holder,
            GoodsCartNumObserver(holder.getView(ViewIds.gccv_cart_count))
        )
    }

    override fun convert(helper: BaseLifecycleViewHolder, item: GoodsBean) {
        helper.setText(ViewIds.tv_goods_name, item.goodsName)
        val imageView = helper.getView<ImageView>(ViewIds.iv_goods)
        loadGoodsImage(item, imageView)
        bindPrice(helper, item)
        val countView = helper.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count)
        bindCountView(countView, item)
        // Runs after bindCountView, so the count control is already configured when bindTracking
        // attaches spm data to it.
        bindTracking(helper, item)
    }

    /**
     * Stateless factories; the lazy fields call them once per adapter, and each row shares the
     * results.
     */
    private companion object {
        private fun createGlideRequest(context: Context): RequestBuilder<Drawable> {
            return GlideImages.loadRoundedImage(context, DensityUtils.dpToPx(2f))
        }

        private fun createRoundedTransform(): RoundedCornersTransform {
            return RoundedCornersTransform(DensityUtils.dpToPx(2f))
        }
    }
}
