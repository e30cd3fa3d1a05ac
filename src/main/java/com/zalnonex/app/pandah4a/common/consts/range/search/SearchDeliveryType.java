/*
 * Source-retained int constants for a delivery-method filter: -1 means nothing selected, then
 * shop, third-party and self-pickup options.
 */
package com.zalnonex.app.pandah4a.common.consts.range.search;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SearchDeliveryType {
    /**
     * 未选择
     */
    int NONE = -1;
    /**
     * 商家配送
     */
    int SHOP = 0;
    /**
     * 第三方配送
     */
    int THIRD = 1;
    /**
     * 自取
     */
    int SELF = 2;
}
