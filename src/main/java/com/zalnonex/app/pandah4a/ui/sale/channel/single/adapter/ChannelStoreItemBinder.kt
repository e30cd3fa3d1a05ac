/*
 * Adds exposure tracking to each store card on the channel landing page. The base binder draws the
 * card first. Then the item view gets a map of module, merchant, position, theme and SPM values.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.single.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.store.list.StoreContentItemBinder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.tmall.wireless.view.tracker.setExposureData

class ChannelStoreItemBinder constructor(val themeType: Int) : StoreContentItemBinder() {
    /**
     * Read on every convert, so it must be set before binding to be reported. Null is stored as
     * is.
     */
    var themeTitle: String? = null

    override fun convert(holder: BaseViewHolder, data: RecommendStoreBinderModel) {
        // Draws the card first, then tracking is attached to the finished view.
        super.convert(holder, data)
        val storeBean = data.storeBean

        holder.itemView.setExposureData(holder.bindingAdapterPosition) {
            it.put("module_name", "通用频道着陆页")
            it.put("merchant_id", storeBean.shopId)
            // Uses the same position as the SPM item value, so the third row reports 2 in both.
            it.put("location", holder.bindingAdapterPosition)
            it.put("theme_type", themeType)
            it.put("theme_title", themeTitle.orEmpty())
            it.put("merchant_name", storeBean.shopName)
            it.put(
                "item_spm",
                ToolSpm.createSpmItemValue(
                    SpmParams("通用频道着陆页")
                        .setLocation(holder.bindingAdapterPosition)
                )
            )
            // Runs after this binder's own keys are in the map.
            BusinessCommon.setLocation2ViewTracker(it)
        }
    }

}
