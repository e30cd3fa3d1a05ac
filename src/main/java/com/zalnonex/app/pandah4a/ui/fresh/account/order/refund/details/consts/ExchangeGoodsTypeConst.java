/*
 * Codes for exchangeGoodsType: 1 is exchange only, 2 is exchange plus refund.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.consts;

public @interface ExchangeGoodsTypeConst {

    int ONLY_EXCHANGE = 1;
    int EXCHANGE_REFUND = 2;

}
