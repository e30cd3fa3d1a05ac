/*
 * An adapter that registers one binder for RecommendStoreBinderModel. It picks StoreCardBinder or
 * HomeStoreCardBinder from a config flag, which it reads once at construction.
 */
package com.zalnonex.app.pandah4a.ui.order.bought

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import app.store.binder.StoreCardBinder
import app.store.binder.HomeStoreCardBinder
import location.LocationCache.AppConfig

class BoughtStoreListAdapter : BaseBinderAdapter() {

    init {
        if (AppConfig.isStoreCardEnabled()) {
            addItemBinder(
                RecommendStoreBinderModel::class.java,
                StoreCardBinder()
            )
        } else {
            addItemBinder(
                RecommendStoreBinderModel::class.java,
                HomeStoreCardBinder()
            )
        }
    }

}
