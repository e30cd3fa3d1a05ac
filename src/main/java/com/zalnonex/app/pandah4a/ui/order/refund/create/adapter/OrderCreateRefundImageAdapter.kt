/*
 * Adapter for the refund reason image list, where every item is a RefundReasonImageModel drawn by
 * one binder.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.adapter

import fenrelin.RefundReasonImageBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonImageModel

class OrderCreateRefundImageAdapter : BaseBinderAdapter() {
    init {
        addItemBinder(RefundReasonImageModel::class.java, RefundReasonImageBinder())
    }
}
