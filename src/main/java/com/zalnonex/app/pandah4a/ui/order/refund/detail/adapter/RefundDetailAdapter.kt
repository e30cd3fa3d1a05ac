/*
 * Builds the refund detail list as a multi-type adapter in which each item's class picks its
 * binder, so order detail beans, goods models and order number models can share one list. The item
 * type goes only to the goods binder, and the click callback goes only to the detail binder.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail.adapter

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundGoodsDetailModel
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundOrderSnModel
import refund.RefundDetailBinder
import refund.RefundGoodsBinder
import refund.RefundOrderSnBinder

@StabilityInferred(parameters = 1)
class RefundDetailAdapter(itemType: Int, childClickCallback: (View) -> Unit) : BaseBinderAdapter() {
    init {
        addItemBinder(RefundOrderDetailBean::class.java, RefundDetailBinder(childClickCallback))
        addItemBinder(RefundGoodsDetailModel::class.java, RefundGoodsBinder(itemType))
        addItemBinder(RefundOrderSnModel::class.java, RefundOrderSnBinder())
    }
}
