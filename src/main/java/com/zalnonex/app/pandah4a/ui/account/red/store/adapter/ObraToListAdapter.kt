/*
 * Registers the two row types of the red-packet store list: store rows are drawn by
 * RecommendStoreBinder and the coupon row by ObraToCouponBinder, chosen by each item's model
 * class.
 */
package com.zalnonex.app.pandah4a.ui.account.red.store.adapter

import androidx.compose.runtime.internal.StabilityInferred
import app.store.binder.RecommendStoreBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.account.red.store.entity.ObraToCouponBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import obrato.coupon.ObraToCouponBinder

@StabilityInferred(parameters = 1)
internal class ObraToListAdapter : BaseBinderAdapter() {

    init {
        addItemBinder(RecommendStoreBinderModel::class.java, RecommendStoreBinder())

        addItemBinder(ObraToCouponBinderModel::class.java, ObraToCouponBinder())
    }
}
