/*
 * Registers one binder per item class, so a single list can mix link-code rows, code rows and
 * word-store rows. The binder that draws word-store rows is chosen once, when the adapter is
 * built.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.adapter

import app.config2.PropertiesConfig
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchLinkCodeItemBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.model.SearchCodeModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity.SearchWordStoreBean
import sale.search.binder.SearchCodeBinder
import sale.search.binder.SearchLinkCodeBinder
import sale.search.binder.SearchWordStoreBinder
import sale.search.binder.SearchWordStoreNewBinder

class SearchCodeAdapter : BaseBinderAdapter() {
    init {
        addItemBinder(
            SearchLinkCodeItemBean::class.java,
            SearchLinkCodeBinder()
        )
        addItemBinder(
            SearchCodeModel::class.java,
            SearchCodeBinder()
        )
        // The flag is read only here, so changing it later does not affect an adapter that already
        // exists.
        if (PropertiesConfig.isSearchSuggestTest()) {
            addItemBinder(
                SearchWordStoreBean::class.java,
                SearchWordStoreNewBinder()
            )
        } else {
            addItemBinder(
                SearchWordStoreBean::class.java,
                SearchWordStoreBinder()
            )
        }
    }
}
