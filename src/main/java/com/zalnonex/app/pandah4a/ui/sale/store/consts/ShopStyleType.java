/*
 * Integer codes for how a shop entry is laid out: shop only, shop with goods, picture plus goods,
 * or goods-style banners. No value 3 is defined.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.consts;

public @interface ShopStyleType {
    /**
     * 仅店铺
     */
    int ONLY_STORE = 0;
    /**
     * 店铺+商品
     */
    int SHOW_GOODS = 1;
    /**
     * 图片+店铺+商品
     */
    int PICTURE_PLUS_GOODS = 2;
    /**
     * 商品形式的广告栏（滚动）商品+店铺
     */
    int PRODUCT_FORM_ADVERTISE_MORE = 4;
    /**
     * 商品形式的广告栏（单个幻灯片）商品+店铺
     */
    int PRODUCT_FORM_ADVERTISE_ONE = 5;

}
