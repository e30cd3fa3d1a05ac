/*
 * Fixed Chinese action labels that are literals rather than string resources, so they do not
 * change with the device language.
 */
package com.zalnonex.app.pandah4a.common.consts;

public interface OptimizationViewActionConst {
    String ACTION_CLICK_ADD_CART = "加入购物车";

    String ACTION_CLICK_CHOOSE_SKU = "选规格";

    String ACTION_CLICK_USE_RED = "应用红包";

    String ACTION_CLICK_CHECKOUT = "去结算";

    String ACTION_CLICK_STORE_DELIVERY_TAB = "配送";

    String ACTION_CLICK_STORE_PICKUP_TAB = "自取";

    String ACTION_CLICK_MAIN_SEARCH = "搜索";
}
