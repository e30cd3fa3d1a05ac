/*
 * Three ranks in the order PRIMARY, SECONDARY and TERTIARY, and comparing values follows that
 * declared order.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

enum class VoucherTier {
    PRIMARY,

    SECONDARY,

    TERTIARY
}
