/*
 * Wraps one voucher bean with an availability flag and a string key, and data-class equality
 * compares all three.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean

data class VoucherListItem(
  val infoBean: VoucherInfoBean,
  val isAvailable: Boolean,
  val key: String,
)
