/*
 * Sets up a multi-type list adapter that picks a row binder from each data item's runtime class
 * (menu model, goods model, or boxed Long for the show-all row), and routes taps on the add and
 * reduce cart buttons to the adapter's child-click listener.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseBinderAdapter
import app.torroza.ui.TorroZaGoodsBinder
import app.torroza.ui.TorroZaMenuBinder
import app.torroza.ui.TorroZaShowAllBinder
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaGoodsModel
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaMenuModel

@StabilityInferred(parameters = 1)
class TorroZaAdapter : BaseBinderAdapter() {
    init {
        addItemBinder(TorroZaMenuModel::class.java, TorroZaMenuBinder())
        addItemBinder(TorroZaGoodsModel::class.java, TorroZaGoodsBinder())
        // javaObjectType is java.lang.Long, the class a Long in the data list has at runtime; the
        // primitive class would never match a list item.
        addItemBinder(Long::class.javaObjectType, TorroZaShowAllBinder())

        addChildClickViewIds(ViewIds.iv_add_cart, ViewIds.iv_reduce_cart)
    }
}
