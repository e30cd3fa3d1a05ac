/*
 * Pairs a voucher bean with a selection flag that can be changed after construction, while the
 * bean itself stays fixed.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.entity

import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean

data class VoucherInfoModel(val infoBean: VoucherInfoBean, var isSel: Boolean)
