package com.zalnonex.app.pandah4a.ui.sale.store.consts;

/**
 * 店铺 满减促销类型
 **/
public interface StoreListPromoteTypeConst {
    /**
     * 新人专享
     */
    int TYPE_NEWCOMER = 1;

    /**
     * 满减
     */
    int TYPE_FULL_REDUCTION = 2;

    /**
     * 打折
     */
    int TYPE_DISCOUNT = 3;

    /**
     * 店铺红包
     */
    int TYPE_STORE_RED = 4;

    /**
     * 店铺折扣导购
     */
    int TYPE_STORE_DISCOUNT_RED = 5;

    /**
     * 店铺会员红包
     */
    int TYPE_MEMBER_RED = 6;

    /**
     * 代金券
     */
    int TYPE_VOUCHER = 7;

    /**
     * 自提满减
     */
    int TYPE_TAKE_SELF_DISCOUNT = 8;


    /**
     * 首页-主打标签
     */
    int TYPE_HOME_HIGHLIGHT_LABEL = 22;

    /**
     * 商家列表会员标签(首页)
     */
    int TYPE_HOME_MEMBER = 32;

    /**
     * 店铺会员红包
     */
    int TYPE_STORE_MEMBER_RED = 37;

    /**
     * 新人专享
     */
    int TYPE_NEW_DISCOUNT = 35;

    /**
     * 神券
     */
    int TYPE_DIVINE_COUPON = 41;

    /**
     * 联合优惠券
     */
    int TYPE_UNION_VOUCHER = 40;
}
