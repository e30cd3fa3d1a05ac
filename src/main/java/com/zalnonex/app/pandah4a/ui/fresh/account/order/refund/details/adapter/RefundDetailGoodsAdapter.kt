/*
 * Shows refund detail rows of two kinds in one list, choosing the binder for each item by the
 * item's class: refund goods beans or exchange goods beans.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.adapter

import app.refund.binder.ExchangeGoodsBinder
import app.refund.binder.RefundDetailGoodsBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.ExchangeGoodsInfoBean
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderGoodsBean

class RefundDetailGoodsAdapter : BaseBinderAdapter() {

    var refundTip = ""

    /**
     * Each bean class is mapped to its binder here, so only items of these two classes have a
     * binder in this adapter.
     */
    init {
        addItemBinder(FreshRefundOrderGoodsBean::class.java, RefundDetailGoodsBinder())
        addItemBinder(ExchangeGoodsInfoBean::class.java, ExchangeGoodsBinder())
    }
}
