/*
 * Source-retained int constants for a payment-method filter, where -1 means no choice and 0 means
 * every method.
 */
package com.zalnonex.app.pandah4a.common.consts.range.search;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentType {

    /**
     * none
     */
    int NONE = -1;
    /**
     * 所有支付方式
     */
    int ALL = 0;
    /**
     * 在线支付
     */
    int ONLINE = 1;
    /**
     * 货到付款
     */
    int DELIVERY = 2;

}
