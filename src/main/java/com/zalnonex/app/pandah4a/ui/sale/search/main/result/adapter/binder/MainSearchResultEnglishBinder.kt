package com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder

import app.store.binder.StoreCardBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchStoreBinderModel
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm

/**
 * 搜索结果列表 - 店铺卡片（英文版），曝光上报与 [MainSearchResultBinder] 相同
 */
class MainSearchResultEnglishBinder : StoreCardBinder<MainSearchStoreBinderModel>() {

    override fun convertExtra(holder: BaseViewHolder, data: MainSearchStoreBinderModel) {
        val screenName = (context as? IBaseView<*>)?.screenName ?: return
        SpmParams(screenName)
            .setModule(BusinessCommon.appendModuleName(0, "搜索结果列表"))
            .setTab("美食外卖")
            .setLocation(holder.absoluteAdapterPosition)
            .let {
                ToolSpm.setSpmValue2View(it, holder.itemView)
                BusinessCommon.sendSearchViewTracker(it, holder, data.storeBean, "搜索结果列表", "美食外卖")
            }
    }
}
