/*
 * English-mode counterpart of the recommended store binder, built on StoreCardBinder. convert
 * binds the card through the base class and then applies the c_ffffff background. convertExtra
 * repeats the non-English binder's tracking steps with identical module and category labels.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import app.home.helper.HomeHelper as ModuleNameHelper
import app.resources3.ResourceIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.store.binder.StoreCardBinder
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import app.advert.AppStartupHelper

/**
 * 搜索结果页推荐模块binder EN
 *
 */
class RecommendStoreEnglishBinder : StoreCardBinder<RecommendStoreBinderModel>() {

    override fun convert(
        holder: BaseViewHolder,
        data: RecommendStoreBinderModel,
    ) {
        super.convert(holder, data)
        // This runs after super.convert, so it replaces any background the base card set.
        holder.itemView.setBackgroundResource(ResourceIds.c_ffffff)
    }

    override fun convertExtra(holder: BaseViewHolder, data: RecommendStoreBinderModel) {
        // Returns without tracking when the context is not a BaseView or when it has no screen
        // name.
        val baseView = context as? BaseView<*> ?: return
        val screenName = baseView.screenName ?: return
        // The position comes from the adapter at bind time and is attached to the SPM parameters
        // as the exposure index.
        val position = adapter.getItemPosition(data)
        val spmParams = SpmParams(screenName).withPosition(position)
        val moduleName = BusinessCommon.appendModuleName(1, "搜索结果页推荐模块")
        val spmParams1 = spmParams.withModuleName(ModuleNameHelper.buildModuleName(moduleName, data.storeBean))
            .withCategory("美食外卖")
        SpmUtils.trackView(spmParams1, holder.itemView)
        AppStartupHelper.trackSearchStoreExposure(spmParams1, holder, data.storeBean, "搜索结果页推荐模块", "美食外卖")
    }
}
