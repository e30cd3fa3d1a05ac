/*
 * Binds each recommended goods row of a search screen: image, name, prices, labels, a ranking
 * badge for one module, the cart count controller and tracking data. convert fills the views from
 * the item's goodsBean on every bind. bindLiveData separately subscribes the count controller to
 * LanvaRioBusiness's cart count, using the holder as lifecycle owner. Every row's count controller
 * gets the same listener and the interceptor chain passed to the constructor. Holders are
 * recycled, so each bind resets the label container and badge visibility instead of relying on
 * earlier state.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.GoodsTrackerModel
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import lanvario.business.LanvaRioBusiness
import app.fresh.util.isZeroAndOne
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter
import app.fresh.util.GoodsTagHelper
import app.intercept.InterceptorChainHolder
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import exposure.ExposureTracker

/**
 * A null list reaches the base adapter as null. Otherwise a new mutable copy is made, so later
 * changes to the caller's list are not seen by the adapter.
 */
class SearchRecommendGoodsAdapter(
    list: List<GoodsTrackerModel>?,
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: InterceptorChainHolder,
) : BaseLifecycleQuickAdapter<GoodsTrackerModel, BaseLifecycleViewHolder>(
    LayoutIds.item_recycler_search_recommend_goods, list?.toMutableList()
) {
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: GoodsTrackerModel) {
        val goods = item.goodsBean
        // Cart count is observed only when isZeroAndOne returns false for the goods' status and
        // arrivalNotice. Otherwise this method gives the controller no live updates.
        if (!isZeroAndOne(goods.status, goods.arrivalNotice)) {
            LanvaRioBusiness.observeCartCount(item.goodsBean).observe(
                holder, GoodsCartNumObserver(holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count))
            )
        }
    }

    override fun convert(holder: BaseLifecycleViewHolder, item: GoodsTrackerModel) {
        // Bind goods image
        val goodsBean = item.goodsBean
        // The loaded image is center-cropped and rounded by 6 dp, which DisplayUtils converts to
        // pixels.
        ComponentLocator.getInstance().forContext(context).load(goodsBean.goodsPic)
            .placeholder(GlideImages.loadRoundedImage(context, 6)).centerCrop().radius(DisplayUtils.dpToPx(6f))
            .into(holder.getView<ImageView>(ViewIds.iv_goods))

        // Bind goods name
        val tvGoodsName = holder.getView<TextView>(ViewIds.tv_goods_name)
        GoodsTagHelper.bindGoodsName(tvGoodsName, goodsBean)

        // Bind price
        val price = goodsBean.price
        val originalPrice = goodsBean.originalPrice
        holder.setText(
            ViewIds.tv_goods_price, GoodsPriceFormatter.formatPrice(
                price, originalPrice, goodsBean.currency
            )
        )

        // Bind strike-through price
        val strikeTextView = holder.getView<TextView>(ViewIds.tv_goods_strike_through_price)
        // Visibility depends on isShowOriginalPrice, but the text and strike flag below are set
        // either way, so a hidden view still holds the current goods' original price.
        strikeTextView.setVisibility(
            if (GoodsPriceFormatter.isShowOriginalPrice(goodsBean)) View.VISIBLE else View.GONE
        )
        strikeTextView.setText(goodsBean.currency + originalPrice)
        // OR-ing keeps the paint's existing flags and adds strike-through. Repeating it on a
        // recycled view leaves the flags unchanged.
        strikeTextView.paint.setFlags(strikeTextView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG)

        // Bind label
        val llGoodsLabel = holder.getView<FlexboxLayout>(ViewIds.fl_goods_label)
        // Recycled holders still contain the previous goods' tags, so without clearing, labels
        // would pile up across binds.
        llGoodsLabel.removeAllViews()

        // Add purchase quantity tag first if exists
        if (StringUtils.hasContent(goodsBean.buyNumStr)) {
            val priceTagView = GoodsTagHelper.inflateNormalTag(context, false)
            // The background and text color come from fixed resources, replacing the inflated
            // tag's own styling.
            priceTagView.setBackgroundResource(DrawableIds.bg_border_c2c4c7_radius_4)
            val tvPriceTag = priceTagView.findViewById<TextView>(ViewIds.tv_goods_tag)
            tvPriceTag.setTextColor(ContextCompat.getColor(context, ResourceIds.c_666666))
            tvPriceTag.setText(goodsBean.buyNumStr)
            llGoodsLabel.addView(priceTagView)
        }

        // Get arrival time for PRE_SELL goods
        var arriveTime: String? = null
        // Only inventoryType 1 passes deliveryTimeOfPreSell; any other type passes null as
        // arriveTime.
        if (goodsBean.inventoryType == 1) {
            arriveTime = goodsBean.deliveryTimeOfPreSell
        }
        val goodsTag = goodsBean.goodsTag
        // Holds goodsTag's discountTagList, or null when goodsTag is null, and is passed on as is.
        val inCartNum = goodsTag?.discountTagList
        GoodsTagHelper.addTagsWithDiscount(llGoodsLabel, inCartNum, arriveTime, false)

        // Bind serial number for hot search ranking
        bindRankingBadge(holder, item)

        // Bind goods count controller
        val countControllerView = holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count)
        bindCountController(countControllerView, item.goodsBean)

        // Bind SPM
        val spmNum = SpmParams("PF\u641c\u7d22\u9875").setModule(item.module).setTabPosition(item.tabPosition)
            .setPosition(holder.getBindingAdapterPosition())
        // The lambda captures this bind's goodsBean, item and spmNum, including the position read
        // at bind time, so the params reflect that bind.
        ExposureTracker.bindTrackParams(holder.itemView) { params: MutableMap<String?, Any?> ->
            buildTrackingParams(goodsBean, item, spmNum, params)
        }
        // The row and its count controller share one SpmParams.
        SpmUtils.bindSpm(spmNum, holder.itemView, holder.getView<View>(ViewIds.gccv_cart_count))
    }


    /**
     * Shows a badge only when modelName equals a fixed string and the adapter position is 0 to 5.
     * Position 0 falls to the else branch and gets ic_ranking_1, while position 3 gets
     * ic_ranking_4. At position 6 or more the view is gone, though the else image is still set.
     */
    private fun bindRankingBadge(
        holder: BaseLifecycleViewHolder, item: GoodsTrackerModel
    ) {
        val isHotSearchRank = "\u70ed\u9500\u6392\u884c" == item.modelName
        holder.setGone(
            ViewIds.iv_serial_number, !isHotSearchRank || holder.getBindingAdapterPosition() > 5
        )
        if (isHotSearchRank) {
            holder.setImageResource(
                ViewIds.iv_serial_number, when (holder.getBindingAdapterPosition()) {
                    1 -> DrawableIds.ic_ranking_2
                    2 -> DrawableIds.ic_ranking_3
                    3 -> DrawableIds.ic_ranking_4
                    4 -> DrawableIds.ic_ranking_5
                    5 -> DrawableIds.ic_ranking_6
                    else -> DrawableIds.ic_ranking_1
                })
        }
    }


    /**
     * Writes the goods id, the module name and the item SPM derived from spmNum into the map
     * ExposureTracker supplies. Existing entries under these keys are replaced.
     */
    private fun buildTrackingParams(
        goodsBean: GoodsBean, item: GoodsTrackerModel, spmNum: SpmParams, params: MutableMap<String?, Any?>
    ) {
        params.put("goods_id", goodsBean.goodsId)
        params.put("module_name", item.modelName)
        params.put("item_spm", SpmUtils.getItemSpm(spmNum))
    }


    /**
     * Called on every bind, so a recycled controller always gets the current goods, a chain from
     * interceptorChainHelper.getChain() and the shared listener, with start count enabled.
     */
    private fun bindCountController(
        countControllerView: GoodsCountControllerView, goods: GoodsBean
    ) {
        countControllerView.setGoods(goods).setChain(interceptorChainHelper.getChain()).setStartCountEnabled(true)
            .setOnSizeChangeListener(onCountChangedListener)
    }


}
