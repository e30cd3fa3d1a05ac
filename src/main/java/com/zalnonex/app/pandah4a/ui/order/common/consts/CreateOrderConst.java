/*
 * Shared constants for creating orders: delivery types as string codes, order kinds, keys paired
 * with int flags, tip item positions and a list size.
 */
package com.zalnonex.app.pandah4a.ui.order.common.consts;

public interface CreateOrderConst {
    /**
     * 配送类型
     */
    String DELIVERY_STORE_TYPE = "0";
    /**
     * Delivery codes are the strings "0" to "3", so compare them with equals.
     */
    String DELIVERY_PANDA_TYPE = "1";
    String DELIVERY_SELF_TYPE = "2";//自取
    String DELIVERY_POINT_TYPE = "3";

    /**
     * 外带订单（统一指代普通和预约和次日达）
     */
    int NORMAL_SHOP_ORDER_TYPE = 1;
    /**
     * 拼团订单
     */
    int GROUP_SHOP_ORDER_TYPE = 2;
    /**
     * 打包菜AB实验的标识
     */
    String ORDER_COMMON_TYPE = "orderCommonType";
    /**
     * The flags 1, 2 and 4 are distinct powers of two, so no two of them share a bit.
     */
    int ORDER_COMMON_TYPE_INT =  1;
    String ORDER_SECOND_TYPE = "orderSecondType";
    int ORDER_SECOND_TYPE_INT = 2;
    String ORDER_SPELL_TYPE = "orderSpellType";
    int ORDER_SPELL_TYPE_INT = 4;
    /**
     * 第一个tip item的下标
     */
    int FIRST_TIP_ITEM_INDEX = 0;
    /**
     * 第二个tip item的下标
     */
    int SECOND_TIP_ITEM_INDEX = 1;
    /**
     * 第三个tip item的下标
     */
    int THIRD_TIP_ITEM_INDEX = 2;
    /**
     * 其他tip item的下标
     */
    int OTHER_TIP_ITEM_INDEX = 3;

    /**
     * 商品展开列表默认显示个数
     */
    int SHOW_LIST_EXPAND = 3;

    String SECOND_HALF_COUNT_DOWN = "second_half_count_down";
}
