/*
 * Builds an adapter whose only row class is RefundProductBean, with its binder chosen once at
 * construction from itemType.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundProductBean
import refund.voucher.RefundProductVoucherBinder
import refund.RefundProductBinder
import app.refund.voucher.RefundVoucherBinder

@StabilityInferred(parameters = 1)
class RefundGoodsAdapter(itemType: Int) : BaseBinderAdapter() {
    init {
        // Types 1 and 4 both use RefundProductBinder, type 2 uses the voucher binder and type 3
        // the product voucher binder. Any other value registers no binder at all for
        // RefundProductBean.
        when (itemType) {
            1 -> addItemBinder(
                RefundProductBean::class.java,
                RefundProductBinder()
            )
            2 -> addItemBinder(
                RefundProductBean::class.java,
                RefundVoucherBinder()
            )
            3 -> addItemBinder(
                RefundProductBean::class.java,
                RefundProductVoucherBinder()
            )
            4 -> addItemBinder(
                RefundProductBean::class.java,
                RefundProductBinder()
            )
        }
    }
}
