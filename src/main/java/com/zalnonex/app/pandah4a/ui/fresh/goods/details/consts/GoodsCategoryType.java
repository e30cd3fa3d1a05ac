/*
 * Integer codes for goods categories, declared as constants of an annotation type.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.consts;

public @interface GoodsCategoryType {
    int NORMAL = 1;
    int CIGARETTE = 2;
    int ALCOHOL = 3;
    int SEXY = 4;
    int DRUGS = 5;
}
