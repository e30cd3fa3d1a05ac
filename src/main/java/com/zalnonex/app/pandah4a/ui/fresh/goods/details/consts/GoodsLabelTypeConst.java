/*
 * Integer codes for the kind of label shown on goods, starting at zero.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.consts;

public interface GoodsLabelTypeConst {

    int DISCOUNT = 0;

    int PROMOTION = 1;

    int FAVOR_COUPON = 2;
}
