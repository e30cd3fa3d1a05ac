/*
 * A binder-based list adapter that lets the given BaseCollectDataSupplier register its item
 * binders once, at construction.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.takeout.adapter

import com.zalnonex.app.pandah4a.ui.account.collect.takeout.data.BaseCollectDataSupplier
import com.chad.library.adapter.base.BaseBinderAdapter

class CollectAdapter(
    collectDataSupplier: BaseCollectDataSupplier
) : BaseBinderAdapter() {
    init {
        collectDataSupplier.initAdapterItemBinder(this)
    }
}
