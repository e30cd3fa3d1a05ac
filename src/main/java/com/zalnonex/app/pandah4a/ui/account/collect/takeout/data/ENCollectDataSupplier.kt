/*
 * Shows collected stores as EnRecommendStoreModel rows drawn by EnStoreContentItemBinder; each
 * fetched bean is set on a fresh model and read back later.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.takeout.data

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.EnStoreContentItemBinder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean

class ENCollectDataSupplier(baseView: IBaseView<*>) : BaseCollectDataSupplier(baseView) {

    override fun initAdapterItemBinder(binderAdapter: BaseBinderAdapter) {
        binderAdapter.addItemBinder(EnRecommendStoreModel::class.java, EnStoreContentItemBinder())
    }

    /**
     * A null result gives an empty list; otherwise one new model per bean, in the same order.
     */
    override fun transformResult2List(result: List<RecommendStoreBean>?): List<Any> =
        result?.map { EnRecommendStoreModel().apply { storeBean = it } } ?: emptyList()

    /**
     * Rows of another type, or null, give null.
     */
    override fun getRecommendStoreBean(storeModel: Any?): RecommendStoreBean? =
        (storeModel as? EnRecommendStoreModel)?.storeBean
}
