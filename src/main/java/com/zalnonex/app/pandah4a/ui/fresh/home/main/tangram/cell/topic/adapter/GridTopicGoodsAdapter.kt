/*
 * Binds goods into a two-column grid of topic items, adjusting each item's image margins by
 * column. Each item shows its image and can show a sale price and a struck-through original price.
 * Price visibility and tracking are set on the adapter through setShowPrice and setTrackParams.
 * These setters should run before items are bound, because convert reads them at bind time.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic.adapter

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter

import app.provider.ComponentLocator

import app.resources3.LayoutIds
import app.resources3.ViewIds

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshPrice
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import topic.TopicTitleHelper

import exposure.ExposureTracker

class GridTopicGoodsAdapter :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(
        LayoutIds.item_recycler_fresh_home_grid_topic_goods
    ) {
    /**
     * Off by default, so the price block stays hidden until setShowPrice(true).
     */
    private var showPrice = false
    /**
     * When null, convert binds no SPM data and sends no exposure events.
     */
    private var trackParams: SpmParams? = null

    override fun convert(
        holder: BaseViewHolder,
        item: GoodsBean
    ) {
        val imageView = holder.getView<ImageView>(ViewIds.iv_topic_goods)
        (imageView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Even positions are the left column, with 12dp outside and 5dp inside. Odd positions
            // mirror this, so position 3 gets start 5dp and end 12dp, leaving a 10dp gap between
            // the columns.
            marginStart = if (holder.bindingAdapterPosition % 2 == 0) {
                12f.dpToPx()
            } else {
                5f.dpToPx()
            }
            marginEnd = if (holder.bindingAdapterPosition % 2 == 0) {
                5f.dpToPx()
            } else {
                12f.dpToPx()
            }
        }
        ComponentLocator.getInstance().forContext(context)
            .load(item.goodsPic)
            .cornerRadius(6f.dpToPx())
            .applyDefaults()
            .thumbnail(GlideImages.loadRoundedImage(context, 6))
            .into(imageView)

        holder.setGone(ViewIds.ll_goods_price, !showPrice)
        // Sale price text is set even while the block is hidden, so toggling showPrice needs only
        // a rebind.
        holder.setText(ViewIds.tv_goods_price, item.currency + BusinessFreshPrice.getSalePrice(item))
        val textView = holder.getView<TextView>(ViewIds.tv_strike_through_price)
        // The original price is shown only when GoodsPriceFormatter reports a strike price for
        // this item.
        ViewUtils.setVisible(GoodsPriceFormatter.hasStrikePrice(item), textView)
        // The flag is OR'd in, so applying it again on a recycled view leaves the paint unchanged.
        textView.paint.flags = textView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        textView.text = item.currency + item.originalPrice

        trackParams?.let {
            // Each item gets its own params built from the shared ones, with the item position
            // set.
            val spm = TopicTitleHelper.copySpmParams(it)
                .setItemPosition(holder.bindingAdapterPosition)
            SpmUtils.bindSpm(spm, holder.itemView)
            ExposureTracker.trackExposure(
                holder.itemView
            ) { map ->
                map["goods_id"] = item.goodsId
                map["module_name"] = "磁片区二行"
                map["item_spm"] = SpmUtils.getItemSpm(spm)
            }
        }
    }

    fun setShowPrice(showPrice: Boolean) {
        this.showPrice = showPrice
    }

    fun setTrackParams(trackParams: SpmParams?) {
        this.trackParams = trackParams
    }

}
