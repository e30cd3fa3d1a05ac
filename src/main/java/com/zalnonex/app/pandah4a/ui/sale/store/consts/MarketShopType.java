/*
 * Integer codes that tell a takeout shop from a market-style shop.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.consts;

public @interface MarketShopType {

    /**
     * 外卖：真实店标
     */
    int TAKEOUT = 0;
    /**
     * 商城：圆形店标，没有：商家故事/地图导航/公告/电话 信息
     */
    int MARKET = 1;

}
