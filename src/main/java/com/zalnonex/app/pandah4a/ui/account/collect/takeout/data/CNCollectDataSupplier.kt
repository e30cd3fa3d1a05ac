/*
 * Shows collected stores as RecommendStoreBinderModel rows drawn by CollectItemBinder, wrapping
 * each fetched bean and reading it back through storeBean.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.takeout.data

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.account.collect.takeout.adapter.CollectItemBinder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel

class CNCollectDataSupplier(baseView: IBaseView<*>) : BaseCollectDataSupplier(baseView) {

    override fun initAdapterItemBinder(binderAdapter: BaseBinderAdapter) {
        // The binder is keyed by model class, so rows from transformResult2List must be
        // RecommendStoreBinderModel to be drawn.
        binderAdapter.addItemBinder(
            RecommendStoreBinderModel::class.java,
            CollectItemBinder(baseView.screenName)
        )
    }

    override fun transformResult2List(result: List<RecommendStoreBean>?): List<Any> =
        result?.map { RecommendStoreBinderModel(it) } ?: emptyList()

    /**
     * Any other row type, or null, yields null instead of throwing.
     */
    override fun getRecommendStoreBean(storeModel: Any?): RecommendStoreBean? =
        (storeModel as? RecommendStoreBinderModel)?.storeBean
}
