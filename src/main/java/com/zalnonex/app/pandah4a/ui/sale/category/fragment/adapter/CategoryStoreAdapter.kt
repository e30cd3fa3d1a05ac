/*
 * Sets up a binder adapter whose RecommendStoreBinderModel items render through one of two
 * binders, each given the same tracking parameters and names.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.fragment.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import location.LocationCache
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams

class CategoryStoreAdapter(
    spmParams: SpmParams,
    moduleName: String?,
    categoryName: String?
): BaseBinderAdapter() {
    init {
        // The flag is read once at construction, so a later change only applies to adapters built
        // afterwards.
        if (LocationCache.isShowOldCategoryModel()) {
            addItemBinder(RecommendStoreBinderModel::class.java, CategoryStoreBinder(spmParams, moduleName, categoryName))
        } else {
            addItemBinder(RecommendStoreBinderModel::class.java, CategoryStoreWithGoodsBinder(spmParams, moduleName, categoryName))
        }
    }
}
