/*
 * Goods type codes; the values skip from 3 to 8 for pre-sale.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.consts;

/**
 * <b>Description: 商品类型常量
 */
public @interface GoodsTypeConst {

    int NORMAL = 1;
    int CUT_PRICE = 2;
    int NEW_EXCLUSIVE = 3;
    int PRE_SALE = 8;
}
