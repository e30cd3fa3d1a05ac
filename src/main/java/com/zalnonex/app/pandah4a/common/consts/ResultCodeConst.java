/*
 * Integer result codes built from two bases: START_RESULT_CODE (2000) for the main codes and
 * PF_START_RESULT_CODE (3000) for the PF_ codes. Each code is a base plus an offset, so
 * USER_LOGOUT is 2000 + 1 = 2001 and PF_MAIN_BACK is 3000 + 1 = 3001. The values are compile-time
 * constants that the compiler copies into each class using them, so changing an offset means
 * recompiling those classes. Main offsets here reach 132, giving 2132, and stay below 1000, which
 * keeps the two ranges apart.
 */
package com.zalnonex.app.pandah4a.common.consts;

/**
 * Offsets are grouped roughly by feature rather than sorted: SELECT_ADDRESS_RETURN (2028) is
 * declared before RED_LIST_SELECT_RETURN (2022) and ORDER_CREATE_HAS_ALCOHOL_TOBACCO (2019).
 * Before adding a code, check every offset in the file, not only nearby ones. A receiver can tell
 * results apart only by number, and Java rejects two equal constants as case labels in one switch.
 * All codes sit above 2000, clear of the platform's RESULT_OK (-1) and RESULT_CANCELED (0) when
 * used as activity results.
 */
public interface ResultCodeConst {
    /**
     * Start resultCode ，应用内跳转必须使用这个作为基点
     */
    int START_RESULT_CODE = 2000;
    /**
     * 用户登出
     */
    int USER_LOGOUT = START_RESULT_CODE + 1;

    /**
     * 代金券订单支付成功
     */
    int VOUCHER_ORDER_PAY_SUCCESS = START_RESULT_CODE + 2;

    /**
     * 绑定手机号成功
     */
    int USER_BIND_PHONE_SUCCESS = START_RESULT_CODE + 5;

    /**
     * 选择国家/区号返回
     */
    int COUNTRY_CODE_SELECT_RETURN = START_RESULT_CODE + 6;

    /**
     * VIP切换城市返回
     */
    int VIP_CHANGE_CITY = START_RESULT_CODE + 9;

    /**
     * 返回首页
     */
    int GO_BACK_HOME = START_RESULT_CODE + 10;

    /**
     * 修改手机号成功
     */
    int MODIFY_MOBILE_RETURN = START_RESULT_CODE + 11;
    /**
     * 支付成功
     */
    int PAY_SUCCESS = START_RESULT_CODE + 12;

    /**
     * 平台地址信息发生变化
     */
    int ADDRESS_INFO_CHANGED = START_RESULT_CODE + 13;

    /**
     * 编辑订单备注
     */
    int EDIT_ORDER_REMARK = START_RESULT_CODE + 27;

    /**
     * 下单地址选择返回
     */
    int SELECT_ADDRESS_RETURN = START_RESULT_CODE + 28;

    /**
     * 修改订单信息
     */
    int MODIFY_ORDER_INFO = START_RESULT_CODE + 29;

    /**
     * 订单选择红包
     */
    int RED_LIST_SELECT_RETURN = START_RESULT_CODE + 22;

    /**
     * 下单商品含烟酒
     */
    int ORDER_CREATE_HAS_ALCOHOL_TOBACCO = START_RESULT_CODE + 19;

    /**
     * 余额充值返回
     */
    int BALANCE_RECHARGE_RETURN = START_RESULT_CODE + 34;

    /**
     * pwa支付返回
     */
    int PAY_WEB_VIEW_RETURN = START_RESULT_CODE + 35;

    /**
     * 选点地址返回
     */
    int SELECT_POINT_ADDRESS_RETURN = START_RESULT_CODE + 33;

    /**
     * 兑换红包成功返回
     */

    int EXCHANGE_RED_SUCCESS_RETURN = START_RESULT_CODE + 31;

    /**
     * 搜索地址返回
     */

    int POINT_SEARCH_ADDRESS_RETURN = START_RESULT_CODE + 32;

    /**
     * 支付密码设置成功返回
     */
    int BALANCE_PAY_PASSWORD_SETTING_SUCCESS = START_RESULT_CODE + 4;

    /**
     * 地址授权返回
     */
    int ADDRESS_AUTORIZATION_RETURN = START_RESULT_CODE + 84;

    /**
     * 订单评价成功
     */
    int ORDER_EVALUATE_SUCCEED = START_RESULT_CODE + 50;

    /**
     * 弹窗点击 “确认” 结果
     */
    int DIALOG_DEFAULT_POSITIVE = START_RESULT_CODE + 52;

    /**
     * 弹窗点击 “取消” 结果
     */
    int DIALOG_DEFAULT_NEGATIVE = START_RESULT_CODE + 53;
    /**
     * 选择优惠券返回
     */
    int ORDER_CHOOSE_VOUCHER = START_RESULT_CODE + 54;
    /**
     * 绑卡成功返回界面
     */
    int ADD_CARD_RETURN = START_RESULT_CODE + 55;

    /**
     * 卡列表界面操作返回
     */
    int CARD_LIST_RETURN = START_RESULT_CODE + 57;

    /**
     * 会员购买成功返回
     */
    int MEMBER_PAY_SUCCESS_RETURN = START_RESULT_CODE + 58;

    /**
     * 校验 PIN 支付返回
     */
    int CHECK_PIN_PAYMENT_RETURN = START_RESULT_CODE + 56;

    /**
     * 首页分类筛选返回结果
     */
    int EN_HOME_SORT_RETURN = START_RESULT_CODE + 59;

    /**
     * 购物车关闭
     */
    int EN_STORE_SHOP_CAR_CLOSE = START_RESULT_CODE + 60;

    /**
     * En商品详情返回
     */
    int EN_PRODUCT_DETAIL_RETURN = START_RESULT_CODE + 61;

    /**
     * 购物车删除
     */
    int EN_STORE_SHOP_CAR_DELETE = START_RESULT_CODE + 62;

    /**
     * 余额充值支付结果返回
     */
    int BALANCE_RECHARGE_PAY_RETURN = START_RESULT_CODE + 47;

    /**
     * 礼品卡充值相关操作返回
     */
    int GIF_CARD_RECHARGE_RETURN = START_RESULT_CODE + 65;

    /**
     * H5 清除堆栈
     */
    int H5_CLEAR_STACK = START_RESULT_CODE + 64;

    /**
     * 余额充值成功返回
     */
    int BALANCE_RECHARGE_SUCCESS_RETURN = START_RESULT_CODE + 40;

    /**
     * 会员用户信息返回
     */
    int MEMBER_USER_INFO_RETURN = START_RESULT_CODE + 39;

    /**
     * 开具发票成功返回
     */
    int OPEN_INVOICE_SUCCESS_BACK = START_RESULT_CODE + 66;

    /**
     * 支付切换返回结果
     */
    int CHANGE_OTHER_PAYMENT = START_RESULT_CODE + 45;

    /**
     * 红包膨胀返回
     */
    int RED_LIST_SWELLED_RETURN = START_RESULT_CODE + 132;

    /**
     * Easi 卡充值返回
     */
    int EASI_CARD_RECHARGE_RETURN = START_RESULT_CODE + 74;

    /**
     * Easi 卡设置返回
     */
    int EASI_CARD_SETTING_RETURN = START_RESULT_CODE + 73;

    /**
     * Easi 卡扫码支付返回
     */
    int EASI_CARD_QR_PAY_RETURN = START_RESULT_CODE + 75;

    /**
     * 语言选择返回
     */
    int SELECT_LANGUAGE_RETURN = START_RESULT_CODE + 76;

    /**
     * 付款码验证支付密码成功返回
     */
    int EASI_CARD_PAY_CODE_VERIFY_PWD_SUCCESS_BACK = START_RESULT_CODE + 70;

    /**
     * 付款码取消返回
     */
    int EASI_CARD_PAY_CODE_CANCLE_BACK = START_RESULT_CODE + 71;

    /**
     * easi card 付款码支付结束
     */
    int EASI_CARD_CODE_PAY_END = START_RESULT_CODE + 72;

    /**
     * 每日特价列表关闭
     */
    int DAILY_SPECIAL_LIST_FINISH_CODE = START_RESULT_CODE + 69;

    /**
     * 登录成功
     */
    int LOGIN_SUCCESS = START_RESULT_CODE + 44;

    /**
     * 大额优惠页关闭
     */
    int BIG_DISCOUNT_FINISH_CODE = START_RESULT_CODE + 77;

    /**
     * 登录弹窗协议同意
     */
    int LOGIN_DIALOG_AGREEMENT_AGREE_CODE = START_RESULT_CODE + 67;

    /**
     * 门店详情返回
     */
    int STORE_DETAIL_BACK = START_RESULT_CODE + 68;
    /**
     * 退款申请返回结果
     */
    int REFUND_BACK_CODE = START_RESULT_CODE + 81;
    /**
     * 创建退款申请原因选择返回结果
     */
    int REFUND_CREATE_REASON_SELECTED_CODE = START_RESULT_CODE + 79;
    /**
     * 外卖 H5 页面返回
     */
    int TAKEOUT_WEB_RETURN = START_RESULT_CODE + 78;
    /**
     * 通用频道活动页关闭
     */
    int COMMON_CHANNEL_ACT_FINISH_CODE = START_RESULT_CODE + 86;
    /**
     * 通用频道活动页 - 活动改变
     */
    int COMMON_CHANNEL_ACT_CHANGED_CODE = START_RESULT_CODE + 87;

    /**
     * 2000 + 88 = 2088. Its name ends in ACTIVITY_CODE, unlike the _RETURN and RESPONSE_ names
     * around it, but it lies in the same 2000-based range. Address results are spread over many
     * separate numbers, among them SELECT_ADDRESS_RETURN 2028, ADDRESS_LIST_SELECT_RETURN 2038,
     * this one, RESPONSE_MODIFY_ADDRESS 2089, RESPONSE_SELECT_ADDRESS 2090 and
     * RESPONSE_REQUEST_EDIT_ADDRESS 2115. A receiver must therefore test the exact code its screen
     * returns, because one address code does not cover the others.
     */
    int EDIT_ADDRESS_ACTIVITY_CODE = START_RESULT_CODE + 88;

    /**
     * 订单帮助打开客服
     */
    int ORDER_HELP_OPEN_CUSTOM_SERVICE_CODE = START_RESULT_CODE + 80;
    /**
     * 超市门店分类返回
     */
    int MARKET_STORE_CATEGORY_RETURN = START_RESULT_CODE + 82;
    /**
     * 配送费界面返回结果
     */
    int SHIPPING_FEE_FINISH_CODE = START_RESULT_CODE + 83;

    /**
     * 地址列表选择返回
     */
    int ADDRESS_LIST_SELECT_RETURN = START_RESULT_CODE + 38;

    /**
     * 地址地图选点返回
     */
    int ADDRESS_MAP_LOCATION_CHANGED = START_RESULT_CODE + 41;

    /**
     * 2000 + 42 = 2042, between ADDRESS_MAP_LOCATION_CHANGED (2041) and LOGIN_SUCCESS (2044).
     * Adjacent numbers here often belong to unrelated features, so a range check such as 2038 to
     * 2045 would catch unrelated results. Like every code here it is a bare int, so a wrong offset
     * still compiles.
     */
    int BANK_CARD_SCAN = START_RESULT_CODE + 42;

    /**
     * 修改地址
     */
    int RESPONSE_MODIFY_ADDRESS = START_RESULT_CODE + 89;

    /**
     * 选择地址返回
     */
    int RESPONSE_SELECT_ADDRESS = START_RESULT_CODE + 90;

    /**
     * 选择餐具返回
     */
    int SELECT_TABLE_WARE = START_RESULT_CODE + 91;

    /**
     * 密码登录回调
     */
    int REQUEST_CALL_BACK_PWD_LOGIN = START_RESULT_CODE + 92;

    /**
     * HW 登录返回
     */
    int REQUEST_HW_LGONIN_CODE = START_RESULT_CODE + 85;

    /**
     * 前往聊天界面
     */
    int RESPONSE_GO_2_CHAT_WINDOWS = START_RESULT_CODE + 96;

    /**
     * 聊天界面返回
     */
    int RESPONSE_CHAT_WINDOWS_BACK = START_RESULT_CODE + 95;

    /**
     * 图片验证码验证成功，去对应界面
     */
    int VERIFY_IMAGE_CODE_SUCCESS = START_RESULT_CODE + 93;

    /**
     * 开启了生物识别
     */
    int RESPONSE_BIOMETRICS_ENABLE = START_RESULT_CODE + 98;

    /**
     * 被禁用了生物识别
     */
    int RESPONSE_BIOMETRICS_DISABLE = START_RESULT_CODE + 99;

    /**
     * 余额回跳
     */
    int RESPONSE_BALANCE_BACK_TRACK = START_RESULT_CODE + 97;

    /**
     * 其他方式支付授权返回
     */
    int RESPONSE_PAY_AUTHOR_OTHER = START_RESULT_CODE + 101;

    /**
     * 支付授权
     */
    int RESPONSE_PAY_AUTHOR = START_RESULT_CODE + 100;

    /**
     * 授权支付返回
     */
    int RESPONSE_AUTHOR_PAY_RETURN = START_RESULT_CODE + 102;

    /**
     * 选择团体地址返回
     */
    int RESPONSE_SELECT_GROUP_ADDRESS = START_RESULT_CODE + 104;

    /**
     * 验证设备安全
     */
    int RESPONSE_VERIFY_DEVICE_SAFETY = START_RESULT_CODE + 111;

    /**
     * 立即支付
     */
    int RESPONSE_PAY_NOW = START_RESULT_CODE + 110;

    /**
     * 取消验证设备安全
     */
    int RESPONSE_CANCEL_VERIFY_DEVICE_SAFETY = START_RESULT_CODE + 112;
    /**
     * 验证设备安全结果返回
     */
    int RESPONSE_VERIFY_DEVICE_SAFETY_RESULT = START_RESULT_CODE + 113;

    /**
     * 请求定位权限结果
     */
    int RESPONSE_REQUEST_LOCATION_PERMISSION = START_RESULT_CODE + 114;

    /**
     * 编辑地址信息完成后返回成功结果
     */
    int RESPONSE_REQUEST_EDIT_ADDRESS = START_RESULT_CODE + 115;

    /**
     * 编辑配送方式返回
     */
    int RESPONSE_EDIT_DELIVERY_METHOD = START_RESULT_CODE + 116;

    /**
     * 输入 CVC 返回
     */
    int RESPONSE_CVC_ENTER = START_RESULT_CODE + 117;

    /**
     * 转换会员返回
     */
    int RESPONSE_CONVERT_VIP = START_RESULT_CODE + 118;

    /**
     * 优惠券变更
     */
    int RESPONSE_COUPON_CHANGED = START_RESULT_CODE + 119;

    /**
     * 门店详情促销红包返回
     */
    int RESPONSE_STORE_DETAIL_PROMOTIONAL_RED = START_RESULT_CODE + 126;

    /**
     * NFC 初始状态回调
     */
    int RESPONSE_NFC_STATUS = START_RESULT_CODE + 120;

    /**
     * 更换手机号成功
     */
    int RESPONSE_CHANGE_PHONE_SUCCESS = START_RESULT_CODE + 123;

    /**
     * 核验用户信息成功
     */
    int RESPONSE_CHECK_USER_INFO_OK = START_RESULT_CODE + 121;

    /**
     * 核验用户信息失败
     */
    int RESPONSE_CHECK_USER_INFO_ERROR = START_RESULT_CODE + 122;

    /**
     * 地址变更
     */
    int RESPONSE_EN_ADDRESS_CHANGED = START_RESULT_CODE + 124;


    /**
     * 2000 + 125 = 2125. It comes after RESPONSE_EN_ADDRESS_CHANGED (2124) and before
     * RESPONSE_STORE_DETAIL_PROMOTIONAL_RED (2126), which is declared well above. The codes that
     * follow continue with 2127 to 2131, then the no-password and authorization codes drop back to
     * 2105 to 2109, so declaration order is no guide to the next free number.
     */
    int RESPONSE_STORE_JUMP_MANDATORY_MENU = START_RESULT_CODE + 125;

    /**
     * 创建会员订单失败
     */
    int RESPONSE_CREATE_MEMBER_ORDER_ERROR = START_RESULT_CODE + 128;

    /**
     * 会员支付方式变化
     */
    int RESPONSE_MEMBER_PAYMENT_CHANGED = START_RESULT_CODE + 127;

    /**
     * 提交调研成功
     */
    int RESPONSE_SUBMIT_QUESTIONNAIRE_SUCCEED = START_RESULT_CODE + 129;

    /**
     * 支付取消
     */
    int RESPONSE_PAY_CANCEL = START_RESULT_CODE + 130;

    /**
     * 支付失败
     */
    int RESPONSE_PAY_FAILURE = START_RESULT_CODE + 131;

    /**
     * 开启免密支付
     */
    int RESPONSE_ENABLE_NO_PASSWORD_PAY = START_RESULT_CODE + 106;

    /**
     * 取消（关闭）免密支付
     */
    int RESPONSE_CANCEL_NO_PASSWORD_PAY = START_RESULT_CODE + 105;

    /**
     * 再次支付授权
     */
    int RESPONSE_PAY_AUTHORIZE_AGAIN = START_RESULT_CODE + 109;

    /**
     * 支付授权成功
     */
    int RESPONSE_PAY_AUTHORIZE_SUCCESS = START_RESULT_CODE + 107;

    /**
     * 支付未授权
     */
    int RESPONSE_PAY_UNAUTHORIZED = START_RESULT_CODE + 108;

    /**
     * 2000 + 103 = 2103. After it and RESPONSE_ADD_CHAT_QUICK_REPLY (2094), the PF_ block begins.
     * PF_START_RESULT_CODE is declared above the codes that add to it because Java rejects a field
     * initializer that uses, by simple name, a field declared later in the same type; a new base
     * must likewise come before its users. PF_ offsets here run 1 to 8, so PF_CATEGORY_DEEP_LINK
     * is 3000 + 8 = 3008.
     */
    int BRAIN_TREE_CARD_LIST_RETURN = START_RESULT_CODE + 103;

    /**
     * 添加聊天快捷回复
     */
    int RESPONSE_ADD_CHAT_QUICK_REPLY = START_RESULT_CODE + 94;

    /**
     * pantaF Start resultCode ，应用内跳转必须使用这个作为基点
     */
    int PF_START_RESULT_CODE = 3000;

    /**
     * pantaF 主页面回退
     */
    int PF_MAIN_BACK = PF_START_RESULT_CODE + 1;

    /**
     * pantaF 备注信息修改
     */
    int PF_EDIT_REMARK = PF_START_RESULT_CODE + 2;

    /**
     * pantaF checkout 修改优惠券结果
     */
    int PF_CHECKOUT_SELECT_COUPON = PF_START_RESULT_CODE + 3;

    /**
     * pantaF checkout 选择优惠券返回结果
     */
    int PF_CHECKOUT_SELECT_FAVOR_COUPON = PF_START_RESULT_CODE + 4;

    /**
     * pantaF 返回cart并重新打开cart列表
     */
    int PF_RETURN_AND_OPEN_CART_LIST = PF_START_RESULT_CODE + 5;

    /**
     * pantaF checkout 选择地址返回值
     */
    int PF_CHECKOUT_SELECT_ADDRESS = PF_START_RESULT_CODE + 6;

    /**
     * pantaF 首页 deepLink 跳转
     */
    int PF_HOME_DEEP_LINK = PF_START_RESULT_CODE + 7;

    /**
     * pantaF 分类 deepLink 跳转
     */
    int PF_CATEGORY_DEEP_LINK = PF_START_RESULT_CODE + 8;
}
