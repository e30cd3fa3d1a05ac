/*
 * Integer codes for how a membership card is opened: normal choice, purchase, renewal, first or
 * later subscription, and redemption code.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.consts;

/**
 * Values repeat across groups. NORMAL and MEMBER_BUY_TYPE_RENEW are both 2, and MEMBER_BUY_TYPE
 * and SUBSCRIPTION_NOT_FIRST are both 1, so a code is read against the field that carries it.
 */
public interface MemberCardOpenTypeConst {
    /**
     * 普通选择开通方式
     */
    int NORMAL = 0x2;

    /**
     * 会员购买方式
     */
    int MEMBER_BUY_TYPE = 0x01;
    /**
     * 续费方式
     */
    int MEMBER_BUY_TYPE_RENEW = 0x02;

    /**
     * 首次连续订阅
     */
    int SUBSCRIPTION_FIRST = 0x0;

    /**
     * 非首次连续订阅
     */
    int SUBSCRIPTION_NOT_FIRST = 0x1;
    /**
     * 兑换码方式
     */
    int SUBSCRIPTION_WITH_CONVERT_CODE = 0x3;
}
