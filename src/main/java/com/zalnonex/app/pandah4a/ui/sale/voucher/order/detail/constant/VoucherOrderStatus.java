/*
 * Integer voucher order status codes for unused, used, refunded and expired; no constant uses 2.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.constant;

public @interface VoucherOrderStatus {
    /**
     * 未核销
     */
    int VOUCHER_UNUSED = 0;
    /**
     * 已核销
     */
    int VOUCHER_USED = 1;
    /**
     * 已退款
     */
    int VOUCHER_REFUNDED = 3;
    /**
     * 已过期
     */
    int VOUCHER_EXPIRED = 4;
}
