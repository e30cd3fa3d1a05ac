package com.zalnonex.app.pandah4a.common.compose

/**
 * The look of a coupon card's pill button: PRIMARY (yellow fill, the selected coupon's button),
 * SECONDARY (grey fill, the unselected one's) and TERTIARY (no fill, the details link).
 */
enum class CouponActionStyle {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
