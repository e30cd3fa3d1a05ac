/*
 * Payment result status codes held as String constants. As interface fields they are implicitly
 * public static final.
 */
package com.ixrotix.panda.android.lib.pay.ali.consts;

public interface AliPayStatusConst {
    /**
     * 正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
     */
    String PAY_LOADING = "8000";

    /**
     * 支付成功
     */
    String PAY_SUCCESS = "9000";

    /**
     * 用户中途取消
     */
    String PAY_CANCEL = "6001";
}
