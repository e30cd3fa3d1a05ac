/*
 * Lists product search results: only EnStoreHomeProductModel rows are registered, each bound by
 * StoreProductBinder, which receives the given listener for count changes.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.english

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeProductModel
import com.zalnonex.app.pandah4a.widget.goods.EnGoodsCountControllerView
import storeproduct.StoreProductBinder

class EnSearchGoodsAdapter constructor(countChangedListener: EnGoodsCountControllerView.CountChangedListener) :
    BaseBinderAdapter(null) {

    init {
        addItemBinder(EnStoreHomeProductModel::class.java, StoreProductBinder(countChangedListener))
    }
}
