/*
 * Integer codes for the kind of list a store entry comes from; no code 2 is defined here.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.consts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept only in source, so only the int constants remain at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface StoreSourceType {
    /**
     * 普通列表
     */
    int NORMAL = 0;
    /**
     * 特殊列表
     */
    int SPECIAL = 1;
    /**
     * 下半屏推荐
     */
    int SECOND_HALF = 3;

    /**
     * 神券
     */
    int VOUCHER = 4;
    /**
     * 评价
     */
    int EVALUATION = 5;
}
