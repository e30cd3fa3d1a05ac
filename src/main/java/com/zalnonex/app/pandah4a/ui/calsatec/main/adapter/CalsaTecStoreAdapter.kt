package com.zalnonex.app.pandah4a.ui.calsatec.main.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecStoreBinderModel
import location.LocationCache.AppConfig
import app.search.adapter.EnSearchStoreAdapter
import app.ui.store.CalsaTecStoreAdTipBinder
import app.ui.store.CalsaTecStoreBinder
import app.ui.store.CalsaTecStoreFullBinder

/**
 * Binders are chosen by item class. The binder for CalsaTecStoreBinderModel is fixed when the
 * adapter is built, so a later change to AppConfig.isNewStyle() only affects adapters created
 * afterwards.
 */
class CalsaTecStoreAdapter : BaseBinderAdapter() {
    init {
        // 提供样式工厂,适配不同样式的数据展示
        if (AppConfig.isNewStyle()) {
            // The new style shows store rows with CalsaTecStoreFullBinder.
            addItemBinder(
                CalsaTecStoreBinderModel::class.java,
                CalsaTecStoreFullBinder(),
                null
            )
        } else {
            // The older style shows the same model with CalsaTecStoreAdTipBinder.
            addItemBinder(
                CalsaTecStoreBinderModel::class.java,
                CalsaTecStoreAdTipBinder(),
                null
            )
        }
        addItemBinder(
            RecommendStoreBinderModel::class.java,
            CalsaTecStoreBinder(),
            null
        )

        // English recommendation rows reuse the search screen's binder.
        addItemBinder(EnRecommendStoreModel::class.java, EnSearchStoreAdapter(), null)
    }
}
