/*
 * Int codes 0 to 12 marking which checkout input, such as address, voucher or delivery time, a
 * data request comes from; no two codes share a value.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.common;

public interface RequestSourceTypeConst {

    int TYPE_DEFAULT = 0;

    int TYPE_ADDRESS = 1;

    int TYPE_DELIVERY = 2;

    int TYPE_PAY_METHOD = 3;

    int TYPE_DELIVERY_TIME = 4;

    int TYPE_FAST_DELIVERY = 5;

    int TYPE_MEMBER_COMBINE = 6;

    int TYPE_RED = 7;

    int TYPE_TABLE_WARE = 8;

    int TYPE_VOUCHER = 9;

    int TYPE_VOUCHER_COMBINE = 10;
    /**
     * 配送方式请求数据类型
     */
    int TYPE_DELIVERY_METHOD = 11;

    /**
     * addon 请求数据类型
     */
    int TYPE_ADDON_PRODUCT = 12;
}
