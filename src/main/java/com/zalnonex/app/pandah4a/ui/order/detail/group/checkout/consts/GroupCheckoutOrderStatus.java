/*
 * Source-retained annotation that groups the int status codes of a group checkout order: 0 waiting
 * for payment, 1 completed, 2 canceled.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.consts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GroupCheckoutOrderStatus {

    /**
     * 待支付
     */
    int WAIT_PAY = 0;
    /**
     * 已完成
     */
    int COMPLETED = 1;
    /**
     * 已取消
     */
    int CANCELED = 2;
}
