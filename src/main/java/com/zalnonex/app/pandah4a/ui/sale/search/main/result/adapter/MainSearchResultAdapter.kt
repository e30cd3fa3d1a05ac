/*
 * Builds the multi-type adapter for the search result list by mapping each model class to the
 * binder that draws it. The binders for store rows and recommended-store rows are chosen once, in
 * init, from the English-mode flag and, for store rows, a properties switch. Changing those flags
 * later does not affect an adapter that already exists. The click callback is passed only to the
 * empty-state binder.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter

import location.LocationCache.AppConfig
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder.MainSearchCloseInfoBinder
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder.MainSearchEmptyBinder
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder.MainSearchResultEnglishBinder
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder.MainSearchStoreBinder
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder.MainSearchStoreRecommendTitleBinder
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder.RecommendStoreBinder
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder.RecommendStoreEnglishBinder
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchCloseInfoModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchEmptyBinderModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchStoreRecommendTitleModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import app.config2.PropertiesConfig

/**
 * onRecommendWordClick is not used here beyond being handed to MainSearchEmptyBinder, which calls
 * it with the tapped word.
 */
class MainSearchResultAdapter(onRecommendWordClick: (String?) -> Unit) :
    BaseBinderAdapter() {

    init {
        // Both conditions must hold to get the English store card; with English mode on and the
        // switch off, store rows still use MainSearchStoreBinder.
        if (AppConfig.isEnglishMode && PropertiesConfig.isEnShopCardNewEnabled()) {
            addItemBinder(MainSearchStoreBinderModel::class.java, MainSearchResultEnglishBinder())
        } else {
            addItemBinder(MainSearchStoreBinderModel::class.java, MainSearchStoreBinder())
        }

        addItemBinder(MainSearchStoreRecommendTitleModel::class.java, MainSearchStoreRecommendTitleBinder())

        // Unlike store rows, recommended stores switch on English mode alone, with no properties
        // check.
        if (AppConfig.isEnglishMode) {
            addItemBinder(RecommendStoreBinderModel::class.java, RecommendStoreEnglishBinder())
        } else {
            addItemBinder(RecommendStoreBinderModel::class.java, RecommendStoreBinder())
        }

        addItemBinder(MainSearchEmptyBinderModel::class.java, MainSearchEmptyBinder(onRecommendWordClick))
        addItemBinder(MainSearchCloseInfoModel::class.java, MainSearchCloseInfoBinder())
    }
}
