package com.zalnonex.app.pandah4a.ui.fresh.widget.view.promo;

/**
 * 折扣类型
 *
 */
public interface DiscountTypeConst {
    /**
     * 满减
     */
    int FULL_REDUCTION = 1;

    /**
     * 首单优惠
     */
    int FIRST_ORDER = 2;

    /**
     * 红包
     */
    int RED_ENVELOPE = 3;

    /**
     * 运费减免
     */
    int FREIGHT_FREE = 4;
}
