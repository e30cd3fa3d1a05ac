/*
 * Holds the int result codes that the app names for service responses, with SUCCESS as 1000 and
 * FAIL as 9999 for unknown errors. Every field is implicitly public, static and final, so callers
 * compare a code against these names rather than raw numbers. Some meanings repeat under different
 * values. For example, both CHECK_OUT_DELIVERY_METHOD_ERROR (160040) and DELIVERY_METHOD_INVALID
 * (180000) mean the delivery method is unavailable, so a check for one does not match the other.
 */
package com.zalnonex.app.pandah4a.common.consts.range.service;

/**
 * ORDER_RED_INVALID_CODE_ARRAY collects every code that counts as an unusable coupon. Three of its
 * entries are named constants (ORDER_CREATE_RED_UN_ENABLE, UN_REDPACKET,
 * ORDER_CREATE_RED_INVALID), so changing any of those values also changes the set. The other
 * entries are literal numbers with no names of their own, and a code must be added here to be
 * treated as a coupon failure.
 */
public interface ServiceResultCode {

    // 成功返回码
    int SUCCESS = 1000;
    // 成功老用户返回码
    int OLDUSER = 300010;

    // 数据为空
    int DATA_EMPTY = 1012;
    // 店铺自取时间过期
    int ORDER_CREATE_SELF_GET_TIME_OUT = 30057;
    // 配送起送时间过期
    int ORDER_CREATE_SEND_TIME_OUT = 4032;
    // 电话验证码登录错误
    int PHONE_CODE_LOGIN_ERROR = 2011;
    // 用户未登录
    int UN_LOGIN = 2015;
    // 电话号码格式不正确
    int PHONE_NUM_FORMAT_ERROR = 2026;
    // 电话号码重复注册
    int PHONE_NUM_REGISTER_ERROR = 2038;
    // 手机验证码失败次数过多
    int PHONE_CODE_OVERRUN = 2036;
    // 红包不可用
    int UN_REDPACKET = 30005;
    // 优惠券不可用
    int ORDER_CREATE_RED_INVALID = 17002;
    // 红包超区
    int STORE_OVER_DISTANCE = 4015;
    //优惠券不可用
    int ORDER_CREATE_RED_UN_ENABLE = 160011;
    //版本号验证失败
    int STORE_VERSION_ERROR = 4033;

    //优惠券不可用返回码
    int[] ORDER_RED_INVALID_CODE_ARRAY = {
        30006,
        300015,
        300020,
        300021,
        30012,
        30021,
        ORDER_CREATE_RED_UN_ENABLE,
        30003,
        UN_REDPACKET,
        ORDER_CREATE_RED_INVALID,
        30062,
    };

    // 配送方式不可用
    int CHECK_OUT_DELIVERY_METHOD_ERROR = 160040;
    // 发送短信前校验用户
    int CHECK_USER_BEFORE_SEND_SMS = 160039;
    // 红包可见商家未定位
    int RECEIVED_SHOP_RED_NO_LOCATION = 1801;
    // 会员红包不可领取
    int NO_VIP_RECEIVE_RED_PACKAGE = 160027;
    //自取价格校验失败
    int CHECK_OUT_SUBMIT_ORDER_PRICE_ERROR = 160048;
    // 订单创建提交失败
    int CHECK_OUT_SUBMIT_ORDER_NORMAL_ERROR = 180001;
    // 外部配送增值服务失败
    int ORDER_CREATE_START_N_FAILURE = 6008;
    // 外部配送费用计算失败
    int ORDER_CREATE_INGREDIENTS_FAILURE = 6009;
    // 配送方式不可用
    int DELIVERY_METHOD_INVALID = 180000;
    // 加价购商品失效
    int CHECKOUT_ADDON_PRODUCT_EXPIRED = 160066;

    // 商品配送方式变化
    int CHECKOUT_PRODUCT_DELIVERY_TYPE_CHANGED = 9010;
    // 秒杀商品价格/库存有变化
    int CHECKOUT_PRODUCT_SECKILL_CHANGED = 110002;

    // 快速配送的店铺已关闭
    int FAST_DELIVERY_CLOSED_ERROR = 5038;
    // 快速配送的店铺已更改
    int FAST_DELIVERY_UPDATE_ERROR = 5039;

    // 订单不存在
    int ORDER_NOT_EXISTS = 5050;

    // 下单，不可使用自取
    int ORDER_CREATE_CAN_NOT_USE_SELF_PICK = 30010;

    /**
     * 新用户身份验证不通过
     */
    int CHECKOUT_NEWCOMER_IDENTITY = 9008;

    /**
     * 流控
     */
    int CHECKOUT_FLOW_LIMIT = 50000;

    /**
     * 外送地址校验商家失败
     */
    int ADDRESS_VERIFY_SHOP_FAIL = 30159;

    /**
     * 外送地址校验首页信息失败
     */
    int ADDRESS_VERIFY_INDEX_FAIL = 30160;

    /**
     * 行为验证
     */
    int TRIGGER_BEHAVIOR_VERIFICATION = 10111;
    // 未知错误
    int FAIL = 9999;


}
