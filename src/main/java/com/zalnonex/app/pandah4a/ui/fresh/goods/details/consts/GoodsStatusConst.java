/*
 * Goods on/off status codes; with source retention the annotation is kept only in source, so it
 * cannot be read by reflection at run time.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.consts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <b>Description: 商品状态常量
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GoodsStatusConst {
    int OFF = 0;
    int ON = 1;
}
