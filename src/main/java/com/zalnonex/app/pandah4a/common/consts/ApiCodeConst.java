/*
 * Gives a name to one numeric API result code, 4036.
 */
package com.zalnonex.app.pandah4a.common.consts;

public interface ApiCodeConst {
    /**
     * 0元购 - 存在待支付的订单
     */
    int CODE_VOUCHER_CHECK_OUT_EXIST_ORDER = 4036;
}
