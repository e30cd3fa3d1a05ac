package com.zalnonex.app.pandah4a.ui.fresh.cart.consts;

/**
 * 批量加入购物车结果
 */
public @interface BatchAddCartResultType {
    /**
     * 全部都是特殊商品
     */
    int ALL_SPECIAL_GOODS = 1;
    /**
     * 没有库存
     */
    int NO_STOCK = 2;
    /**
     * 全部成功
     */
    int ALL_SUCCESS = 3;
    /**
     * 部分成功
     */
    int PARTIAL_SUCCESS = 4;
}
