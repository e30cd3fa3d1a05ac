/*
 * Holds fixed labels naming what triggered a reload of the order page, plus a static loadSource
 * that starts as the "other" label. Because it is a single static field, it is shared across the
 * process and keeps its last value until reassigned.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.helper;

public class OrderSensorLoadSourceHelper {
    public static final String LOAD_CHOOSE_ADDRESS_SOURCE = "选择地址";
    public static final String LOAD_CHOOSE_VOUCHER_SOURCE = "选择代金券";
    public static final String LOAD_CHOOSE_RED_SOURCE = "选择红包";
    public static final String LOAD_OFFLINE_PAY_SOURCE = "货到付款";
    public static final String LOAD_CHOOSE_TABLEWARE_SOURCE = "选择餐具数";
    public static final String LOAD_SHOP_SOURCE = "店铺首页";
    public static final String LOAD_SWITCH_DELIVERY_SOURCE = "切换自取/配送";
    public static final String LOAD_OTHER_SOURCE = "其他";

    /**
     * 记录加载数据来源
     */
    public static String loadSource = LOAD_OTHER_SOURCE;
}
