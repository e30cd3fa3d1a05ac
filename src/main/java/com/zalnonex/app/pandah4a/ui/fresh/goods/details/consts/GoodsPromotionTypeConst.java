/*
 * Integer codes for goods promotion rules; codes 1 to 6 pair a trigger (an item count or a price
 * reached) with a discount, fixed price or reduction, and codes 7 and 8 are single-item variants.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.consts;

/**
 * <b>Description: 商品促销类型常量
 */
public interface GoodsPromotionTypeConst {

    int DISCOUNT_BY_X_ITEM = 1;

    int FIXED_PRICE_BY_X_ITEM = 2;

    int DISCOUNT_BY_ENOUGH_ITEM = 3;

    int DISCOUNT_BY_ENOUGH_PRICE = 4;

    int REDUCTION_BY_ENOUGH_ITEM = 5;

    int REDUCTION_BY_ENOUGH_PRICE = 6;

    // 第二件(后面多件）半价
    int DISCOUNT_BY_X_ITEM_SINGLE = 7;

    // 数量折扣(多件定额）
    int FIXED_PRICE_BY_X_ITEM_SINGLE = 8;
}
