package com.zalnonex.app.pandah4a.ui.sale.category.fragment.adapter

import app.advert.PrivacyTextHelper
import app.home.helper.HomeHelper
import app.store.binder.HomeStoreCardBinder
import app.store.label.StoreLabels
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.zalnonex.app.pandah4a.ui.sale.category.fragment.entity.CategoryPictureAdvertiseStoreBinderModel
import exposure.trackExposure as doOnExpose
import spm.SpmUtils

/**
 * 品类落地页的大图广告门店（saStyle 2）：以门店卡片展示，曝光与点击埋点同 [CategoryStoreGoodsBinder]
 */
class CategoryPictureAdvertiseStoreItemBinder(
    private val spmParams: SpmParams,
    private val moduleName: String?,
    private val categoryName: String?,
) : HomeStoreCardBinder<CategoryPictureAdvertiseStoreBinderModel>() {

    override fun bindExtra(holder: BaseViewHolder, data: CategoryPictureAdvertiseStoreBinderModel) {
        val storeBean = data.storeBean ?: return
        val itemSpmParams = SpmParams(spmParams.getPageName())
        itemSpmParams.setModuleName(HomeHelper.buildModuleName(spmParams.getModuleName()?.toString() ?: "", storeBean))
        itemSpmParams.setExtra(spmParams.getExtra())
        itemSpmParams.setPosition(holder.bindingAdapterPosition)
        val itemSpmParamsString = SpmUtils.createSpmItemValue(itemSpmParams)
        SpmUtils.bindSpmItemValue(itemSpmParamsString, holder.itemView)
        holder.itemView.doOnExpose(holder.bindingAdapterPosition) {
            it["module_name"] = moduleName
            it["location"] = holder.bindingAdapterPosition
            it["category_name"] = categoryName
            it["item_spm"] = itemSpmParamsString
            PrivacyTextHelper.addVisibleTag(it)
            StoreLabels.helper.fillTrackParams(context, it, storeBean)
        }
    }
}
