/*
 * A list adapter that draws recommended store models, passing the screen's base view to their
 * binder.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.english.adapter

import app.search.recommend2.EnRecommendStoreBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class EnSearchResultAdapter(private val baseView: BaseView<*>) : BaseBinderAdapter() {

    init {
        // EnRecommendStoreModel is the only registered class, and its binder receives the base
        // view given to the adapter.
        addItemBinder(
            EnRecommendStoreModel::class.java,
            EnRecommendStoreBinder(baseView)
        )
    }
}
