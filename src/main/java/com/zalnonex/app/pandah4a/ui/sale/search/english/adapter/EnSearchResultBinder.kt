/*
 * Reports a view event for each store row in English search results; the row rendering itself
 * comes from the inherited store list binder.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.english.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.EnStoreContentItemBinder
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams

class EnSearchResultBinder(

    var baseView: IBaseView<*>

) : EnStoreContentItemBinder() {

    override fun sendViewTracker(holder: BaseViewHolder, storeModel: EnRecommendStoreModel) {

        // The hosting view's screen name identifies the page, and the row's adapter position is
        // sent as its location.
        val spmParams = SpmParams(baseView.screenName)
        spmParams.setLocation(holder.bindingAdapterPosition)
        BusinessCommon.sendSearchViewTracker(spmParams, holder, storeModel.storeBean, "搜索结果列表", null)
    }
}
