/*
 * Groups an optional list of voucher models with optional range text, and either one may be null.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.entity

data class OrderVoucherPackageBinderModel(
    val voucherModelList: List<VoucherInfoModel>?,
    val voucherRangeContent: String?,
)
