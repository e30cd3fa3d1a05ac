/*
 * Builds a binder adapter at construction and picks its binders by the LocationCache flag, as
 * CategoryStoreAdapter does. When the flag is off, it also registers a binder for picture
 * advertise store items, so the list may then mix both model types.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.fragment.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.category.fragment.entity.CategoryPictureAdvertiseStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import location.LocationCache
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams

class CategoryStoreAdapterNew(
    spmParams: SpmParams,
    moduleName: String?,
    categoryName: String?
) : BaseBinderAdapter() {
    init {
        if (LocationCache.isShowOldCategoryModel()) {
            addItemBinder(RecommendStoreBinderModel::class.java, CategoryStoreBinder(spmParams, moduleName, categoryName), null)
        } else {
            addItemBinder(RecommendStoreBinderModel::class.java, CategoryStoreGoodsBinder(spmParams, moduleName, categoryName), null)
            // This binder is only registered in the branch where the flag is off.
            addItemBinder(CategoryPictureAdvertiseStoreBinderModel::class.java, CategoryPictureAdvertiseStoreItemBinder(spmParams, moduleName, categoryName), null)
        }
        // This id is registered whichever branch runs, so clicks on this view reach the adapter's
        // child-click listener.
        addChildClickViewIds(ViewIds.iv_store_close)
    }
}
