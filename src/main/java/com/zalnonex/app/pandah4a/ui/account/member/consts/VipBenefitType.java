/*
 * Restricts int values for VIP benefit types to the constants listed in the IntDef, so lint flags
 * any other int passed where this annotation is used.
 */
package com.zalnonex.app.pandah4a.ui.account.member.consts;

import androidx.annotation.IntDef;

@IntDef({
    VipBenefitType.VIP_BENEFIT_TYPE_MONEY_COUPONS,
    VipBenefitType.VIP_BENEFIT_DELIVERY_COUPONS,
    VipBenefitType.VIP_BENEFIT_ORDER_COLLECT_REWARD,
    VipBenefitType.VIP_BENEFIT_SHOP_COUPONS,
    VipBenefitType.VIP_BENEFIT_DELIVERY_FREE,
    VipBenefitType.VIP_BENEFIT_MEMBER_SHOP_COUPON,
    VipBenefitType.VIP_BENEFIT_SERVICE_FEE_REDUCE,
    VipBenefitType.VIP_BENEFIT_MEMBER_INFLATE_COUPON,
    VipBenefitType.VIP_BENEFIT_CUSTOMER_SERVICE,
    VipBenefitType.VIP_BENEFIT_NATIONAL,
    VipBenefitType.VIP_BENEFIT_PF_UNIQUE
})
public @interface VipBenefitType {
    // Codes run from 1 to 11 without gaps. 0 is not a listed value, so an unset int field never
    // matches a benefit type. A new code must be added both here and to the IntDef list.
    int VIP_BENEFIT_TYPE_MONEY_COUPONS = 1;

    int VIP_BENEFIT_DELIVERY_COUPONS = 2;

    int VIP_BENEFIT_ORDER_COLLECT_REWARD = 3;

    int VIP_BENEFIT_SHOP_COUPONS = 4;

    int VIP_BENEFIT_DELIVERY_FREE = 5;

    int VIP_BENEFIT_MEMBER_SHOP_COUPON = 6;

    int VIP_BENEFIT_SERVICE_FEE_REDUCE = 7;

    /**
     * 会员膨胀券
     */
    int VIP_BENEFIT_MEMBER_INFLATE_COUPON = 8;

    /**
     * 专属小哈管家
     */
    int VIP_BENEFIT_CUSTOMER_SERVICE = 9;

    /**
     * 全国通用
     */
    int VIP_BENEFIT_NATIONAL = 10;

    int VIP_BENEFIT_PF_UNIQUE = 11;
}
