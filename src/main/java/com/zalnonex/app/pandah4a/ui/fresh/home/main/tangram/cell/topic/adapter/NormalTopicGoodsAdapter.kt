/*
 * Binds topic goods into list items that show an image, a tagged name, sale and strike-through
 * prices, a discount mark, a property label and a cart count control. Layout and data are bound in
 * convert. Cart count updates arrive separately through bindLiveData, which observes the cart
 * count with the view holder as lifecycle owner. Each bind also attaches SPM params and an
 * exposure event. These are built from the topic position passed to the constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter
import app.fresh.util.GoodsTagHelper

import app.home.trackGoodsExposure

import app.intercept.InterceptorChainHolder

import app.provider.ComponentLocator

import app.resources3.LayoutIds
import app.resources3.ViewIds

import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.dpToPxWithContext

import topic.TopicTitleHelper

import lanvario.business.LanvaRioBusiness

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

/**
 * countChangeListener and cartInfo may be null and are handed to each cart control as they are.
 * The initial list is copied into a mutable list.
 */
class NormalTopicGoodsAdapter(
    private val countChangeListener: GoodsCountControllerView.OnSizeChangeListener?,
    private val cartInfo: InterceptorChainHolder?,
    list: List<GoodsBean>?,
    topicSize: Int,
) : BaseLifecycleQuickAdapter<GoodsBean, BaseLifecycleViewHolder>(
    LayoutIds.item_recycler_fresh_home_topic_goods,
    list?.toMutableList()
) {
    /**
     * Starts empty, so prices carry no currency prefix until setCurrency is called.
     */
    private var currency = ""
    /**
     * Used only to build the SPM module name for every item in this adapter.
     */
    private val topicPosition = topicSize

    /**
     * Wires the item into the cart control with the chain taken from cartInfo (null when cartInfo
     * is null), start-count enabled, and the shared size listener.
     */
    private fun bindCartControl(countControllerView: GoodsCountControllerView, item: GoodsBean) {
        val cartCountChanger = countControllerView.setGoods(item)
        cartCountChanger.setInterceptorChain(cartInfo?.getChain())
            .setStartCountEnabled(true)
            .setOnSizeChangeListener(countChangeListener)
    }

    override fun bindLiveData(holder: BaseLifecycleViewHolder, goodsBean: GoodsBean) {
        // Cart-count changes update the gccv_cart_count view through GoodsCartNumObserver, scoped
        // to the holder so observation follows its lifecycle.
        LanvaRioBusiness.observeCartCount(goodsBean).observe(holder,
            GoodsCartNumObserver(holder.getView(ViewIds.gccv_cart_count)))
    }

    override fun convert(holder: BaseLifecycleViewHolder, goodsBean: GoodsBean) {
        ComponentLocator.getInstance().forContext(context)
            .load(goodsBean.goodsPic)
            .thumbnail(GlideImages.loadRoundedImage(context, 6))
            .applyDefaults()
            .cornerRadius(dpToPxWithContext(context, 6F))
            .into(holder.getView(ViewIds.iv_goods))
        val tvGoodsName = holder.getView<TextView>(ViewIds.tv_goods_name)
        GoodsTagHelper.bindGoodsName(tvGoodsName, goodsBean)

        val price = goodsBean.price
        val originalPrice = goodsBean.originalPrice
        // The sale price text is built by the formatter from price, original price and currency
        // together.
        holder.setText(ViewIds.tv_sale_price,
            GoodsPriceFormatter.formatSalePrice(price,
                originalPrice,
                currency))
        val textView = holder.getView<TextView>(ViewIds.tv_strike_through_price)
        // The original price text is always set, but it is visible only when the formatter says to
        // show a strike price for this price pair.
        textView.visibility = if (GoodsPriceFormatter.isShowStrikePrice(price, originalPrice)) View.VISIBLE else View.GONE
        textView.text = currency + originalPrice
        textView.paint.flags = textView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        val tvDiscountMark = holder.getView<TextView>(ViewIds.tv_discount_mark)
        GoodsTagHelper.bindDiscountMark(tvDiscountMark, goodsBean.goodsTag)

        val ivGoodsPropertyLabel = holder.getView<ImageView>(ViewIds.iv_goods_property_label)
        GoodsTagHelper.loadGoodsLabelImage(ivGoodsPropertyLabel, goodsBean)
        bindCartControl(holder.getView(ViewIds.gccv_cart_count), goodsBean)

        // The module name combines the topic position with the fixed label, and is the same for
        // every item of this adapter.
        var topicTitle = TopicTitleHelper.buildModuleName(topicPosition, "专题推荐")
        val spm = SpmParams("PF首页")
            .setModuleName(topicTitle)
            .setModulePosition(holder.bindingAdapterPosition)
        // The same params are bound to both the item view and the cart control, so both report
        // under the same module and position.
        SpmUtils.bindSpm(spm, holder.itemView, holder.getView(ViewIds.gccv_cart_count))
        // Exposure uses the holder's current adapter position, the fixed label, the goods id and
        // the params built above.
        holder.itemView.trackGoodsExposure(
            holder.bindingAdapterPosition, "专题推荐", goodsBean.goodsId, spm)
    }

    /**
     * Only items bound after this call use the new currency; items already on screen keep the old
     * prefix until they are rebound.
     */
    fun setCurrency(currency: String) {
        this.currency = currency
    }

}
