package com.zalnonex.app.pandah4a.ui.sale.store.promotion.consts;

/**
 * 店铺活动常量
 *
 */
public interface StorePromotionConst {
    // **************************PROMOTE_TYPE 活动类型**************************
    // 新人专享
    int PROMOTE_TYPE_NEWCOMER = 1;
    // 首单专享
    int PROMOTE_TYPE_FIRST_ORDER = 2;
    // 优惠券活动
    int PROMOTE_TYPE_VOUCHER = 3;
    // 红包专区
    int PROMOTE_TYPE_RED = 5;
    // 单品折扣活动
    int PROMOTE_TYPE_SINGLE_DISCOUNT = 6;
    // 到店自取活动
    int PROMOTE_TYPE_TAKE_SELF = 7;
    // 满减活动
    int PROMOTE_TYPE_FULL_REDUCTION = 9;
    // 会员商家折扣
    int PROMOTE_TYPE_MEMBER_DISCOUNT = 10;
    // 配送免费
    int PROMOTE_TYPE_SHIPPING_DISCOUNT = 11;
    // **************************CROWD_TYPE 人群类型**************************
    // 指定人群 - 商家新人
    int CROWD_TYPE_STORE_NEWCOMER = 5;
    // 指定人群 - 平台新人
    int CROWD_TYPE_PLATFORM_NEWCOMER = 10;
    // **************************PROMOTE_VALUE_TYPE 活动优惠内容**************************
    // 折扣
    int PROMOTE_VALUE_TYPE_DISCOUNT = 2;
    // 减现金
    int PROMOTE_VALUE_TYPE_AMOUNT = 3;
    // 专享优惠类折扣
    // 商家新客折扣
    int PROMOTE_TYPE_STORE_NEWCOMER_DISCOUNT = 601;
    // 商家专享折扣
    int PROMOTE_TYPE_EXCLUSIVE_DISCOUNT = 602;
    // **************************PRODUCT_PROMOTE_TYPE 商品专享优惠类型**************************
    // 无
    int PRODUCT_PROMOTE_TYPE_NONE = 0;
    // 新人专享
    int PRODUCT_PROMOTE_TYPE_NEWCOMER = 1;
    // 专享价
    int PRODUCT_PROMOTE_TYPE_EXCLUSIVE = 2;
    // 新人专享+专享价
    int PRODUCT_PROMOTE_TYPE_EXCLUSIVE_NEWCOMER = 3;
}
