/*
 * A multi-type list adapter that shows link code items and code models, each drawn by its own
 * binder.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.english.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import app.search.code.SearchCodeBinder
import app.search.code.SearchLinkCodeBinder
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchLinkCodeItemBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.model.SearchCodeModel

class EnSearchCodeAdapter : BaseBinderAdapter() {

    init {
        // Each item class is mapped to its binder, so rows are matched to a binder by their
        // runtime class.
        addItemBinder(SearchLinkCodeItemBean::class.java, SearchLinkCodeBinder(), null)
        addItemBinder(SearchCodeModel::class.java, SearchCodeBinder(), null)
    }
}
