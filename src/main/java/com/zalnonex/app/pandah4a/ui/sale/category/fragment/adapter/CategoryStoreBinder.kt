/*
 * Adds item-level tracking on top of the store card drawn by StoreCardBinder. Each bound row gets
 * a tracking value for its position, attached to its view, and an exposure callback that fills the
 * event parameters.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.fragment.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import exposure.trackExposure as doOnExpose
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.store.binder.StoreCardBinder
import app.store.label.StoreLabels
import app.advert.PrivacyTextHelper

class CategoryStoreBinder(private val spmParams: SpmParams, private val moduleName: String?,
    private val categoryName: String?) : StoreCardBinder<RecommendStoreBinderModel>() {
    override fun convertExtra(helper: BaseViewHolder, item: RecommendStoreBinderModel) {
        val storeBean = item.storeBean
        // Each bind builds a fresh SpmParams that copies page, module and extra from the shared
        // one and adds this row's position, so the constructor's object is only read, never
        // changed.
        val itemSpmParams = SpmParams(spmParams.getPageName())
        itemSpmParams.setModuleName(spmParams.getModuleName())
        itemSpmParams.setExtra(spmParams.getExtra())
        itemSpmParams.setPosition(helper.bindingAdapterPosition)
        val itemSpmParamsString = SpmUtils.createSpmItemValue(itemSpmParams)
        SpmUtils.bindSpmItemValue(itemSpmParamsString, helper.itemView)
        // The parameters are filled inside the callback. storeBean must be non-null there because
        // of the !! assertion.
        helper.itemView.doOnExpose(helper.bindingAdapterPosition) {
            it["module_name"] = moduleName
            it["location"] = helper.bindingAdapterPosition
            it["category_name"] = categoryName
            it["item_spm"] = itemSpmParamsString
            PrivacyTextHelper.addVisibleTag(it)
            StoreLabels.helper.fillTrackParams(context, it, storeBean!!)
        }
    }
}
