/*
 * Draws a recommended store card on top of HomeStoreCardBinder and adds exposure tracking. convert
 * lets the base class bind the card and then toggles the bought tip. bindExtra builds SPM
 * parameters from the host screen's name, the item's adapter position and a module name derived
 * from the store, then sends them to both view tracking and search-store exposure tracking.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.home.helper.HomeHelper as ModuleNameHelper
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.store.binder.HomeStoreCardBinder
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import app.advert.AppStartupHelper

/**
 * 搜索结果页推荐模块binder
 *
 */
class RecommendStoreBinder : HomeStoreCardBinder<RecommendStoreBinderModel>() {

    override fun convert(holder: BaseViewHolder, data: RecommendStoreBinderModel) {
        super.convert(holder, data)

        // The tip shows only when bought equals exactly 1; any other value hides it, and
        // getViewOrNull yields null if the layout lacks that id.
        ViewUtils.setViewsVisibleIf(data.storeBean.bought == 1, holder.getViewOrNull(ViewIds.tv_store_bought_tip))
    }

    override fun bindExtra(holder: BaseViewHolder, data: RecommendStoreBinderModel) {
        // Tracking is skipped entirely when the context is not a BaseView or when it has no screen
        // name.
        val baseView = context as? BaseView<*> ?: return
        val screenName = baseView.screenName ?: return
        // The position is looked up in the adapter on each bind, so it reflects the item's current
        // index in the list.
        val position = adapter.getItemPosition(data)
        val spmParams = SpmParams(screenName).withPosition(position)
        val moduleName = BusinessCommon.appendModuleName(1, "搜索结果页推荐模块")
        // The same parameters and the same module and category labels go to both trackers, so
        // their records line up.
        val spmParams1 = spmParams.withModuleName(ModuleNameHelper.buildModuleName(moduleName, data.storeBean))
            .withCategory("美食外卖")
        SpmUtils.trackView(spmParams1, holder.itemView)
        AppStartupHelper.trackSearchStoreExposure(spmParams1, holder, data.storeBean, "搜索结果页推荐模块", "美食外卖")
    }
}
