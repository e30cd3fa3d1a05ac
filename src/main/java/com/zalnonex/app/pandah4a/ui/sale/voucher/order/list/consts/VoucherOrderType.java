/*
 * Integer codes 1 and 2 for the two voucher kinds, consumer coupon and cash coupon. The annotation
 * is kept only in source.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.consts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VoucherOrderType {

    /**
     * 消费券
     */
    int CONSUMER_COUPON = 1;
    /**
     * 代金券
     */
    int CASH_COUPON = 2;
}
