/*
 * Integer codes for a voucher order's status: waiting for payment, closed, paid, completed,
 * refunded, and expired unused after payment. The annotation is kept only in source.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.consts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VoucherOrderStatusConst {

    /**
     * 待支付
     */
    int WAIT_PAY = 1;
    /**
     * 订单已关闭
     */
    int CLOSE = 2;
    /**
     * 已支付
     */
    int PAID = 3;
    /**
     * 订单已完成
     */
    int COMPLETED = 4;
    /**
     * 已退款
     */
    int REFUND = 5;
    /**
     * 付款后未使用过期
     */
    int EXPIRED_UNUSED = 6;
}
