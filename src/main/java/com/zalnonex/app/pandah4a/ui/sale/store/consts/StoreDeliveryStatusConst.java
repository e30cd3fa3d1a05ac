package com.zalnonex.app.pandah4a.ui.sale.store.consts;

/**
 * 商家配送所有的配送状态
 **/
public interface StoreDeliveryStatusConst {

    /**
     * 可配送可自取
     */
    int CAN_DELIVERY_CAN_SELF_PICK = 1;

    /**
     * 不可配送可自取
     */
    int UN_DELIVERY_CAN_SELF_PICK = 2;

    /**
     * 不可配送不可自取
     */
    int UN_DELIVERY_UN_SELF_PICK = 3;

    /**
     * 配送状态-开启可配送
     */
    int DELIVERY_STATUS_OPEN_DELIVERY = 1;
    /**
     * 配送状态-开启可自取
     */
    int DELIVERY_STATUS_OPEN_PICK_UP = 2;
    /**
     * 配送状态-关闭可预订
     */
    int DELIVERY_STATUS_CLOSED_RESERVE = 3;
    /**
     * 配送状态-关闭不可预订
     */
    int DELIVERY_STATUS_CLOSED_UN_RESERVE = 4;

}
