/*
 * Constants shared by payment code: bundle and result keys, channel names, status strings,
 * selection states and integer codes. Being interface fields, they are all implicitly public
 * static final.
 */
package com.zalnonex.app.pandah4a.ui.pay.consts;

public interface CommonPayConst {

    /**
     * The upper and lower counts, 10 and 1, come as a pair.
     */
    int CHECK_PAY_STATUS_MAX_NUM = 10;
    int CHECK_PAY_STATUS_MIN_NUM = 1;

    /**
     * The two values, 0 and 1, distinguish a fixed channel value from a percentage.
     */
    int PAY_CHANNEL_FLOAT_FIXED_VALUE = 0;
    int PAY_CHANNEL_FLOAT_PERCENT_VALUE = 1;

    String PAY_RESULT = "pay_result";
    String PAY_RESULT_DATA = "result_data";
    String WX_PAY_EXTRA_DATA = "wx_extra_data";

    String PAY_WECHAT_NAME = "wechat";
    String PAY_ALIPAY_NAME = "aliPay";
    String PAY_CARD_NAME = "card";
    String PAY_ALIPAY_ONE_CLICK_PAYMENT_NAME = "oneClickPayment";
    String PAY_ACH_NAME = "ACH";
    String PAY_BALANCE_NAME = "balance";

    String PAY_SYSTEM_TYPE = "2";

    String BUNDLE_PAY_DATA = "pay_data";
    String BUNDLE_PAY_TYPE = "pay_type";
    String BUNDLE_PAY_DEVICE = "pay_device";
    String BUNDLE_PAY_TOKEN = "pay_token";
    String BUNDLE_PAY_NONCE = "pay_nonce";
    String BUNDLE_PAY_SWITCH_NEW_CARD = "pay_switch_new_card";
    String BUNDLE_PAY_BACK_PRESS = "pay_cancel_back_press";
    String BUNDLE_PAY_ITEM_BEAN = "pay_item_bean";
    /**
     * 不需要侧支付
     */
    String NO_SIDE_PAYMENT = "0";

    /**
     * 需要侧支付
     */
    String SIDE_PAYMENT = "1";

    String PAY_TYPE = "paytype";

    String STATUS_PAY = "state";
    String STATUS_PAY_SUCCESS = "success";
    String STATUS_PAY_CANCEL = "cancel";
    String STATUS_PAY_FAIL = "fail";

    String UNION_PAY_DEBUG = "01";
    String UNION_PAY_RELEASE = "00";
    /**
     * Four integer codes with distinct values, 5206 and 5220 to 5222.
     */
    int BALANCE_ON_LOCK = 5220;
    int PWD_ERROR_CODE = 5222;
    int PWD_ERROR_LIMIT = 5221;
    int BALANCE_NOT_ENOUGH = 5206;
    String STRIPE_RETURN_URL = "yourapp://post-authentication-return-url";

    String SYMBOL_ADD = " + ";
    String VALUE_PAYMENT_CASHIER = "收银台";
    String VALUE_CONFIRM_ORDER = "确认订单页";
    String VALUE_ORDER_DETAIL = "订单详情页";

    /**
     * 普通
     */
    int STATUS_SELECT_NORMAL = 0;
    /**
     * 默认选中
     */
    int STATUS_SELECT_DEFAULT = 1;


    /**
     * 选择的按钮已禁用
     */
    int STATUS_SELECT_DISABLE = 2;

    /**
     * 商家收款额度不足
     */
    int MERCHANT_QUOTA_IS_OVER = 110000;

}
