/*
 * Provides a list adapter that shows benefit entries of two model kinds, each drawn by its own
 * binder.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder.BenefitsDiscountBinder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder.BenefitsRedBinder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeBenefitsDiscountModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeBenefitsRedModel

class EnStoreHomeBenefitsAdapter : BaseBinderAdapter() {

    /**
     * Binders are keyed by exact model class, so an item of any other class in the data has no
     * binder to draw it.
     */
    init {
        addItemBinder(EnStoreHomeBenefitsRedModel::class.java, BenefitsRedBinder())
        addItemBinder(EnStoreHomeBenefitsDiscountModel::class.java, BenefitsDiscountBinder())
    }
}
