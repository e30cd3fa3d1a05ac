package com.zalnonex.app.pandah4a.ui.sale.store.consts;

/**
 * Menu 列表活动标签
 **/
public interface PromotionActivityConst {

    /**
     * 单品折扣
     */
    int TYPE_SINGLE_PRODUCT_DISCOUNT = 1;

    /**
     * 专属单品折扣
     */
    int TYPE_EXCLUSIVE_SINGLE_DISCOUNT = 4;

    /**
     * 专属店铺内全场折扣
     */
    int TYPE_EXCLUSIVE_STORE_WIDE_DISCOUNT = 8;

    /**
     * 新人领券
     */
    int TYPE_NEWCOMER_DISCOUNT = 10;
}
