/*
 * Holds a voucher, an optional shop logo and a bought flag that defaults to false, compared by
 * value as a data class.
 */
package com.zalnonex.app.pandah4a.ui.market.store.coupon.entity

import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherBean

data class MarketStoreVoucherModel(
    val voucherBean: VoucherBean, val shopLogo: String?, val isBought: Boolean = false
)
