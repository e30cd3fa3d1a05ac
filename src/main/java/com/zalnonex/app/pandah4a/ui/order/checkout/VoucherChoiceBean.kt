package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean

/**
 * A voucher picked for the order, with the use SN it is applied by (null to toggle it by itself).
 */
class VoucherChoiceBean(val voucher: VoucherInfoBean?, val useSn: String? = null)
