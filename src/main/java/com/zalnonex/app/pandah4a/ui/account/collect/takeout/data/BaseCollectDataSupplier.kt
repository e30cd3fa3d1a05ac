/*
 * Declares the contract for feeding collected stores into a binder adapter, with one subclass per
 * row style.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.takeout.data

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean

abstract class BaseCollectDataSupplier(val baseView: IBaseView<*>) {

    abstract fun initAdapterItemBinder(binderAdapter: BaseBinderAdapter)

    abstract fun transformResult2List(result: List<RecommendStoreBean>?): List<Any>

    /**
     * Inverse of transformResult2List: maps a row model back to the store bean it wraps.
     */
    abstract fun getRecommendStoreBean(storeModel: Any?): RecommendStoreBean?
}
