/*
 * Renders the English home page as one RecyclerView list in which the class of each data item
 * picks its row: the init block maps each model class to a binder, so adding a model instance to
 * the data list makes the matching row appear. The recommend-store binder is kept in a field so
 * the page can push a position into it through refreshRecommendStore, and findRecommendStoreIndex
 * finds where the store rows begin. Implementing the library's load-more module gives the adapter
 * load-more support, and clicks on the reset-filter view reach the adapter's child click listener.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder.AreaBinder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder.EnHomeAutoBannerBinder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder.NewcomerRedUrgeBinder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder.NoStoreBinder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder.RecordBinder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder.SpecialContainerBinder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder.StoreFilterContainerBinder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder.StoreFilterTitleBinder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder.StoreListContentBinder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder.StoreTitleBinder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeAreaBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeBannerBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeNewcomerRedUrgeBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeNoStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeRecordBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeSpecialBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeStoreFilterBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeStoreFilterTitleBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeStoreTitleBinderModel
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.chad.library.adapter.base.module.LoadMoreModule as AdapterModuleProvider
import app.resources3.ViewIds

/**
 * Multi-type adapter of the English home page.
 */
class EnHomeAdapter(private val baseView: BaseView<*>) : BaseBinderAdapter(), AdapterModuleProvider {

    /**
     * Cached index of the first EnRecommendStoreModel in data, where -1 means not found yet or not
     * present; only findRecommendStoreIndex writes it.
     */
    private var recommendStoreIndex: Int = -1

    /**
     * Kept as a field, unlike the other binders, so refreshRecommendStore reaches the same
     * instance that renders store rows; it is also the only binder here that is given baseView.
     */
    private val recommendStoreBinder = StoreListContentBinder(baseView)

    init {
        // Each call ties one model class to one binder, so a data item whose class has no entry
        // here has no binder to render it.
        addItemBinder(EnHomeAreaBinderModel::class.java, AreaBinder())
        addItemBinder(EnHomeBannerBinderModel::class.java, EnHomeAutoBannerBinder())
        addItemBinder(EnHomeSpecialBinderModel::class.java, SpecialContainerBinder())
        addItemBinder(EnRecommendStoreModel::class.java, recommendStoreBinder)
        addItemBinder(EnHomeStoreTitleBinderModel::class.java, StoreTitleBinder())
        addItemBinder(EnHomeNoStoreBinderModel::class.java, NoStoreBinder())
        addItemBinder(EnHomeRecordBinderModel::class.java, RecordBinder())
        addItemBinder(EnHomeStoreFilterTitleBinderModel::class.java, StoreFilterTitleBinder(), null)
        addItemBinder(EnHomeStoreFilterBinderModel::class.java, StoreFilterContainerBinder(), null)
        addItemBinder(EnHomeNewcomerRedUrgeBinderModel::class.java, NewcomerRedUrgeBinder(), null)
        // Clicks on the reset-filter view inside any row go to onItemChildClickListener rather
        // than being handled inside a binder.
        addChildClickViewIds(ViewIds.tv_reset_filter)
    }

    /**
     * Position of the first recommended store item; cached once found.
     */
    fun findRecommendStoreIndex(): Int {
        // A found index is returned without rescanning, so the result reflects data as it was when
        // the index was first found.
        if (recommendStoreIndex != -1) {
            return recommendStoreIndex
        }

        // Linear scan for the first store row; for example, data of [area, banner, title, store,
        // store] stores and returns 3.
        data.forEachIndexed { index, any ->
            if (any is EnRecommendStoreModel) {
                recommendStoreIndex = index
                return index
            }
        }
        // Reached only when no store row exists; the value is still -1 and is not cached, so the
        // next call scans again.
        return recommendStoreIndex
    }

    fun refreshRecommendStore(position: Int) {
        // Forwards the position to the shared store binder without checking it against data.
        recommendStoreBinder.position = position
    }

}
