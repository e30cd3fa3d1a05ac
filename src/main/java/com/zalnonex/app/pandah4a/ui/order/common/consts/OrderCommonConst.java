/*
 * Holds one string key constant shared by order screens.
 */
package com.zalnonex.app.pandah4a.ui.order.common.consts;

public interface OrderCommonConst {
    /**
     * 返回订单列表时需要刷新最新数据
     */
    String EXTRA_ORDER_DETAIL_BACK_REFRESH = "extra_order_detail_back_refresh";
}
