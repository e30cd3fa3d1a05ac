/*
 * Builds a list adapter for refund goods rows whose layout depends on the constructor's type. Each
 * of the values 1, 2 and 3 registers a different binder for RefundGoodsItemModel, and any other
 * value registers none.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.adapter

import app.refund.goods.RefundGoodsBinder
import refund2.RefundGoodsBinder as RefundGoodsViewBinder
import fenrelin.RefundGoodsItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundGoodsItemModel

class OrderCreateGoodsAdapter(type: Int) : BaseBinderAdapter() {
    init {
        when (type) {
            1 -> addItemBinder(RefundGoodsItemModel::class.java, RefundGoodsItemBinder())
            2 -> addItemBinder(RefundGoodsItemModel::class.java, RefundGoodsBinder())
            3 -> addItemBinder(RefundGoodsItemModel::class.java, RefundGoodsViewBinder())
        }
    }
}
