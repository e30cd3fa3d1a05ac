/*
 * Reuses the shared store card binder for recommended stores in search results. It adds a "bought"
 * tip and its own exposure tracking tagged with the recommendation module and the takeout tab.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.store.list.StoreCardItemBinder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * @desc: 搜索推荐商家 binder
 */
class MainSearchRecommendBinder : StoreCardItemBinder<RecommendStoreBinderModel>() {

    override fun convert(holder: BaseViewHolder, data: RecommendStoreBinderModel) {
        // The base card binding runs first, then the bought tip's visibility is set on top of it.
        super.convert(holder, data)
        // 已购
        val tvStoreBoughtTip = holder.getViewOrNull<View>(R.id.tv_store_bought_tip)
        // The tip shows only when bought equals 1. getViewOrNull lets layouts without this view be
        // bound without failing.
        ToolView.toggle(data.storeBean.bought == 1, tvStoreBoughtTip)
    }

    /**
     * Tracking runs only when the context is an IBaseView with a non-null screenName; otherwise
     * nothing is sent.
     */
    override fun sendViewTracker(holder: BaseViewHolder, data: RecommendStoreBinderModel) {
        (context as? IBaseView<*>)?.screenName?.let {
            // The location is the item's current position in the adapter's data list.
            val spmLocation: Int = adapter.getItemPosition(data)
            val spmParams = SpmParams(it)
                .setLocation(spmLocation)
                .setModule(
                    BusinessCommon.appendModuleName(1,
                        "搜索结果页推荐模块"))
                .setTab("美食外卖")
            // The same SPM params are attached to the item view and then sent with the store bean.
            ToolSpm.setSpmValue2View(spmParams, holder.itemView)
            BusinessCommon.sendSearchViewTracker(spmParams,
                holder,
                data.storeBean,
                "搜索结果页推荐模块",
                "美食外卖")
        }

    }

}
