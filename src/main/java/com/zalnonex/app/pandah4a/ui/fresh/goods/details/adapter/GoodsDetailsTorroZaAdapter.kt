/*
 * Binds each TorroZa bean into a card on the goods details screen: image and title, discount text,
 * sale price and struck-through original price, a cart count controller, and exposure tracking.
 * convert runs these binders in a fixed order on every bind. bindLiveData ties the count
 * controller to the cart count observed for the item's specialTopicId, with the holder as
 * lifecycle owner. The count listener and interceptor chain holder come from the constructor and
 * are handed to every controller, so cart changes from any card go through the same listener and
 * chain.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.adapter

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.intercept.InterceptorChainHolder
import com.bumptech.glide.RequestBuilder
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import exposure.ExposureTracker
import app.provider.ComponentLocator
import app.torroza.SyneNo
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import topic.TopicTitleHelper
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter

class GoodsDetailsTorroZaAdapter(private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener, private val interceptorChainHelper: InterceptorChainHolder) : BaseLifecycleQuickAdapter<TorroZaBean, BaseLifecycleViewHolder>(LayoutIds.item_recycler_goods_details_meal_deal) {

    /**
     * A thumbnail request with 6 dp rounded corners, built on the first image load and reused for
     * every item.
     */
    private val requestBuilder: Lazy<RequestBuilder<Drawable>> = lazy { GlideImages.loadRoundedImage(context, DensityUtils.dpToPx(6f)) }

    private fun getRequestBuilder(): RequestBuilder<Drawable> = requestBuilder.value

    override fun convert(holder: BaseLifecycleViewHolder, item: TorroZaBean) {
        adjustItemWidth(holder)
        bindTorroZaImage(holder, item)
        bindDiscountInfo(holder, item)
        bindStrikePrice(holder, item)
        bindCountController(holder, item)
        bindSpmTracking(holder, item)
    }

    private fun adjustItemWidth(holder: BaseLifecycleViewHolder) {
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // A lone card fills the row; with two or more items, each card is fixed at 320 dp, so
        // three items give three 320 dp cards. Reassigning layoutParams makes the view apply the
        // new width.
        params.width = if (getDefItemCount() == 1) ViewGroup.LayoutParams.MATCH_PARENT else DensityUtils.dpToPx(320f)
        holder.itemView.layoutParams = params
    }

    private fun bindTorroZaImage(holder: BaseLifecycleViewHolder, item: TorroZaBean) {
        ComponentLocator.getInstance().forContext(context)
            .load(item.pic)
            .thumbnail(getRequestBuilder())
            .roundedCorners(DensityUtils.dpToPx(6f))
            .into(holder.getView(ViewIds.iv_meal_deal))
        holder.setText(ViewIds.tv_meal_deal_name, item.title)
    }

    private fun bindDiscountInfo(holder: BaseLifecycleViewHolder, item: TorroZaBean) {
        holder.run {
            setText(
                ViewIds.tv_discount_content,
                GoodsPriceFormatter.formatPrice(item.preferentialPrice, item.currency)
            )
            // Hides the whole discount group when preferentialPrice is empty, so the text set just
            // above is not shown in that case.
            setGone(ViewIds.group_discount, StringUtils.isEmpty(item.preferentialPrice))
        }
    }

    private fun bindStrikePrice(holder: BaseLifecycleViewHolder, item: TorroZaBean) {
        holder.setText(ViewIds.tv_sale_price, GoodsPriceFormatter.formatSalePrice(item.price, item.originPrice, item.currency))
        val hasDiscount = GoodsPriceFormatter.isPriceDiscounted(item.price, item.originPrice)
        // The strike flag is OR'd in, so other paint flags stay and setting it again on a recycled
        // view changes nothing. The view is shown only when hasDiscount is true.
        holder.getView<TextView>(ViewIds.tv_strike_through_price).apply {
            text = GoodsPriceFormatter.formatPrice(item.originPrice, item.currency)
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            ViewUtils.setViewsVisibleIf(hasDiscount, this)
        }
    }

    private fun bindCountController(holder: BaseLifecycleViewHolder, item: TorroZaBean) {
        // The goods, chain, start-count flag and shared listener are set on every bind, because a
        // recycled controller may still hold another item.
        holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count)
            .setGoods(item)
            .setInterceptorChain(interceptorChainHelper.getChain())
            .setStartCountEnabled(true)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    private fun bindSpmTracking(holder: BaseLifecycleViewHolder, item: TorroZaBean) {
        // The position comes from bindingAdapterPosition at bind time. The same spm value goes
        // into the exposure map and is bound to both the card and its count controller.
        val spm = SpmUtils.createSpmItemValue(
            SpmParams("")
                .setTitle(TopicTitleHelper.buildTitle("", ""))
                .setPosition(holder.bindingAdapterPosition)
        )
        ExposureTracker.bindExposure(
            holder.itemView,
            holder.bindingAdapterPosition
        ) { map: MutableMap<String?, Any?> ->
            map["special_topic_id"] = item.specialTopicId
            map[""] = spm
        }
        SpmUtils.bindSpmValue(
            spm,
            holder.itemView,
            holder.getView(ViewIds.gccv_cart_count)
        )
    }

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: TorroZaBean) {
        // Observes with the holder as LifecycleOwner, so the observer follows the holder's
        // lifecycle. The count stream is keyed by specialTopicId rather than by a goods field.
        SyneNo.observeCount(item.specialTopicId)
            .observe(holder, GoodsCartNumObserver(holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count)))
    }

}
