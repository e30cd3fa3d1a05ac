/*
 * Names four int sort codes, held as constants on an annotation type.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.main.consts;

public @interface SortTypeConst {
    int DEFAULT = 1;
    int PRICE_UP = 2;
    int PRICE_DOWN = 3;
    int SALES = 6;
}
