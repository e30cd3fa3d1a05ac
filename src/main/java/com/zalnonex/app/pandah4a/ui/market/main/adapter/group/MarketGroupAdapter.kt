/*
 * Lists the stores of one market group, binding each row's image, optional evaluation line, name,
 * one-line labels and status, then its exposure and SPM tracking. The module index comes from the
 * constructor, and the group bean supplies the group number and title for the exposure data. Each
 * row's item index is its adapter position.
 */
package com.zalnonex.app.pandah4a.ui.market.main.adapter.group

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendGroupBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.isEmptyOrNull
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.bindSpm
import spm.toSpmString
import app.store.label.StoreLabels
import exposure.trackExposure

class MarketGroupAdapter(
    private val position: Int,
    val marketGroupBean: MarketRecommendGroupBean,
) : BaseQuickAdapter<RecommendStoreBean, BaseViewHolder>(LayoutIds.item_recycler_market_group) {

    override fun convert(holder: BaseViewHolder, item: RecommendStoreBean) {

        // Without a store image the logo is centre-cropped; with one, the store image is
        // fit-centred with 6 dp rounded corners.
        if (item.shopImg.isEmptyOrNull()) {
            ComponentLocator.getInstance().forContext(context)
                .load(item.shopLogo)
                .centerCrop()
                .into(holder.getView(ViewIds.iv_market_store))
        } else {
            ComponentLocator.getInstance().forContext(context)
                .load(item.shopImg)
                .roundedCorners(6.0f.dpToPx())
                .fitCenter()
                .into(holder.getView(ViewIds.iv_market_store))
        }

        holder.setText(ViewIds.tv_operation_words, item.evaluation)
        // The evaluation line is hidden when it is empty or null.
        holder.setGone(ViewIds.tv_operation_words, item.evaluation.isNullOrEmpty())

        holder.setText(ViewIds.tv_market_store, item.shopName)
        // Labels are capped at one line, and old label views are removed before binding, because a
        // recycled row still holds the previous store's labels.
        holder.getView<LineFrameLayout>(ViewIds.lf_market_store_label).apply {
            maxLine = 1
            removeAllViews()
            StoreLabels.bindLabels(this, item)
        }
        // Status shows for any shopStatus but 0; preorderClosedSupport == 1 picks the reservation
        // text, otherwise rest.
        holder.setGone(ViewIds.group_store_status, item.shopStatus == 0)
        val isScheduleOpen = item.preorderClosedSupport == 1
        holder.setText(ViewIds.tv_store_status, if (isScheduleOpen) StringIds.accept_reservation else StringIds.rest)

        bindExposureTrack(holder, item)
    }

    private fun bindExposureTrack(holder: BaseViewHolder, bean: RecommendStoreBean) {
        // The exposure data and the view tag share one SpmParams, so the reported item_spm matches
        // the SPM bound to the view.
        val spmParams = SpmParams("超市频道")
            .moduleIndex(position)
            .itemIndex(holder.bindingAdapterPosition)
        holder.itemView.trackExposure {
            it["module_name"] = "超市频道商家分组模块"
            it["item_spm"] = spmParams.toSpmString()
            it["group_sn"] = marketGroupBean.groupSn
            it["group_name"] = marketGroupBean.groupTitle
            it["shop_id"] = bean.shopId
        }
        spmParams.bindSpm(holder.itemView)
    }

}
