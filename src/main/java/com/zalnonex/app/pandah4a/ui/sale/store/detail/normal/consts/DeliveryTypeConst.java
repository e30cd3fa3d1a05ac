/*
 * Delivery method codes: delivery 1, self pickup 2, dine-in 10.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.consts;

/**
 * 地址 配送方式 常量
 */
public interface DeliveryTypeConst {
    int TYPE_DELIVERY = 1;//配送
    int TYPE_TAKE_SELF = 2;//自取
    int TYPE_EAT_IN = 10;//堂食
}
