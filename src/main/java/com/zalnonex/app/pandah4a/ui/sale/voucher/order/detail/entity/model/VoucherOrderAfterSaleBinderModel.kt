/*
 * Pairs one order refund item with its currency string as a voucher binder model.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderRefundItemBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.BaseVoucherBinderModel

/**
 * Both properties are var, so data-class equals and hashCode change whenever either is reassigned.
 */
data class VoucherOrderAfterSaleBinderModel(
   var refundItem: OrderRefundItemBean,
   var currency: String
) : BaseVoucherBinderModel()
