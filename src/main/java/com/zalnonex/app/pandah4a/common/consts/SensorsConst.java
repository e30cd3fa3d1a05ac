/*
 * Holds the string names of tracked events as constants on an interface, so other classes can read
 * them as SensorsConst.NAME or by implementing the interface. Each field is implicitly public,
 * static and final, and because each is set from a literal it is a compile-time constant that
 * javac copies into every class that reads it, so a changed value reaches a caller only after that
 * caller is recompiled. The interface declares no methods and keeps no state, so there is no call
 * order to follow. Values mix styles, such as "AppStart", "OrderIssues", "NPS_browse" and
 * "SKUviewall_click" beside plain snake_case, and String.equals is case-sensitive, so a match must
 * use the exact spelling given here.
 */
package com.zalnonex.app.pandah4a.common.consts;

/**
 * description: 神策埋点
 */
public interface SensorsConst {
    /**
     * 首页浏览
     */
    String EVENT_EN_HOME_BROWS = "en_home_brows";
    /**
     * 底部导航点击
     */
    String EVENT_SHORTCUTS_CLICK = "shortcuts_click";
    /**
     * APP启动
     */
    String EVENT_APPSTART = "AppStart";
    /**
     * App启动城市
     */
    String EVENT_APPSTART_CITY = "appstart_city";
    /**
     * 支付弹窗点击
     */
    String EVENT_PAY_POPUP_CLICK = "pay_popup_click";
    /**
     * 支付弹窗浏览
     */
    String EVENT_PAY_POPUP_BROWSE = "pay_popup_browse";
    /**
     * 弹窗展示
     */
    String EVENT_EXPANSION_POPUP = "expansion_popup";
    /**
     * 弹窗点击
     */
    String EVENT_EXPANSION_CLICK = "expansion_click";
    /**
     * token 过期
     */
    String EVENT_TOKEN_LOSE = "token_lose";
    /**
     * 分类点击
     */
    String EVENT_CATEGORY_CLICK = "category_click";
    /**
     * 支付优惠浏览
     */
    String EVENT_CONFIRM_PAYMENTDISCOUNT_VIEW = "confirm_paymentdiscount_view";

    /**
     * 首单弹窗
     */
    String EVENT_FIRST_ORDER_POPUP = "first_order_popup";

    /**
     * 首单弹窗点击
     */
    String EVENT_FIRST_ORDER_POPUP_CLICK = "first_order_popup_click";

    /**
     * confirm页面浏览
     */
    String EVENT_CONFIRM_BROWSE = "confirm_browse";
    /**
     * confirm页面点击
     */
    String EVENT_CONFIRM_CLICK = "confirm_click";

    /**
     * 支付方式弹窗浏览
     */
    String EVENT_CONFIRM_CHOOSEPAYMENT_BROWSE = "confirm_choosepayment_browse";

    /**
     * 支付方式弹窗点击
     */
    String EVENT_CONFIRM_CHOOSEPAYMENT_CLICK = "confirm_choosepayment_click";

    /**
     * 推送点击
     */
    String EVENT_PUSH_CLICK = "push_click";
    /**
     * The value "member_click" is a different string from "membership_click", "memberpage_click"
     * and "member_notice_click" further down, so code comparing with equals treats each as a
     * separate event.
     */
    String EVENT_MEMBER_CLICK = "member_click";
    /**
     * Shares the "emulator_" prefix with EVENT_EMULATOR_EXIT further down. Nothing in this
     * interface links the two beyond that prefix, and each is an independent key.
     */
    String EVENT_EMULATOR_REISSUE_SEND = "emulator_reissue_send";
    /**
     * tc test
     */
    String EVENT_TC_TEST = "tc_test";
    /**
     * 支付方式点击
     */
    String EVENT_CONFIRM_PAYMENTMETHOD_CLICK = "confirm_paymentmethod_click";
    /**
     * 购物车商品变更
     */
    String EVENT_CART_PRODUCT_CHANGES = "cart_product_changes";
    /**
     * 商品卡片点击
     */
    String EVENT_ELEMENT_CLICK = "element_click";
    /**
     * 激活历史点击
     */
    String EVENT_ACTIVATION_HISTORY_CLICK = "activation_history_click";

    /**
     * 商品展开点击
     */
    String EVENT_COMMODITY_OPEN_CLICK = "commodity_open_click";

    /**
     * Like every field here, this is a String compile-time constant, so it can serve as a case
     * label in a switch over an event name. The switch then compares with equals, and a null event
     * name would throw before any label is tried.
     */
    String EVENT_REMINDER_CLICK = "reminder_click";
    /**
     * 查看全部SKU点击
     */
    String EVENT_SKUVIEWALL_CLICK = "SKUviewall_click";
    /**
     * 滑动删除
     */
    String EVENT_SWIPE_DELETE = "swipe_delete";
    /**
     * 搜索结果
     */
    String EVENT_SEARCH_RESULTS = "search_results";
    /**
     * 广告曝光
     */
    String EVENT_AD_EXPOSURE = "ad_exposure";
    /**
     * 商品点击
     */
    String EVENT_PRODUCT_CLICK = "product_click";
    /**
     * The value "emulator_exit" begins with the same "emulator_" prefix as
     * EVENT_EMULATOR_REISSUE_SEND. A startsWith("emulator_") test matches both, while equals picks
     * only this one.
     */
    String EVENT_EMULATOR_EXIT = "emulator_exit";

    /**
     * 浏览事件
     */
    String EVENT_PAGE_BROWSE = "page_browse";
    /**
     * 结算点击
     */
    String EVENT_CHECKOUT_CLICK = "checkout_click";

    /**
     * 退出结算页
     */
    String EVENT_CHECKOUT_QUIT = "checkout_quit";
    /**
     * 提交SKU信息
     */
    String EVENT_COMMIT_SKU_INFO = "commit_sku_info";
    /**
     * 小费点击
     */
    String EVENT_TIP_CLICK = "tip_click";
    /**
     * 商品浏览
     */
    String EVENT_PRODUCT_BROWSE = "product_browse";
    /**
     * 商家浏览
     */
    String EVENT_SHOP_BROWSE = "shop_browse";
    /**
     * NPS浏览
     */
    String EVENT_NPS_BROWSE = "NPS_browse";
    /**
     * NPS点击
     */
    String EVENT_NPS_CLICK = "NPS_click";
    /**
     * 详情页退出
     */
    String EVENT_DETAILPAGE_EXIT = "detailpage_exit";
    /**
     * 详情页浏览
     */
    String EVENT_DETAILPAGE_BROWSE = "detailpage_browse";
    /**
     * 加购点击
     */
    String EVENT_ADDTOCART_CLICK = "addtocart_click";

    /**
     * 添加购物车接口调用成功
     */
    String EVENT_ADDTOCART_CONFIRM = "addtocart_confirm";
    /**
     * The value "new_countdown_click" has no doc comment. The string itself is the only key a
     * receiver sees, and the constant name is not sent.
     */
    String EVENT_NEW_COUNTDOWN_CLICK = "new_countdown_click";
    /**
     * cart浏览
     */
    String EVENT_CART_BROWES = "cart_browes";
    /**
     * 下单
     */
    String EVENT_CHECKOUT = "checkout";
    /**
     * 订单问题
     */
    String EVENT_ORDERISSUES = "OrderIssues";
    /**
     * 下单成功
     */
    String EVENT_CHECKOUT_SUCCESS = "checkout_success";
    /**
     * 地址点击
     */
    String EVENT_ADDRESS_CLICK = "address_click";
    /**
     * 虚拟号码点击
     */
    String EVENT_VIRTUAL_NUMBER_CLICK = "virtual_number_click";
    /**
     * 地址复制
     */
    String EVENT_ADDRESS_COPIED = "address_copied";
    /**
     * 地址信息点击
     */
    String EVENT_ADDRESS_INFO_CLICK = "address_Info_click";
    /**
     * 分享
     */
    String EVENT_SHARE = "share";
    /**
     * 刷新广告
     */
    String EVENT_REFRESH_AD = "refresh_ad";

    /**
     * 推荐请求
     */
    String EVENT_RECOMMEND_REQUEST = "recommend_request";
    /**
     * 自取点击
     */
    String EVENT_PICKUP_CLICK = "pickup_click";
    /**
     * 点击查看或拨打电话
     */
    String EVENT_CONTACT_DIAL = "contact_dial";
    /**
     * 搜索建议点击
     */
    String EVENT_SUG_CLICK = "sug_click";
    /**
     * "panda_module_click" is a prefix of the value of EVENT_PANDA_MODULE_REISSUE_CLICK
     * ("panda_module_reissue_click"). A startsWith("panda_module") test would catch both events,
     * so exact matching needs equals.
     */
    String EVENT_PANDA_MODULE_CLICK = "panda_module_click";
    /**
     * 登出
     */
    String EVENT_LOGOUT_CLICK = "logout_click";
    /**
     * 首页切换tab
     */
    String EVENT_HOME_TAB_CLICK = "home_tab_click";
    /**
     * 注册用户
     */
    String EVENT_REGISTERED_CLIENT_CLICK = "registered_client_click";
    /**
     * 地址浏览
     */
    String EVENT_CONFIRM_ADDRESS_BROWSE = "confirm_address_browse";
    /**
     * 地址确认
     */
    String EVENT_CONFIRM_ADDRESS_CONFIRMCLICK = "confirm_address_confirmclick";
    /**
     * 首页下拉
     */
    String EVENT_HOME_DROP_DOWN = "home_drop_down";
    /**
     * The value "screen_click" is lowercase snake_case, unlike the capitalised "PageClick" further
     * down. The two never compare equal, not even under equalsIgnoreCase, because their words
     * differ.
     */
    String EVENT_SCREEN_CLICK = "screen_click";
    /**
     * 搜索点击
     */
    String EVENT_SEARCH_CLICK = "search_click";
    /**
     * "panda_page_browse" ends with the full value of EVENT_PAGE_BROWSE ("page_browse"). For
     * example, "panda_page_browse".endsWith("page_browse") is true, so a suffix test would mix the
     * two events.
     */
    String EVENT_PANDA_PAGE_BROWSE = "panda_page_browse";

    /**
     * 卡片点击
     */
    String EVENT_CARD_LIST_CLICK = "card_list_click";
    /**
     * 切换语言
     */
    String EVENT_CHANGE_LANGUAGE = "change_language";
    /**
     * The value "circle_out" shares no prefix with any other constant here, so it cannot collide
     * under a prefix or suffix test with its neighbours.
     */
    String EVENT_CIRCLE_OUT = "circle_out";
    /**
     * 价格明细点击
     */
    String EVENT_PRICE_DETAIL_CLICK = "price_detail_click";
    /**
     * 搜索列表tab点击
     */
    String EVENT_SEARCH_LIST_TAB_CLICK = "search_list_tab_click";

    /**
     * 购物车点击
     */
    String EVENT_SHOPPING_CART_CLICK = "shopping_cart_click";

    /**
     * "OrderGuide" starts with a capital letter, as do "OrderIssues" and "PageClick". For example,
     * "orderguide".equals(EVENT_ORDERGUIDE) is false while equalsIgnoreCase is true, so the
     * comparison method decides whether a lowercased name still matches.
     */
    String EVENT_ORDERGUIDE = "OrderGuide";
    /**
     * 页面点击
     */
    String EVENT_PAGECLICK = "PageClick";
    /**
     * 生物识别登录
     */
    String EVENT_BIOMETRICS_LOGIN = "biometrics_login";
    /**
     * 生物识别登录开关
     */
    String EVENT_BIOMETRICS_LOGIN_SWITCH = "biometrics_login_switch";
    /**
     * 商家点击
     */
    String EVENT_MERCHANT_CLICK = "merchant_click";
    /**
     * 删除搜索记录
     */
    String EVENT_CLEAR_SEARCHEDRECORDS = "clear_searchedrecords";

    /**
     * 申请商家点击
     */
    String EVENT_APPLY_MERCHANT = "apply_merchant";
    /**
     * 收藏商家
     */
    String EVENT_COLLECT_MERCHANT = "collect_merchant";
    /**
     * nfc店铺码转换
     */
    String EVENT_NFC_SHOPCODE_TRANSFORM = "nfc_shopcode_transform";
    /**
     * nfc启动
     */
    String EVENT_NFC_LAUNCH = "nfc_launch";
    /**
     * orderlist浏览
     */
    String EVENT_ORDER_LIST_BROWSE = "order_list_browse";
    /**
     * 退款弹窗点击
     */
    String EVENT_REFUND_POPUP_CLICK = "refund_popup_click";
    /**
     * 推送引导点击
     */
    String EVENT_PUSH_GUIDE_CLICK = "push_guide_click";
    /**
     * 推送引导曝光
     */
    String EVENT_PUSH_GUIDE_EXPOSURE = "push_guide_exposure";
    /**
     * orderlist点击项
     */
    String EVENT_ORDER_LIST_TYPE_CLICK = "order_list_type_click";
    /**
     * Order Detail浏览
     */
    String EVENT_ORDER_DETAIL_BROWSE = "order_detail_browse";
    /**
     * 订单备注浏览
     */
    String EVENT_ORDER_NOTE_BROWSE = "order_note_browse";
    /**
     * membership购买结账-浏览
     */
    String EVENT_MEMBER_PAYMENT_BROWSE = "member_payment_browse";
    /**
     * membership购买结账-点击
     */
    String EVENT_MEMBER_PAYMENT_CLICK = "member_payment_click";
    /**
     * 充值結帳浏览
     */
    String EVENT_RECHARGE_PAY_BROWSE = "recharge_pay_browse";
    /**
     * 充值結帳点击
     */
    String EVENT_RECHARGE_PAY_CLICK = "recharge_pay_click";
    /**
     * membership页面-浏览
     */
    String EVENT_MEMBERPAGE_BROWSE = "memberpage_browse";

    /**
     * membership点击
     */
    String EVENT_MEMBERSHIP_CLICK = "membership_click";
    /**
     * 会员通知点击
     */
    String EVENT_MEMBER_NOTICE_CLICK = "member_notice_click";
    /**
     * 新用户红包点击
     */
    String EVENT_NEW_USER_RED_CLICK = "new_user_red_click";

    /**
     * membership协议选择
     */
    String EVENT_MEMBERSHIP_CONTRACT_SELECT = "membership_contract_select";

    /**
     * membership协议点击
     */
    String EVENT_MEMBERSHIP_CONTRACT_CLICK = "membership_contract_click";
    /**
     * membership_guide_exposure
     */
    String EVENT_MEMBERSHIP_GUIDE_EXPOSURE = "membership_guide_exposure";

    /**
     * membership_guide_disappear
     */
    String EVENT_MEMBERSHIP_GUIDE_DISAPPEAR = "membership_guide_disappear";

    /**
     * save_money_packet_click
     */
    String EVENT_SAVE_MONEY_PACKET_CLICK = "save_money_packet_click";

    /**
     * save_money_packet_into
     */
    String EVENT_SAVE_MONEY_PACKET_INTO = "save_money_packet_into";
    /**
     * hesitate_trigger
     */
    String EVENT_HESITATE_TRIGGER = "hesitate_trigger";

    /**
     * order_address_out_range
     */
    String EVENT_ORDER_ADDRESS_OUT_RANGE = "order_address_out_range";

    /**
     * The value "search_results_similar_goods" starts with the full value of EVENT_SEARCH_RESULTS
     * ("search_results"), so startsWith("search_results") is true for both. Only equals keeps the
     * two apart.
     */
    String EVENT_SEARCH_RESULTS_SIMILAR_GOODS = "search_results_similar_goods";

    /**
     * 订单按钮点击
     */
    String EVENT_ORDER_BUTTON_CLICK = "order_button_click";
    /**
     * 新用户优惠点击
     */
    String EVENT_NEW_USER_DISCOUNT_CLICK = "new_user_discount_click";
    /**
     * Opens a run of constants whose values all begin with "vouchers_", such as
     * "vouchers_coupon_browse" and "vouchers_order_detail". Any prefix-based grouping of these
     * names also picks up this plain "vouchers_browse".
     */
    String EVENT_VOUCHERS_BROWSE = "vouchers_browse";
    /**
     * coupon浏览
     */
    String EVENT_VOUCHERS_COUPON_BROWSE = "vouchers_coupon_browse";
    /**
     * coupon点击
     */
    String EVENT_VOUCHERS_COUPON_CLICK = "vouchers_coupon_click";
    /**
     * coupon校验
     */
    String EVENT_VOUCHERS_CHECK_BROWSE = "vouchers_check_browse";
    /**
     * couponcheckout点击
     */
    String EVENT_VOUCHERS_CHECKOUT_CLICK = "vouchers_checkout_click";
    /**
     * coupon下单结果浏览
     */
    String EVENT_VOUCHERS_SUCCESS_BROWSE = "vouchers_success_browse";
    /**
     * coupon下单结果点击
     */
    String EVENT_VOUCHERS_SUCCESS_CLICK = "vouchers_success_click";
    /**
     * vouchers服务
     */
    String EVENT_VOUCHERS_SERVICE = "vouchers_service";
    /**
     * vouchers点击
     */
    String EVENT_VOUCHERS_CLICK = "vouchers_click";
    /**
     * couponelement点击
     */
    String EVENT_VOUCHERS_ELEMENT_CLICK = "vouchers_element_click";
    /**
     * vouchers商家点击
     */
    String EVENT_VOUCHERS_MERCHANT_CLICK = "vouchers_merchant_click";
    /**
     * coupondetailpage-页面-浏览
     */
    String EVENT_VOUCHERS_DETAILPAGE_BROWSE = "vouchers_detailpage_browse";
    /**
     * voucherssearchresults 页面-浏览
     */
    String EVENT_VOUCHERS_SEARCH_RESULTS = "vouchers_search_results";
    /**
     * vouchersorder
     */
    String EVENT_VOUCHERS_ORDER_DETAIL = "vouchers_order_detail";

    /**
     * The value "resource_click" has no doc comment. Like its neighbours, it is referred to by
     * field name, and only the string is compared or passed on.
     */
    String EVENT_RESOURCE_CLICK = "resource_click";
    /**
     * 下拉新弹窗
     */
    String EVENT_DROP_DOWN_NEW_POP = "drop_down_new_popup";
    /**
     * 金刚弹窗
     */
    String EVENT_JINGANG_POPUP = "jingang_popup";
    /**
     * The value "jingang_popup_click" and the next field's value "event_jingang_popup_click"
     * differ by the leading "event_". Code that emits one and code that matches the other with
     * equals will not meet.
     */
    String EVENT_JINGANG_POPUP_CLICK = "jingang_popup_click";

    /**
     * 金刚弹窗点击
     */
    String EVENT_EVENT_JINGANG_POPUP_CLICK = "event_jingang_popup_click";
    /**
     * 添加商品浏览
     */
    String EVENT_ADD_ON_BANNER_BROWSE = "add_on_banner_browse";

    /**
     * 添加商品点击
     */
    String EVENT_ADD_ON_BANNER_CLICK = "add_on_banner_click";
    /**
     * 结算页添加商品浏览
     */
    String EVENT_ADD_ON_CHECKOUT_BROWSE = "add_on_checkout_browse";

    /**
     * in_store_order_detail_browse
     */
    String EVENT_IN_STORE_ORDER_DETAIL_BROWSE = "in_store_order_detail_browse";

    /**
     * Pairs by name with EVENT_IN_STORE_ORDER_DETAIL_BROWSE just above. The two values differ only
     * in the last word, "click" against "browse".
     */
    String EVENT_IN_STORE_ORDER_DETAIL_CLICK = "in_store_order_detail_click";

    /**
     * payment_source
     */
    String EVENT_PAYMENT_SOURCE = "payment_source";

    /**
     * in_store_checkout_page_browse
     */
    String EVENT_PAY_IN_STORE_CHECKOUT_PAGE_BROWSE = "pay_in_store_checkout_page_browse";
    /**
     * in_store_checkout_page_click
     */
    String EVENT_PAY_IN_STORE_CHECKOUT_PAGE_CLICK = "pay_in_store_checkout_page_click";
    /**
     * in_store_result_page_click
     */
    String EVENT_PAY_IN_STORE_RESULT_PAGE_CLICK = "pay_in_store_result_page_click";
    /**
     * in_store_result_page_browse
     */
    String EVENT_PAY_IN_STORE_RESULT_PAGE_BROWSE = "pay_in_store_result_page_browse";
    /**
     * in_store_bill_page_browse
     */
    String EVENT_PAY_IN_STORE_BILL_PAGE_BROWSE = "pay_in_store_bill_page_browse";

    /**
     * member_payment_records_browse
     */
    String EVENT_MEMBER_PAYMENT_RECORDS_BROWSE = "member_payment_records_browse";

    /**
     * home_sort_click
     */
    String EVENT_HOME_SORT_CLICK = "home_sort_click";

    /**
     * home_sort_change
     */
    String EVENT_HOME_SORT_CHANGE = "home_sort_change";

    /**
     * new_tip_browse
     */
    String EVENT_NEW_TIP_BROWSE = "new_tip_browse";

    /**
     * more_order_click
     */
    String EVENT_MORE_ORDER_CLICK = "more_order_click";
    /**
     * RecommendPushPage
     */
    String EVENT_RECOMMEND_PUSH_PAGE_BROWSE = "recommend_push_page_browse";
    /**
     * recommend_push_red_click
     */
    String EVENT_RECOMMEND_PUSH_RED_CLICK = "recommend_push_red_click";
    /**
     * tab
     */
    String EVENT_MERCHANT_MIDTAB_CLICK = "merchant_midtab_click";
    /**
     * "merchant_dish_list_click" and "dish_list_page_browse" below share the "dish_list" words but
     * neither is a prefix of the other. A startsWith test keeps them apart; a
     * contains("dish_list") test would not.
     */
    String EVENT_MERCHANT_DISH_LIST_CLICK = "merchant_dish_list_click";
    /**
     * shop_red_packet_popup
     */
    String EVENT_SHOP_RED_PACKET_POPUP = "shop_red_packet_popup";
    /**
     * dish_list_page_browse
     */
    String EVENT_DISH_LIST_PAGE_BROWSE = "dish_list_page_browse";
    /**
     * payment_exchange_windows
     */
    String EVENT_PAYMENT_EXCHANGE_WINDOWS = "payment_exchange_windows";
    /**
     * payment_exchange_windows_click
     */
    String EVENT_PAYMENT_EXCHANGE_WINDOWS_CLICK = "payment_exchange_windows_click";

    /**
     * 退款审核-弹窗-浏览 (refund_review_windows)
     */
    String EVENT_REFUND_REVIEW_WINDOWS = "refund_review_windows";

    /**
     * 退款审核-弹窗-点击 (refund_review_windows_click)
     */
    String EVENT_REFUND_REVIEW_WINDOWS_CLICK = "refund_review_windows_click";

    /**
     * paymentcheckout_replace_click
     */
    String EVENT_PAYMENTCHECKOUT_REPLACE_CLICK = "paymentcheckout_replace_click";

    /**
     * 一人食-点击
     */
    String EVENT_ONE_PERSON_EAT_CLICK = "one_person_eat_click";

    /**
     * panda_module_reissue_click
     */
    String EVENT_PANDA_MODULE_REISSUE_CLICK = "panda_module_reissue_click";

    /**
     * panda_module_reissue_pop_up
     */
    String EVENT_PANDA_MODULE_REISSUE_POP_UP = "panda_module_reissue_pop_up";
    /**
     * "merchant_menu_click" starts with "merchant_", as do "merchant_midtab_click",
     * "merchant_dish_list_click", "merchant_click" and "merchant_detail_click", so a "merchant_"
     * prefix test would cover all five.
     */
    String EVENT_MERCHANT_MENU_CLICK = "merchant_menu_click";
    /**
     * The value "confirm_click1" differs from EVENT_CONFIRM_CLICK ("confirm_click") only by the
     * trailing digit. startsWith("confirm_click") is true for both, while equals separates them.
     */
    String EVENT_CONFIRM_CLICK1 = "confirm_click1";
    /**
     * "ad_click" stands apart from "ad_exposure" and "google_ad_exposure". endsWith("ad_exposure")
     * matches those two but not this one.
     */
    String EVENT_AD_CLICK = "ad_click";
    String EVENT_MORE_CLICK = "more_click";
    /**
     * "messages_center" is a prefix of the next two values, "messages_center_click" and
     * "messages_center_push". A startsWith("messages_center") test therefore matches all three.
     */
    String EVENT_MESSAGES_CENTER = "messages_center";
    /**
     * The value "messages_center_click" extends EVENT_MESSAGES_CENTER with "_click". Equality
     * against EVENT_MESSAGES_CENTER is false for it.
     */
    String EVENT_MESSAGES_CENTER_CLICK = "messages_center_click";
    /**
     * The value "messages_center_push" is the third member of the "messages_center" group. It is
     * distinct from "messages_center_click" under equals.
     */
    String EVENT_MESSAGES_CENTER_PUSH = "messages_center_push";
    /**
     * "filter_click" and "filter_results" two lines down share the "filter_" prefix. They are
     * separate keys under equals.
     */
    String EVENT_FILTER_CLICK = "filter_click";
    /**
     * The value "shop_offer_click" starts with "shop_", as do "shop_browse",
     * "shop_red_packet_popup" and the two "shop_promotion_red_packet" values, but not
     * "shopmember_status", which has no underscore after "shop".
     */
    String EVENT_SHOP_OFFER_CLICK = "shop_offer_click";
    String EVENT_FILTER_RESULTS = "filter_results";
    /**
     * The value "confirm_feedescription_click" spells "feedescription" as one word, while
     * EVENT_CHECKOUT_FEE_DESCRIPTION_CLICK uses "fee_description". A search for either spelling
     * finds only its own constant.
     */
    String EVENT_CONFIRM_FEEDESCRIPTION_CLICK = "confirm_feedescription_click";
    /**
     * The value "fast_delivery_click" has no doc comment. The string is the only description a
     * receiver gets.
     */
    String EVENT_FAST_DELIVERY_CLICK = "fast_delivery_click";
    /**
     * 会员通知弹窗
     */
    String EVENT_MEMBER_NOTICE_POP_UP = "member_notice_pop_up";
    /**
     * "member_upgrade_pop_up" uses "pop_up" with an underscore, like "member_notice_pop_up",
     * whereas many other values write "popup". A match must follow the spelling of the particular
     * constant.
     */
    String EVENT_MEMBER_UPGRADE_POP_UP = "member_upgrade_pop_up";
    String EVENT_MEMBER_UPGRADE_CLICK = "member_upgrade_click";
    String EVENT_ORDER_FLOAT_CLICK = "order_float_click";
    /**
     * The value "order_Info_click" has a capital I, as does "address_Info_click". Because equals
     * is case-sensitive, "order_info_click" would not match.
     */
    String EVENT_ORDER_INFO_CLICK = "order_Info_click";
    String EVENT_MERCHANT_DETAIL_CLICK = "merchant_detail_click";
    /**
     * The value is "front_top_template_click". Any lookup by event string has to use that exact
     * text, not a form built from the field name.
     */
    String EVENT_FRONT_TIP_TEMPLATE_CLICK = "front_top_template_click";
    String EVENT_GETCOUPON_CLICK = "getcoupon_click";
    String EVENT_DETAILPAGE_COUPON_CLICK = "detailpage_coupon_click";
    String EVENT_CONFIRM_DISCOUNT_CLICK = "confirm_discount_click";
    String EVENT_MEMBERPAGE_CLICK = "memberpage_click";
    String EVENT_CONFIRM_RED_PACKET_BROWSE = "confirm_red_packet_browse";
    /**
     * The value "shopmember_status" joins "shop" and "member" with no underscore, as do
     * "shopmember_ent_popup" and "shopmember_ent_click". A "shop_member" search would miss all
     * three.
     */
    String EVENT_SHOP_MEMBER_STATUS = "shopmember_status";
    String EVENT_INVITE_CLICK = "invite_click";
    String EVENT_RED_PACKET_REACH = "red_packet_reach";
    String EVENT_RED_CARD_CLICK = "red_card_click";
    String EVENT_VALUE_EXCHANGE_CLICK = "value_exchange_click";
    String EVENT_TASK_CLICK = "task_click";
    /**
     * "aso_praise_request" and "aso_click" further down share the "aso_" prefix but are
     * independent keys.
     */
    String EVENT_ASO_PRAISE_REQUEST = "aso_praise_request";
    String EVENT_MY_RED_PACKET_CLICK = "my_red_packet_click";
    String EVENT_MEMBER_PURCHASE_UP_CLICK = "member_purchase_up_click";
    /**
     * "member_purchase_up" is a prefix of the value on the line above, "member_purchase_up_click".
     * A startsWith test on this value matches both, so equals is needed to tell them apart.
     */
    String EVENT_MEMBER_PURCHASE_UP = "member_purchase_up";
    /**
     * Starts a group of values beginning "theme_", which runs through EVENT_THEME_BACK and
     * includes EVENT_THEME_CLICK and EVENT_THEME_BROWSE. A "theme_" prefix test covers the whole
     * group.
     */
    String EVENT_THEME_BIGDISCOUNT_COLLECT_COUPON_CLICK = "theme_bigdiscount_collect_coupon_click";
    String EVENT_THEME_EVERYDAYSALE_SHOP_CLICK = "theme_everydaysale_shop_click";
    String EVENT_THEME_EVERYDAYSALE_GOODS_CLICK = "theme_everydaysale_goods_click";
    String EVENT_THEME_DELIVERYDISCOUNTS_COLLECT_COUPON_CLICK = "theme_deliverydiscounts_collect_coupon_click";
    String EVENT_THEME_CLICK = "theme_click";
    String EVENT_THEME_BROWSE = "theme_browse";
    String EVENT_THEME_BACK = "theme_back";
    String EVENT_SHOP_MEMBER_ENT_POPUP = "shopmember_ent_popup";
    String EVENT_SHOP_MEMBER_ENT_CLICK = "shopmember_ent_click";
    String EVENT_SAVE_MONEY_PACKET_POPUP = "save_money_packet_popup";
    String EVENT_SAVE_MONEY_MODULE_CLICK = "save_money_module_click";
    /**
     * Begins the "sky_red_" group. "sky_red_packet_popup" is a prefix of
     * "sky_red_packet_popup_click", so those two need equals to be told apart.
     */
    String EVENT_SKY_RED_PAGE_LOSE = "sky_red_page_lose";
    String EVENT_SKY_RED_PACKET_POPUP_CLICK = "sky_red_packet_popup_click";
    String EVENT_SKY_RED_PACKET_POPUP = "sky_red_packet_popup";
    String EVENT_SKY_RED_PACKET_CLICK = "sky_red_packet_click";
    String EVENT_SHOP_PROMOTION_RED_PACKET_POPUP = "shop_promotion_red_packet_popup";
    String EVENT_SHOP_PROMOTION_RED_PACKET_CLICK = "shop_promotion_red_packet_click";
    /**
     * The value "get_sky_red_packet" starts with "get_", not "sky_red_", so a "sky_red_" prefix
     * test on the group above does not include it.
     */
    String EVENT_GET_SKY_RED_PACKET = "get_sky_red_packet";
    String EVENT_SPECIFICATION_EDIT_CLICK = "specification_edit_click";
    String EVENT_MEMBER_FLOATING_POPUP = "member_floating_popup";
    String EVENT_CONFIRM_THRESHOLD_TOAST = "confirm_threshold_toast";
    String EVENT_TASK_NEW_USER_POPUP = "task_new_user_popup";
    /**
     * The value "task_new_user_popup_s" extends the value on the line above with "_s".
     * startsWith(EVENT_TASK_NEW_USER_POPUP) is true for both.
     */
    String EVENT_TASK_NEW_USER_POPUP_S = "task_new_user_popup_s";
    String EVENT_ASO_CLICK = "aso_click";
    String EVENT_GET_CODE = "get_code";
    String EVENT_CHANGE_ORDER_CLICK = "change_order_click";
    /**
     * The value "get_location_time_out" writes "time_out" as two words. A match on "timeout" would
     * not find it.
     */
    String EVENT_GET_LOCATION_TIME_OUT = "get_location_time_out";
    String EVENT_LAUNCH_COUNTRY_CHANGE = "launch_country_change";
    String EVENT_CHECKOUT_FEE_DESCRIPTION_CLICK = "checkout_fee_description_click";
    String EVENT_CHECKOUT_FEE_DETAIL_CLICK = "checkout_fee_detail_click";
    String EVENT_ACCOUNT_ACTIVITY_CLICK = "account_activity_click";
    String EVENT_GOOGLE_AD_EXPOSURE = "google_ad_exposure";
    String EVENT_HOMEPAGE_THEME_ENTRANCE_VISIT = "homepage_theme_entrance_visit";
    /**
     * Starts the "change_receive_information" group. The three values after it add
     * "_page_changeclick", "_page_addclick" and "_page_chooseclick", each with no underscore
     * before "click".
     */
    String EVENT_CHANGE_RECEIVE_INFORMATION_BROWSE = "change_receive_information_browse";
    String EVENT_CHANGE_RECEIVE_INFORMATION_PAGE_CHANGECLICK = "change_receive_information_page_changeclick";
    String EVENT_CHANGE_RECEIVE_INFORMATION_PAGE_ADDCLICK = "change_receive_information_page_addclick";
    String EVENT_CHANGE_RECEIVE_INFORMATION_PAGE_CHOOSECLICK = "change_receive_information_page_chooseclick";
    /**
     * Starts the "change_order_information" group. "change_order_information_page_browse" and
     * "..._page_click" share the "_page_" part, while this value ends directly in "_click".
     */
    String EVENT_CHANGE_ORDER_INFORMATION_CLICK = "change_order_information_click";
    String EVENT_CHANGE_ORDER_INFORMATION_PAGE_BROWSE = "change_order_information_page_browse";
    String EVENT_CHANGE_ORDER_INFORMATION_PAGE_CLICK = "change_order_information_page_click";
    String EVENT_MEMBER_CHECKSTAND_CLICK = "member_checkstand_click";
    /**
     * The value "browse_end" puts "browse" first, whereas most browse events end in "_browse". An
     * endsWith("_browse") test therefore skips it.
     */
    String EVENT_BROWSE_END = "browse_end";
    String EVENT_CLICK_CLOSE_BUTTON = "click_close_button";
    /**
     * The value "market_store_jin_gang_click" writes "jin_gang" with an underscore, while
     * "jingang_popup" above writes it as one word. A search must use both spellings to find both.
     */
    String EVENT_MARKET_STORE_JIN_GANG_CLICK = "market_store_jin_gang_click";
    String EVENT_MAP_BROWSE = "map_browse";
    /**
     * "map_title_query_request" shares the "map_" prefix with "map_browse" and "map_click". All
     * three match startsWith("map_").
     */
    String EVENT_MAP_TITLE_QUERY_REQUEST = "map_title_query_request";
    String EVENT_MARKET_STORE_TOPIC_RECOMMEND_CLICK = "market_store_topic_recommend_click";
    String EVENT_MAP_CLICK = "map_click";
    /**
     * Starts the "market_store_category" group. The two menu-click values after it extend this
     * prefix with "_first_menu_click" and "_second_menu_click".
     */
    String EVENT_MARKET_STORE_CATEGORY_BROWSE = "market_store_category_browse";
    String EVENT_MARKET_STORE_CATEGORY_FIRST_MENU_CLICK = "market_store_category_first_menu_click";
    String EVENT_MARKET_STORE_CATEGORY_SECOND_MENU_CLICK = "market_store_category_second_menu_click";
    String EVENT_SECOND_FLOOR_PAGE_BROWSE = "second_floor_page_browse";
    /**
     * "exposure" is the shortest value here and is the ending of "ad_exposure",
     * "google_ad_exposure", "push_guide_exposure" and "membership_guide_exposure". An
     * endsWith("exposure") test therefore matches all five.
     */
    String EVENT_EXPOSURE = "exposure";
    /**
     * Both the field name and the value spell "membershipe" with a trailing e. Matching on
     * "membership_pay_tips" would not find it.
     */
    String EVENT_MEMBERSHIPE_PAY_TIPS = "membershipe_pay_tips";
    /**
     * "notice_click" is the ending of "member_notice_click". endsWith("notice_click") matches
     * both, while equals matches only this value.
     */
    String EVENT_NOTICE_CLICK = "notice_click";
}
