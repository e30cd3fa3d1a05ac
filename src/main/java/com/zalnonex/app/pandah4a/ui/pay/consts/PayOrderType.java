/*
 * Integer codes for payment order types, plus source-page strings. The codes skip 4 and 8 to 10,
 * so they cannot serve as contiguous array indices, and UNKNOWN is -1.
 */
package com.zalnonex.app.pandah4a.ui.pay.consts;

/**
 *
 * 支付订单类型
 *
 */
public interface PayOrderType {

    /** 未知 */
    int UNKNOWN = -1;

    /** 会员 1 */
    int MEMBER = 1;

    /** 订单 2 */
    int ORDER = 2;

    /** 余额充值 3 */
    int BALANCE = 3;

    /** 组合支付 5*/
    int COMBINED = 5;

    /** 扫码收款 6*/
    int QR_PAY_FOR_SCIS = 6;

    /** easi卡充值*/
    int EASI_CARD_RECHARGE = 7;
    /** 购买优惠券*/
    int PURCHASE_COUPON = 11;

    /** 修改订单地址，收取改址费 */
    int MODIFY_ORDER_ADDRESS = 12;

    /** 团队优惠结算 */
    int GROUP_CASH_BACK = 13;

    /** 打赏配送员 */
    int REWARD_DELIVERY = 14;

    /** 会员一级来源页 */
    String SOURCE_PAGE_MEMBER = "PAGE_MEMBER_PURCHASE";
    /**
     * This plain string constant is the only one here without a doc comment.
     */
    String SOURCE_PAGE_MERCHANT_RECEIVE_PAYMENT = "PAGE_MERCHANT_RECEIVE_PAYMENT";

    /** 会员二级来源页 - 组合支付默认二级支付 */
    String SOURCE_PAGE_MEMBER_COMBINE_DEFAULT_SELECT = "PAGE_MEMBER_COMBINE_DEFAULT_SELECT";
}
