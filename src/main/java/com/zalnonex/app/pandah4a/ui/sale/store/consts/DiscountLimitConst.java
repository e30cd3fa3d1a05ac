/*
 * Integer codes for per-order purchase limits on discounted products: none, per product, or per
 * activity.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.consts;

public interface DiscountLimitConst {

    /**
     * 不限
     */
    int TYPE_NO_LIMIT = 1;

    /**
     * 每单限一件
     */
    int TYPE_PRODUCT_PER_ORDER = 2;

    /**
     * 每单活动内每单限一件
     */
    int TYPE_ACTIVITY_PER_ORDER = 3;
}
