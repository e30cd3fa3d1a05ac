/*
 * Lint-checked int codes for the membership period: 1 weekly, 2 monthly, 3 quarterly, 4 yearly.
 * Any other int, including 0, is outside the IntDef.
 */
package com.zalnonex.app.pandah4a.ui.account.member.consts;

import androidx.annotation.IntDef;

@IntDef({
    VipCartType.VIP_CART_TYPE_WEEKS,
    VipCartType.VIP_CART_TYPE_MONTH,
    VipCartType.VIP_CART_TYPE_SEASON,
    VipCartType.VIP_CART_TYPE_YEAR
})
public @interface VipCartType {
    /**
     * 周会员
     */
    int VIP_CART_TYPE_WEEKS = 1;

    /**
     * 月会员
     */
    int VIP_CART_TYPE_MONTH = 2;

    /**
     * 季会员
     */
    int VIP_CART_TYPE_SEASON = 3;

    /**
     * 年会员
     */
    int VIP_CART_TYPE_YEAR = 4;

}
