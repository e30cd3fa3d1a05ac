/*
 * Integer shop status codes for open, not yet open, and resting.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.consts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention means the annotation is gone after compilation.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ShopStatus {
    /**
     * 营业
     */
    int OPEN = 0;
    /**
     * 未营业
     */
    int UN_OPEN = 1;
    /**
     *  休息
     */
    int CLOSE =2;
}
