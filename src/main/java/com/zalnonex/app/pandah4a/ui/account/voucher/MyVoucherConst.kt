/*
 * Holds integer codes for voucher statuses and types. Status and type values overlap (1, 3, 4), so
 * compare each code only against its own field.
 */
package com.zalnonex.app.pandah4a.ui.account.voucher

object MyVoucherConst {
    const val VOUCHER_USED_STATUS = 1
    const val VOUCHER_REFUND_STATUS = 3

    const val VOUCHER_EXPIRE_SOON_STATUS = 4
    const val VOUCHER_INVALID_STATUS = 5
    const val VOUCHER_DINE_TYPE = 1

    const val VOUCHER_GROUP_TYPE = 2
    const val VOUCHER_ON_LINE_TYPE = 3

    const val VOUCHER_GROUP_OTHER = 4
}
