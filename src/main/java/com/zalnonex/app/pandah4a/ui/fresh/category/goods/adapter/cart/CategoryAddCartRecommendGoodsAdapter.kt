/*
 * Binds one recommended goods row: name, rounded image, a time or discount label, sale and
 * struck-through prices, a cart count controller and exposure and SPM tracking. The count
 * controller is configured in convert, and bindLiveData then keeps its number current by observing
 * that goods item's cart count with the holder as lifecycle owner. The thumbnail request and
 * corner transform are built once, on first use, and shared by every row. Tracking combines the
 * constructor's SpmParams and sourcePosition with each holder's position.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.goods.adapter.cart

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestBuilder
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.intercept.InterceptorChainHolder
import exposure.ExposureTracker
import lanvario.business.LanvaRioBusiness
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter
import app.image.ImageLoader
import lazyinit.LazyFactory
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import topic.TopicTitleHelper
import transform.RoundedCornersTransform

class CategoryAddCartRecommendGoodsAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: InterceptorChainHolder,
    private val spmParams: SpmParams,
    private val sourcePosition: Int,
    private val goodsList: MutableList<GoodsBean>?,
) : BaseLifecycleQuickAdapter<GoodsBean, BaseLifecycleViewHolder>(
    LayoutIds.item_recycler_fresh_category_add_cart_recommend_goods, goodsList
) {

    /**
     * The thumbnail uses 4dp corners while the full image gets a 6dp transform; lazy creation
     * means context is first read when an image is bound.
     */
    private val imageRequestBuilderLazy = LazyFactory.create { GlideImages.loadRoundedImage(context, DensityUtils.dpToPx(4.0f)) }
    private val imageTransformationLazy = LazyFactory.create { RoundedCornersTransform(DensityUtils.dpToPx(6.0f)) }

    private fun getImageRequestBuilder(): RequestBuilder<Drawable> = imageRequestBuilderLazy.value

    private fun getImageTransformation(): RoundedCornersTransform = imageTransformationLazy.value

    override fun convert(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        holder.setText(ViewIds.tv_goods_name, item.goodsName)
        bindGoodsImage(item, holder)
        bindCountController(holder.getView(ViewIds.gccv_cart_count), item)
        // Pre-sale goods show their delivery time, others fall back to the first discount tag
        var label = if (item.inventoryType == 1) {
            item.deliveryTimeOfPreSell
        } else {
            null
        }
        val labelView = holder.getView<TextView>(ViewIds.tv_discount_label)
        val color = if (StringUtils.isNullOrEmpty(label)) ResourceIds.c_ff4622 else ResourceIds.c_199bff
        labelView.setTextColor(ContextCompat.getColor(context, color))
        labelView.setBackgroundResource(if (StringUtils.isNullOrEmpty(label)) DrawableIds.bg_add_cart_recommend_goods_label else DrawableIds.bg_add_cart_recommend_time_label)
        if (StringUtils.isNullOrEmpty(label)) {
            label = item.goodsTag?.discountTagList?.firstOrNull()?.name
        }
        // The label is hidden only when neither a pre-sale time nor a first discount tag name has
        // content.
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(label), labelView)
        labelView.text = label
        bindPrice(holder, item)
        bindItemTrack(holder, item)
    }

    private fun bindGoodsImage(item: GoodsBean, holder: BaseLifecycleViewHolder) {
        ImageLoader.getInstance().forContext(context).load(item.goodsPic).thumbnail(getImageRequestBuilder())
            .transform(getImageTransformation()).into(holder.getView<ImageView>(ViewIds.iv_goods))
    }

    private fun bindItemTrack(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        // The title joins sourcePosition with the module-name literal that is also sent in the
        // exposure payload, and the position is the row's current binding position.
        val spm = TopicTitleHelper.of(spmParams).withTitle(TopicTitleHelper.title(sourcePosition, "\u52a0\u8d2d\u63a8\u8350")).withPosition(holder.bindingAdapterPosition)
        // Records this row's exposure with the goods id, module name, derived item SPM and related
        // goods id.
        ExposureTracker.trackExposure(holder.itemView) {
            it["goods_id"] = item.goodsId
            it["module_name"] = "\u52a0\u8d2d\u63a8\u8350"
            it["item_spm"] = SpmUtils.getItemSpm(spm)
            it["pf_relate_goods_id"] = item.relateGoodsId
        }
        // The same SPM goes on the whole row and on the count controller, so both views carry
        // identical tracking data.
        SpmUtils.bind(spm, holder.itemView, holder.getView<View>(ViewIds.gccv_cart_count))
    }

    private fun bindPrice(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        holder.setText(ViewIds.tv_sale_price, GoodsPriceFormatter.formatPrice(item.price, item.originalPrice, item.currency))
        // The struck-through price shows only when GoodsPriceFormatter.hasDiscount reports a
        // discount.
        holder.setGone(ViewIds.tv_strike_through_price, !GoodsPriceFormatter.hasDiscount(item))
        // The text is filled whenever price is non-empty, whatever the visibility above. OR-ing
        // the strike flag keeps the other paint flags and changes nothing on rebinding.
        if (StringUtils.isNotEmpty(item.price)) {
            holder.getView<TextView>(ViewIds.tv_strike_through_price).apply {
                text = String.format("%s%s", item.currency, item.originalPrice)
                paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    /**
     * The interceptor chain is fetched from the holder on every bind rather than stored, and
     * start-count mode is switched on for these rows.
     */
    private fun bindCountController(view: GoodsCountControllerView, item: GoodsBean) {
        view.setGoods(item)
            .setInterceptorChain(interceptorChainHelper.getChain())
            .setStartCountEnabled(true)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    /**
     * Each row observes its own goods item's cart count and pushes it into that row's count
     * controller while the holder's lifecycle is active.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        LanvaRioBusiness.observeCartCount(item).observe(
            holder, GoodsCartNumObserver(holder.getView(ViewIds.gccv_cart_count))
        )
    }
}
