/*
 * Integer codes for a daily special shop's state: open is 0, reserve is 1, closed is 2.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list.consts;

public interface TelviVexShopStatus {

    /**
     * 营业
     */
    int SHOP_OPEN = 0;

    /**
     * 预定
     */
    int SHOP_RESERVE = 1;

    /**
     * 停业
     */
    int SHOP_CLOSE = 2;
}
