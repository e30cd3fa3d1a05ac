package com.zalnonex.app.pandah4a.ui.account.collect.takeout.adapter

import collect.CollectListBinderProvider
import com.chad.library.adapter.base.BaseBinderAdapter

class CollectAdapter(
    collectDataSupplier: CollectListBinderProvider
) : BaseBinderAdapter() {
    init {
        // The supplier registers its item binders here, before any data reaches the adapter.
        collectDataSupplier.registerBinders(this)
    }
}
