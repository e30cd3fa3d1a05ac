package com.zalnonex.app.pandah4a.ui.fresh.widget.view.promo;

/**
 * 折扣提醒
 *
 */
public interface DiscountRemindConst {

    /**
     * 优惠券可用
     */
    int COUPON = 1;

    /**
     * 配送费可减
     */
    int DELIVERY_FEE = 2;
}
