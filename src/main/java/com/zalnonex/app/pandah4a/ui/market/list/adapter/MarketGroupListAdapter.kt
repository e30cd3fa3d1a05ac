/*
 * Binds each recommended store row in the supermarket group list: the store picture, name,
 * evaluation line, a distance-plus-send-price line, status badge and a collapsible label strip.
 * convert fills the static views, then hands the label strip to bindLabelContainer, which measures
 * it against the screen width and wires the expand/collapse toggle. The same SpmParams built per
 * row feeds both the exposure tracker callback and bindSpm, so exposure and click tracking carry
 * the same row position.
 */
package com.zalnonex.app.pandah4a.ui.market.list.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.isEmptyOrNull
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.image.ImageLoader
import app.store.label.StoreLabels
import app.advert.PriceFormatter
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import exposure.ExposureTracker
import transform.RoundedCornersTransform

/**
 * 推荐分组-列表适配器
 */
class MarketGroupListAdapter :
    BaseQuickAdapter<RecommendStoreBean, BaseViewHolder>(R.layout.item_recycler_market_group_list) {

    /**
     * Built once per adapter and reused for every row; it rounds only the top two corners by 10dp.
     */
    private val lineStyle by lazy { createLineStyle() }

    override fun convert(holder: BaseViewHolder, item: RecommendStoreBean) {
        // With no shopImg the logo is shown whole (fitCenter, no rounding); otherwise shopImg is
        // cropped to fill the view and gets the rounded-top transform.
        if (item.shopImg.isEmptyOrNull()) {
            ImageLoader.getInstance().with(context).load(item.shopLogo).fitCenter().into(
                holder.getView<ImageView>(R.id.iv_market_store)
            )
        } else {
            ImageLoader.getInstance().with(context).load(item.shopImg).transform(lineStyle).centerCrop().into(
                holder.getView<ImageView>(R.id.iv_market_store)
            )
        }

        holder.setText(R.id.tv_operation_words, item.evaluation)
        // The text is always set, but the view is hidden when evaluation is null or empty.
        holder.setGone(R.id.tv_operation_words, item.evaluation.isNullOrEmpty())
        holder.setText(R.id.tv_market_store, item.shopName)

        // The price is formatted with the store's own currency before being inserted into the
        // send-price string.
        val deliveryFee = PriceFormatter.format(item.currency, item.sendMoney)
        val storeInfo =
            context.getString(
                R.string.market_store_distance, item.distance
            ) + " " + context.getString(R.string.store_send_price, deliveryFee)
        holder.setText(R.id.tv_store_info, storeInfo)

        bindLabelContainer(holder, item)

        // 商家状态：支持预订时显示接受预订，否则显示休息中
        holder.setGone(R.id.group_store_status, item.shopStatus == 0)
        // The status group is hidden only when shopStatus is 0; for any other value the text
        // depends only on preorderClosedSupport being exactly 1.
        holder.setText(
            R.id.tv_store_status,
            if (item.preorderClosedSupport == 1) R.string.accept_reservation else R.string.rest
        )
        // The position is read at bind time, so the same row bound at a different position gets a
        // new SpmParams.
        val pageSpm = SpmParams("超市频道商家列表二级页面").withPosition(holder.bindingAdapterPosition)
        // The handler fills the tracking map only when the exposure tracker invokes it, using the
        // item and pageSpm captured for this bind.
        ExposureTracker.setTrackParams(
            holder.itemView, sensorHandler = {
                this.fillTrackParams(
                    item, pageSpm, it
                )
            })
        SpmUtils.bindSpm(pageSpm, holder.itemView)
    }

    private fun bindLabelContainer(holder: BaseViewHolder, item: RecommendStoreBean) {
        val flLabelContainer =
            holder.getView<LineFrameLayout>(R.id.lfl_store_label_container)
        val ivLabelDown = holder.getView<ImageView>(R.id.iv_store_label_down)
        StoreLabels.helper.bindLabels(flLabelContainer, item)
        // Usable width is the screen minus 12dp on each side; for example a 1080px screen at
        // density 3 gives 1080 - 36 * 2 = 1008px.
        val labelMaxWidth = ScreenUtils.getScreenWidth(flLabelContainer.context) - dpToPx(12f) * 2
        // Remeasuring must happen after the labels are bound and before hasMoreLine is read below,
        // or the arrow would reflect the previous row's labels.
        flLabelContainer.remeasureWidth(labelMaxWidth)

        // Tapping either the strip or the arrow runs the same toggle, so both stay in step.
        flLabelContainer.setOnClickListener { toggleMaxLine(flLabelContainer, ivLabelDown) }
        ViewUtils.setVisible(flLabelContainer.hasMoreLine, ivLabelDown)
        ivLabelDown.setOnClickListener { toggleMaxLine(flLabelContainer, ivLabelDown) }
    }

    /**
     * A fully expanded strip (maxLine Int.MAX_VALUE) collapses to one line and shows the down
     * arrow; any other maxLine expands to Int.MAX_VALUE and shows the up arrow.
     */
    private fun toggleMaxLine(
        labelLineFrameLayout: LineFrameLayout, ivLabelDown: ImageView
    ) {
        // 点击切换标签的展开与收起
        labelLineFrameLayout.maxLine = if (labelLineFrameLayout.maxLine == Int.MAX_VALUE) {
            ivLabelDown.setImageResource(R.drawable.ic_grey_arrow_down_cccccc_12)
            1
        } else {
            ivLabelDown.setImageResource(R.drawable.ic_grey_arrow_up_cccccc_12)
            Int.MAX_VALUE
        }
    }

    /**
     * Writes shop_id and the item SPM derived from the row's pageSpm into the map, replacing any
     * values already under those keys.
     */
    private fun fillTrackParams(
        it: RecommendStoreBean, pageSpm: SpmParams, map: MutableMap<String, Any?>
    ) {
        map["shop_id"] = it.shopId
        map["item_spm"] = SpmUtils.getItemSpm(pageSpm)
    }

    private companion object {
        /**
         * 仅顶部两角圆角 10dp
         */
        private fun createLineStyle(): RoundedCornersTransform =
            RoundedCornersTransform(dpToPx(10f), RoundedCornersTransform.CornerPosition.TOP)

    }
}
