/*
 * Holds the string keys that identify individual countdowns; each value is distinct and is the
 * constant's name in lower case.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.consts;

/**
 * 倒计时管理key
 */
public interface TimerConst {

    String KEY_GOODS_DETAILS_COUNT_DOWN = "key_goods_details_count_down";  // 商品详情倒计时key
    String KEY_HOME_FLASH_SALE_TIMER = "key_home_flash_sale_timer";  // 首页秒杀倒计时key
    String KEY_HOME_NEW_USER_THIRD_COUPON = "key_home_new_user_third_coupon";  // 首页新人专区优惠券倒计时key
    String KEY_ORDER_COUNT_DOWN = "key_order_count_down";// 订单列表倒计时key
    String KEY_PAYMENT = "key_payment";  // 支付倒计时key
    String KEY_CANCELLATION_SEND_MESSAGE = "key_cancellation_send_message";  // 注销短信
    /**
     * This key follows the same naming pattern but has no description.
     */
    String KEY_ORDER_DETAIL_TIME = "key_order_detail_time";
}
