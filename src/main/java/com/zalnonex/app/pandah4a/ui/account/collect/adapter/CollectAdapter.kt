/*
 * Hands the supplier this adapter at construction, so the supplier decides which item binders the
 * list uses.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.account.collect.takeout.data.BaseCollectDataSupplier

class CollectAdapter(collectDataSupplier: BaseCollectDataSupplier) : BaseBinderAdapter() {
    init {
        collectDataSupplier.initAdapterItemBinder(this)
    }
}
