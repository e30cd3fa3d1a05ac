/*
 * Pre-sell status codes: zero means no pre-sell, then preheating, then pre-sale.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.consts;

public interface GoodsPreSellStatusConst {

    int PRE_SELL_STATUS_NONE = 0;
    int PRE_SELL_STATUS_PREHEATING = 1;
    int PRE_SELL_STATUS_PRE_SALE = 2;
}
