/*
 * Defines the string keys for analytics event properties as constants, so every call site that
 * records an event spells a key the same way. Each field is a literal key and nothing more. The
 * interface holds no state, has no methods and needs no call order. Only the string value ever
 * appears in recorded data; the Java name exists only in source. Several values differ only by a
 * suffix, a plural or letter case, so choose a constant by its exact value.
 */
package com.zalnonex.app.pandah4a.common.consts;

/**
 * Every field here is a compile-time constant String. The compiler therefore copies the literal
 * into each class that reads it. After a value changes, any class compiled against the old one
 * keeps the old key until it is recompiled too. The compiler also does not check that values are
 * unique, so a new entry could silently reuse an existing key.
 */
public interface SensorsParamConst {
    //神策埋点参数
    //模块id
    String PARAMS_MODULE_ID = "module_id";
    //模块名称
    String PARAMS_MODULE_NAME = "module_name";
    //发生时间
    String PARAMS_GENERATION_TIME = "generation_time";
    /**
     * Keys are matched as exact, case-sensitive strings. Changing a value here changes the key
     * written by every event that uses the constant, while renaming the constant changes nothing
     * at runtime.
     */
    String PARAMS_SEEDING_FEE = "seeding_fee";
    //是否成功
    String PARAMS_SUCCESS_ORNOT = "success_ornot";
    //是否成功 推荐
    String PARAMS_SUCCESS_ORNOT_RECOMMEND = "success_ornot_recommend";
    //接任务类型
    String PARAMS_TASK_TYPE = "task_type";
    //任务类型
    String PARAMS_TASK_TYPE_N = "task_type_n";
    //任务编号
    String PARAMS_TASK_SN = "task_sn";
    /**
     * sa_type and sa_key are independent entries. Nothing in this interface links them, so an
     * event that needs both must set each one itself.
     */
    String PARAMS_SA_TYPE = "sa_type";
    //神策key
    String PARAMS_SA_KEY = "sa_key";
    //渠道
    String PARAMS_INVESTMENT_SOURCES = "investment_sources";
    /**
     * These four keys have no description beside them. Their meaning comes only from the code that
     * fills them, so check those uses before attaching one to a new event.
     */
    String PARAMS_DEVICE_SAFE_TOKEN = "device_safe_token";
    String PARAMS_CLICK_TYPE = "click_type";
    String PARAMS_IS_BACKGROUND = "is_background";
    String PARAMS_TAB_TYPE = "tab_type";
    //推送标题
    String PARAMS_PUSH_TITLE = "push_title";
    //推送内容
    String PARAMS_PUSH_CONTENT = "push_content";
    //门店编号
    String PARAMS_SHOP_CODE = "shop_code";
    //经营状态
    String PARAMS_OPERATING_STATE = "operating_state";
    //跳转类型
    String PARAMS_JUMP_TYPE = "jump_type";
    //进入方式
    String PARAMS_ENTER_MOTHED = "enter_mothed";
    /**
     * Five task keys are scattered through this list: task_type, task_type_n, task_sn, task_rule
     * and task_order_state. task_type and task_type_n differ only by the _n suffix and are
     * separate keys.
     */
    String PARAMS_TASK_RULE = "task_rule";
    String PARAMS_FLASH_SALE_ORNOT = "flash_sale_ornot";
    String PARAMS_REQUEST_API_TIME = "request_api_time";
    //任务按钮状态
    String PARAMS_TASK_ORDER_STATE = "task_order_state";
    /**
     * topics_id uses a plural stem, while topic_name below is singular. topicchanel_name and
     * topicchanel_ID further down are different keys again.
     */
    String PARAMS_TOPICS_ID = "topics_id";
    String PARAMS_DELIVERY_TIME = "delivery_time";
    String PARAMS_TOPIC_NAME = "topic_name";
    String PARAMS_DELIVERY_FEE = "delivery_fee";
    /**
     * items_id, item_id and item_id_list are three distinct keys that differ only by an s or a
     * suffix. Using one in place of another writes the value under a different property.
     */
    String PARAMS_ITEMS_ID = "items_id";
    String PARAMS_THEME_MERCHAN_NUMBER = "theme_merchan_number";
    String PARAMS_ITEM_ID = "item_id";
    String PARAMS_ITEM_ID_LIST = "item_id_list";
    String PARAMS_ITEM_STATUS = "item_status";
    /**
     * merchants_name with an s is a different key from merchant_name, which is declared a few
     * lines further on.
     */
    String PARAMS_MERCHANTS_NAME = "merchants_name";

    String PARAMS_LINK_ID = "link_id";
    //订单编号
    String PARAMS_ORDER_SN = "order_sn";
    //定位信息
    String PARAMS_LOCATION = "location";
    //定位按钮点击
    String PARAMS_GET_LOCATION = "get_location";
    /**
     * is_open has no prefix that ties it to a screen or entity. The same key string is shared by
     * every event that sets it.
     */
    String PARAMS_IS_OPEN = "is_open";
    //城市名
    String PARAMS_CITY_NAME = "city_name";
    //商家名称
    String PARAMS_MERCHANT_NAME = "merchant_name";
    //类别名
    String PARAMS_CATEGORY_NAME = "category_name";
    /**
     * Several keys name a store: merchant_id, shop_id, shop_code and merchant_number. They are
     * four separate strings, and none is an alias for another.
     */
    String PARAMS_MERCHANT_ID = "merchant_id";
    //商家英文名称
    String PARAMS_MERCHANT_NAME_EN = "merchant_name_En";
    /**
     * Advertising flags come in several spellings that are all distinct keys: ad_ornot, adornot,
     * advertising_ornot and merchant_advertising_ornot.
     */
    String PARAMS_AD_ORNOT = "ad_ornot";
    String PARAMS_MERCHANT_CATEGORY = "merchant_category";
    String PARAMS_MESSAGES_STATE = "messages_state";
    String PARAMS_TIME_TYPE = "time_type";
    String PARAMS_PLAN_ID = "plan_id";
    String PARAMS_DELIVERY_WAY = "delivery_way";
    String PARAMS_JINGANG_NAME = "jingang_name";
    String PARAMS_MESSAGES_NUMBER = "messages_number";
    String PARAMS_CLICK_SOURCE = "click_source";
    String PARAMS_MESSAGES_TYPE = "messages_type";
    String PARAMS_AVAILABLE_ORNOT = "available_ornot";
    String PARAMS_COUPON_TYPE = "coupon_type";
    //语言
    String PARAMS_LANGUAGE = "language";
    /**
     * Letter case varies across this list. The value here is userId in camel case, while most
     * other keys are lower snake case. The exact casing is the key.
     */
    String PARAMS_USERID = "userId";
    String PARAMS_VOUCHERS_TYPE = "vouchers_type";
    String PARAMS_DOWN_RESULT = "down_result";
    /**
     * Title and QuestionText start with capitals, unlike their neighbours. A lower-case spelling
     * would be a different property.
     */
    String PARAMS_TITLE = "Title";
    String PARAMS_QUESTIONTEXT = "QuestionText";
    String PARAMS_USER_TYPE = "user_type";
    /**
     * The constant name ends in OR_NOT, but the value is refund_ornot without the extra
     * underscore. Code reads the value, not the name.
     */
    String PARAMS_REFUND_OR_NOT = "refund_ornot";
    String PARAMS_ORDER_EXCESS_ORNOT = "order_excess_ornot";
    String PARAMS_DELIVERY_MERCHANT_ORNOT = "delivery_merchant_ornot";
    String PARAMS_LAST_COUNTRY = "last_country";
    String PARAMS_PAYMENTCHECKOUT_TPYE = "paymentcheckout_tpye";
    String PARAMS_ACTIVITY_ID = "activity_id";
    String PARAMS_MERCHANT_SCORE = "merchant_score";
    String PARAMS_SHOW_ORNOT = "show_ornot";
    /**
     * voucher_or_not uses the _or_not form, while coupon_ornot and most other flags use _ornot.
     * The two suffix styles coexist, so copy the string rather than inferring it from the pattern.
     */
    String PARAMS_VOUCHER_OR_NOT = "voucher_or_not";
    String PARAMS_CHECKOUT_PRICE = "checkout_price";
    String PARAMS_MIN_ORDER_AMOUNT = "min_order_amount";
    String PARAMS_COUPON_ORNOT = "coupon_ornot";
    String PARAMS_MERCHANT_STATE = "merchant_state";
    /**
     * membership_or_not and member_or_not, declared further down, are two separate keys.
     */
    String PARAMS_MEMBERSHIP_OR_NOT = "membership_or_not";
    String PARAMS_MERCHANT_NUMBER = "merchant_number";
    String PARAMS_ADDRESS_ID = "address_id";
    //优惠券参数
    String PARAMS_COUPON_NUMBER = "coupon_number";
    //配送类型
    String PARAMS_DELIVERY_TYPE = "delivery_type";
    /**
     * Coupon price keys appear in four variants: coupon_price, coupon_price_s, coupon_price_2 and
     * coupon_price_later_s. Each is its own key.
     */
    String PARAMS_COUPON_PRICE = "coupon_price";
    String PARAMS_COUPON_NAME = "coupon_name";
    String PARAMS_PRODUCT_PRICE = "product_price";
    String PARAMS_COUPON_NUMBER_USE = "coupon_number_use";
    String PARAMS_PRODUCT_NAME = "product_name";
    String PARAMS_CASHBACK_PRICE = "cashback_price";
    String PARAMS_MENU_ID = "menu_id";
    String PARAMS_CATE_ID = "cate_id";
    //菜单分类
    String PARAMS_MENU_TYPE = "menu_type";
    String PARAMS_CHANGE_TYPE = "change_type";
    String PARAMS_ORDER_TITLE = "order_title";
    String PARAMS_COUPON_IDS = "coupon_ids";
    String PARAMS_ORDER_TOTAL = "order_total";
    String PARAMS_VOUCHER_PRICE = "voucher_price";
    String PARAMS_COUPON_PRICE_S = "coupon_price_s";
    String PARAMS_AD_TYPES = "ad_types";
    String PARAMS_COUPON_DISCOUNT = "coupon_discount";
    String PARAMS_ALLIANCE_ORNOT = "alliance_ornot";
    String PARAMS_AD_ID = "ad_id";
    /**
     * The value is order_ID, with an upper-case ID. It is not the same key as order_id would be.
     */
    String PARAMS_ORDER_ID = "order_ID";
    String PARAMS_PAY_WAY = "pay_way";
    String PARAMS_MENU_NUM = "menu_num";
    String PARAMS_CLICK_NAME = "click_name";
    String PARAMS_SHIPPING_TIME = "shipping_time";
    //优惠券折扣金额
    String PARAMS_COUPON_DISCOUNT_S = "coupon_discount_s";
    String PARAMS_DELIVERY_TIME_ESTIMATED = "delivery_time_estimated";
    String PARAMS_POPUP_TYPE = "popup_type";
    String PARAMS_SHARE_TYPE = "share_type";
    /**
     * red_packet_number and show_red_packet_number are distinct keys. The other red_packet_ keys
     * declared later (id, use_sn, name, ornot, score) are also separate.
     */
    String PARAMS_RED_PACKET_NUMBER = "red_packet_number";
    String PARAMS_PRICECUT_PRICE = "pricecut_price";
    String PARAMS_TITLE_NAME = "title_name";
    String PARAMS_SHOW_RED_PACKET_NUMBER = "show_red_packet_number";
    String PARAMS_GOD_PACKET_ORNOT = "god_packet_ornot";
    String PARAMS_GOD_TYPE = "god_type";
    //优惠券折扣后金额
    String PARAMS_COUPON_PRICE_LATER_S = "coupon_price_later_s";
    //错误原因类型
    String PARAMS_ERROR_REASON_TYPE_S = "error_reason_type_s";
    //优惠券门槛
    String PARAMS_COUPON_THRESHOLD_S = "coupon_threshold_s";
    /**
     * discount on its own is a separate key from discount_type, discount_number, discount_num,
     * discount_total and discount_detail.
     */
    String PARAMS_DISCOUNT = "discount";
    String PARAMS_PAYMENT = "payment";
    String PARAMS_COUPON_VOUCHERS = "coupon_vouchers";
    String PARAMS_PRODUCT_SAVE = "product_save";
    String PARAMS_PRODUCT_EXTRAS = "product_extras";
    String PARAMS_MIN_REQ = "min_req";
    String PARAMS_COUPON_GET_TYPE = "coupon_get_type";
    String PARAMS_LOAD_SOURCE = "load_source";
    //门槛
    String PARAMS_THRESHOLD = "threshold";
    String PARAMS_MEMBER_AMOUNT = "member_amount";
    String PARAMS_PRODUCT_AD = "product_ad";
    String PARAMS_PRODUCT_NAME_LIST = "product_name_list";
    String PARAMS_TOTOP_OR_NOT = "totop_or_not";
    String PARAMS_PRODUCT_REQUIRED = "product_required";
    String PARAMS_PRODUCT_NUM = "product_num";
    String PARAMS_PRODUCT_SOURCE = "product_source";
    String PARAMS_PRODUCT_LABEL = "product_label";
    String PARAMS_CHOOSE_TYPE = "choose_type";
    String PARAMS_PAYMENT_METHOD = "payment_method";
    String PARAMS_PV_ID = "pv_id";
    //商家总数
    String PARAMS_MERCHANT_NUM = "merchant_num";
    String PARAMS_REMINDER_TIME = "reminder_time";
    String PARAMS_SHARE_COPY = "share_copy";
    String PARAMS_MERCHANT_ADDRESS_SCOPE = "merchant_address_scope";
    String PARAMS_MERCHANT_CLASS = "merchant_class";
    /**
     * OrderGuideName is in Pascal case. Its exact spelling is the key.
     */
    String PARAMS_ORDERGUIDENAME = "OrderGuideName";
    String PARAMS_BUTTON_CLICK = "button_click";
    String PARAMS_CHA_ADD_FEE = "cha_add_fee";
    String PARAMS_MERCHANT_TYPE = "merchant_type";
    String PARAMS_CASHBACK_RATIO = "cashback_ratio";
    //店铺菜单
    String PARAMS_HORIZON_MENU = "horizon_menu";
    /**
     * c_usr_add_fee and c_usr_add_fee_rule, declared further down, are related by name only. So is
     * cha_add_fee above. Each must be set on its own.
     */
    String PARAMS_C_USR_ADD_FEE = "c_usr_add_fee";
    String PARAMS_KEY_THEME = "key_theme";
    String PARAMS_FIRST_MENU_NAME = "first_menu_name";
    String PARAMS_KEY_THEME_ID = "key_theme_id";
    String PARAMS_SECOND_MENU_NAME = "second_menu_name";
    String PARAMS_MERCHANT_FIRST_TYPE = "merchant_first_type";
    String PARAMS_MERCHANT_FIRST_TYPE_ID = "merchant_first_type_id";
    String PARAMS_MERCHANT_SECOND_TYPE = "merchant_second_type";
    String PARAMS_MERCHANT_SECOND_TYPE_ID = "merchant_second_type_id";
    String PARAMS_MENU_ITEMS_CART = "menu_items_cart";
    String PARAMS_FIRST_TIME_ORNOT = "first_time_ornot";
    String PARAMS_DELIVERY_DISTANCE = "delivery_distance";
    String PARAMS_COUPON_PRICE_2 = "coupon_price_2";
    //根据字符串显示
    String PARAMS_COUPON_TYPE_STR = "coupon_type_str";
    String PARAMS_DISCOUNT_TYPE = "discount_type";
    String PARAMS_ORDER_STATUS = "order_status";
    String PARAMS_SHOP_SCORE = "shop_score";
    String PARAMS_BANNER_TYPE = "banner_type";
    String PARAMS_BANNER_CONTENT = "banner_content";
    String PARAMS_SEARCH_RESULT_TYPE = "search_result_type";
    String PARAMS_ADDTOCART_PRODUCT_NUM = "addtocart_product_num";
    String PARAMS_ADD_CLICK_SOURCE = "add_click_source";
    String PARAMS_POPUP_SUBTITLE = "popup_subtitle";
    String PARAMS_COPY_SUCCESS = "copy_success";
    String PARAMS_SHIPPING_TYPE = "shipping_type";
    String PARAMS_ADVERTISING_ORNOT = "advertising_ornot";
    /**
     * product_price_2 is its own key. product_price_2_list, declared further down, is a separate
     * list-valued key with the same stem.
     */
    String PARAMS_PRODUCT_PRICE_2 = "product_price_2";
    String PARAMS_POPOVER_ORNOT = "popover_ornot";
    String PARAMS_SPECIALPRICE_ORNOT = "specialprice_ornot";
    String PARAMS_ADD_ON_PRODUCT_ID = "add_on_product_id";
    String PARAMS_CLICK_AREA = "click_area";
    String PARAMS_ADD_NUM = "add_num";
    String PARAMS_ORDER_TYPE = "order_type";
    /**
     * order_type_m differs from order_type only by the _m suffix and is recorded as a different
     * property.
     */
    String PARAMS_ORDER_TYPE_M = "order_type_m";
    String PARAMS_FAILURE_REASON = "failure_reason";
    String PARAMS_PRODUCT_TOTAL = "product_total";
    String PARAMS_DISCOUNT_NUMBER = "discount_number";
    String PARAMS_NEW_CUSTOMER_ORNOT = "new_customer_ornot";
    String PARAMS_PRODUCT_TOTALPRICE = "product_totalprice";
    String PARAMS_POPOVER_CONTENT = "popover_content";
    String PARAMS_OUT_DELIVERY_RANGE = "out_delivery_range";
    String PARAMS_SAVE_AMOUNT = "save_amount";
    /**
     * coupon_threshold here and coupon_threshold_s above are two keys. The _s suffix is part of
     * the string.
     */
    String PARAMS_COUPON_THRESHOLD = "coupon_threshold";
    String PARAMS_BOOKING_NUM = "booking_num";
    String PARAMS_COUPON_DISCOUNT_ID = "coupon_discount_id";
    /**
     * fee_details here and fee_detail further down differ by one letter and are different keys.
     */
    String PARAMS_FEE_DETAILS = "fee_details";
    String PARAMS_PRICECUT_ORNOT = "pricecut_ornot";
    String PARAMS_FEE_NAME = "fee_name";
    String PARAMS_EXTRA_ADD = "extra_add";
    String PARAMS_ADD_ON_PRODUCT_NUMBER = "add_on_product_number";
    String PARAMS_THRESHOLD_GAP = "threshold_gap";
    String PARAMS_MEMBER_OR_NOT = "member_or_not";
    String PARAMS_EXTRAGROUP = "extragroup";
    /**
     * similar_goods_num and delivery_num both use the _num suffix. Other count keys in this list
     * use _number, so neither form can be assumed.
     */
    String PARAMS_SIMILAR_GOODS_NUM = "similar_goods_num";
    String PARAMS_DELIVERY_NUM = "delivery_num";
    String PARAMS_BROWSE_DURATION = "browse_duration";
    String PARAMS_SOURCE_PAGE = "source_page";
    String PARAMS_PUSH_TYPE_STR = "push_type_str";
    String PARAMS_INTER_TYPE = "inter_type";
    String PARAMS_COMMENT_NUMBER = "comment_number";
    String PARAMS_PUSH_SOURCE = "push_source";
    String PARAMS_TOPICCHANEL_NAME = "topicchanel_name";
    String PARAMS_COMMENT_NUMBER_ORNOT = "comment_number_ornot";
    /**
     * The value ends in an upper-case ID, like order_ID above.
     */
    String PARAMS_TOPICCHANEL_ID = "topicchanel_ID";
    String PARAMS_CLICK_ITEM_INFO = "click_item_info";
    String PARAMS_DISTANCE = "distance";
    String PARAMS_PAYMENT_CHANNEL = "payment_channel";
    String PARAMS_PAY_SOURCE = "pay_source";
    String PARAMS_SALEMENU_ORNOT = "salemenu_ornot";
    String PARAMS_SKU_ID = "sku_id";
    String PARAMS_SKU_NAME = "sku_name";
    String PARAMS_PROBLEM_TYPE = "problem_type";
    /**
     * MyCustomerService is in Pascal case, unlike the snake-case keys around it.
     */
    String PARAMS_MYCUSTOMERSERVICE = "MyCustomerService";
    String PARAMS_AD_NAME = "ad_name";
    String PARAMS_PICKUP_AVAILABLE = "pickup_available";
    String PARAMS_ADORNOT = "adornot";
    String PARAMS_PROMPT_TYPE = "prompt_type";
    String PARAMS_CONTENT_TYPE = "content_type";
    String PARAMS_NEW_DISCOUNT = "new_discount";
    String PARAMS_RENDER_CONTENT = "render_content";
    String PARAMS_CASHBACK_RATE_NEW = "cashback_rate_new";
    String PARAMS_EXTRAGROUP_LIMIT = "extragroup_limit";
    /**
     * spm and scene are short generic keys. Any event that sets them shares the same property
     * name.
     */
    String PARAMS_SPM = "spm";
    String PARAMS_SCENE = "scene";
    String PARAMS_FILTER_TYPE = "filter_type";
    String PARAMS_FILTER_NUM = "filter_num";
    String PARAMS_SORTORD = "sortord";
    String PARAMS_CARD_CLICK = "card_click";
    String PARAMS_BUTTON_STATE = "button_state";
    String PARAMS_IS_SELECT = "is_select";
    /**
     * search_word here and search_keywords further down are separate keys for search text.
     */
    String PARAMS_SEARCH_WORD = "search_word";
    String PARAMS_SUG_TYPE = "sug_type";
    String PARAMS_PAGE_NUMBER = "page_number";
    String PARAMS_LIST_TYPE = "list_type";
    String PARAMS_PICKUP_TAB = "pickup_tab";
    String PARAMS_PICKUP_DISCOUNT = "pickup_discount";
    String PARAMS_DISCOUNT_TOTAL = "discount_total";
    String PARAMS_SHOP_MONTH_SALES = "shop_month_sales";
    /**
     * adv_id and adv_types are distinct from ad_id and ad_types declared earlier.
     */
    String PARAMS_ADV_ID = "adv_id";
    String PARAMS_ADV_TYPES = "adv_types";
    String PARAMS_BUTTON_TYPE = "button_type";

    String PARAMS_SEARCH_KEYWORDS = "search_keywords";
    String PARAMS_MERCHANT_ADVERTISING_ORNOT = "merchant_advertising_ornot";
    String PARAMS_PAGE_STATUS = "page_status";
    String PARAMS_SHOP_NAME = "shop_name";
    String PARAMS_PRODUCT_TYPES = "product_types";
    String PARAMS_MEMBER_TYPE = "member_type";
    String PARAMS_SHARE_CHANNELS = "share_channels";
    String PARAMS_FEE_TOTAL = "fee_total";
    String PARAMS_BUY_MEMBER_PRICE = "buy_member_price";
    String PARAMS_SEARCH_RESULTS_NUM = "search_results_num";
    String PARAMS_TIP = "tip";
    String PARAMS_HOT_ZONE = "hot_zone";
    String PARAMS_CHECKOUT_STATUS = "checkout_status";
    String PARAMS_HOTSALE_ORNOT = "hotsale_ornot";
    String PARAMS_C_USR_ADD_FEE_RULE = "c_usr_add_fee_rule";
    //加入购物车
    String PARAMS_ADD_STATUS = "add_status";
    String PARAMS_ADD_RECOMMEND_PRODUCT_ID = "add_recommend_product_id";
    String PARAMS_ADVERTISEMENT_STORE = "advertisement_store";
    String PARAMS_MEMBER_OPEN_PRICE = "member_open_price";
    String PARAMS_ACTUAL_PAY_PRICE = "actual_pay_price";
    /**
     * The three fast_delivery_ keys are independent entries. Setting one does not imply that the
     * others are present.
     */
    String PARAMS_FAST_DELIVERY_FEE = "fast_delivery_fee";
    String PARAMS_FAST_DELIVERY_NEW_TIME = "fast_delivery_new_time";
    String PARAMS_FAST_DELIVERY_CHECK = "fast_delivery_check";
    /**
     * The deliveryfee_add_on_ keys form a separate family from the add_on_product_ keys. Each _2
     * variant is its own key.
     */
    String PARAMS_DELIVERYFEE_ADD_ON_PRODUCT_ID = "deliveryfee_add_on_product_id";
    String PARAMS_DELIVERYFEE_ADD_ON_PRODUCT_PRICE = "deliveryfee_add_on_product_price";
    String PARAMS_DELIVERYFEE_ADD_ON_PRODUCT_PRICE_2 = "deliveryfee_add_on_product_price_2";
    String PARAMS_RANGE_OF_APPLICATION_STR = "range_of_application_str";
    String PARAMS_TRIGGER_MECHANISM_STR = "trigger_mechanism_str";
    String PARAMS_DISAPPEAR_TYPE = "disappear_type";
    String PARAMS_PAGE_JUMP = "page_jump";
    String PARAMS_ELEMENT_CLICK = "element_click";
    String PARAMS_ELEMENT_CONTENT = "element_content";
    String PARAMS_ELEMENT_NAME = "element_name";
    String PARAMS_LIMIT_NUM = "limit_num";
    String PARAMS_TAX_NUM = "tax_num";
    String PARAMS_TIP_ENTRY = "tip_entry";
    String PARAMS_SHOP_DELIVERY_PRICE = "shop_delivery_price";
    String PARAMS_MEMBER_DELIVERY_PRICE = "member_delivery_price";
    String PARAMS_PRICECUT_LEVEL = "pricecut_level";
    /**
     * The four bio_ keys share a prefix only. Nothing here groups them.
     */
    String PARAMS_BIO_LOGIN_STATUS = "bio_login_status";
    String PARAMS_BIO_APP_SWITCH_STATUS = "bio_app_switch_status";
    String PARAMS_BIO_LOGIN_ERROR_CODE = "bio_login_error_code";
    String PARAMS_BIO_LOGIN_ERROR_DESC = "bio_login_error_desc";
    String PARAMS_SHIPPING_DIS_TYPE = "shipping_dis_type";
    String PARAMS_MENU_SPECIAL = "menu_special";
    /**
     * discount_num and discount_number, declared earlier, are two different keys.
     */
    String PARAMS_DISCOUNT_NUM = "discount_num";
    String PARAMS_MENU_ORDER = "menu_order";
    String PARAMS_MENU_INFO = "menu_info";
    String PARAMS_MENU_DETAILED = "menu_detailed";
    String PARAMS_MENU_REQUIRED = "menu_required";
    /**
     * shipping_fee, shipping_fee_original and shipping_fee_true, declared further down, are three
     * separate keys.
     */
    String PARAMS_SHIPPING_FEE = "shipping_fee";
    String PARAMS_SERVICE_FEE = "service_fee";
    String PARAMS_CONSUMPTION_TAX = "consumption_tax";
    String PARAMS_TIP_TYPE = "tip_type";
    String PARAMS_TASK_CROWD_NAME = "task_crowd_name";
    String PARAMS_SHIPPING_FEE_ORIGINAL = "shipping_fee_original";
    String PARAMS_FEE_TOTAL_ORIGINAL = "fee_total_original";
    String PARAMS_FEE_DETAIL = "fee_detail";
    String PARAMS_CIRCLE_OUT = "circle_out";
    String PARAMS_BUY_ALL_PRICE = "buy_all_price";
    String PARAMS_BUY_ALL_TYPE = "buy_all_type";
    String PARAMS_BUY_ALL_DISCOUNT = "buy_all_discount";
    String PARAMS_DISCOUNT_DETAIL = "discount_detail";
    String PARAMS_PRODUCT_PRICE_2_LIST = "product_price_2_list";
    String PARAMS_PRODUCT_PRICE_LIST = "product_price_list";
    /**
     * add_on_product_price and add_on_product_price_2 follow the same _2 pairing as product_price
     * and product_price_2.
     */
    String PARAMS_ADD_ON_PRODUCT_PRICE = "add_on_product_price";
    String PARAMS_ADD_ON_PRODUCT_PRICE_2 = "add_on_product_price_2";
    // 配送费
    String PARAMS_SHIPPING_FEE_TRUE = "shipping_fee_true";
    String PARAMS_CASHBACK_DEDUCT_PRICE = "cashback_deduct_price";
    String PARAMS_RECHARGE_DEDUCT_PRICE = "recharge_deduct_price";
    String PARAMS_SEARCH_CATEGORIES = "search_categories";
    String PARAMS_USER_TARGET = "user_target";
    String PARAMS_IS_INSERT_SHOP = "is_insert_shop";
    String PARAMS_RED_PACKET_ID = "red_packet_id";
    String PARAMS_RED_PACKET_USE_SN = "red_packet_use_sn";
    String PARAMS_RED_PACKET_NAME = "red_packet_name";
    String PARAMS_RESOURCE_AREA = "resource_area";
    String PARAMS_RESOURCE_NAME = "resource_name";
    String PARAMS_ORDER_DELIVERY_TIME = "order_delivery_time";
    //弹窗
    String PARAMS_POPUP_ID = "popup_id";
    String PARAMS_POPUP_TITLE = "popup_title";
    String PARAMS_POPUP_SOURCE = "popup_source";
    String PARAMS_IS_CLOSE_POPUP = "is_close_popup";
    //省钱卡
    String PARAMS_SAVE_MONEY_PACKET_ID = "save_money_packet_id";
    String PARAMS_GUIDE_ORNOT = "guide_ornot";
    String PARAMS_COUNTDOWN_ORNOT = "countdown_ornot";
    String PARAMS_RED_PACKET_ORNOT = "red_packet_ornot";
    String PARAMS_RED_PACKET_SCORE = "red_packet_score";
    String PARAMS_SHOP_NEW_CUSTOMER = "shop_new_customer";
    /**
     * The value_exchange_ keys cover id, name, price, price_2, number, sku_id and sku_name. Each
     * one is an independent property.
     */
    String PARAMS_VALUE_EXCHANGE_PRODUCT_ID = "value_exchange_product_id";
    String PARAMS_VALUE_EXCHANGE_PRODUCT_NAME = "value_exchange_product_name";
    String PARAMS_VALUE_EXCHANGE_PRODUCT_PRICE = "value_exchange_product_price";
    String PARAMS_VALUE_EXCHANGE_PRODUCT_PRICE_2 = "value_exchange_product_price_2";
    String PARAMS_VALUE_EXCHANGE_NUMBER = "value_exchange_number";
    String PARAMS_VALUE_EXCHANGE_SKU_ID = "value_exchange_sku_id";
    String PARAMS_VALUE_EXCHANGE_SKU_NAME = "value_exchange_sku_name";
    String PARAMS_PAYMENT_VERSION = "payment_version";
    String PARAMS_MENU_NAME = "menu_name";
    /**
     * adUrl is in camel case. Its exact spelling is the key.
     */
    String PARAMS_ADURL = "adUrl";
    String PARAMS_PRODUCT_TOTALPRICE_2 = "product_totalprice_2";
    String PARAMS_DELIVERY_CITY = "delivery_city";
    String PARAMS_SHOP_TAGS = "shop_tags";
    String PARAMS_WINDOWS_NAME = "windows_name";

    /**
     * Each constant from here on is another independent key. As before, only the string value is
     * recorded.
     */
    String PARAMS_ACCOUNT = "account";
    String PARAMS_ACTIVITY_TITLE = "activity_title";
    String PARAMS_ADDRESS_ORNOT = "address_ornot";
    String PARAMS_ADDTOCART_BUTTON = "addtocart_button";
    String PARAMS_ADD_ON_ORNOT = "add_on_ornot";
    String PARAMS_ANSWER_TYPE = "answer_type";
    String PARAMS_ASO_SCENE_TYPES = "aso_scene_types";
    String PARAMS_BUTTON_CLICK_NAME = "button_click_name";
    String PARAMS_BUTTON_NAME = "button_name";
    String PARAMS_CHECKOUT_PAGE = "checkout_page";
    String PARAMS_CLICK_SUBMIT_NAME = "click_submit_name";
    /**
     * combo_ornot and combo_or_not, on the next line, are two different keys, one for each suffix
     * style.
     */
    String PARAMS_COMBO_ORNOT = "combo_ornot";
    String PARAMS_COMBO_OR_NOT = "combo_or_not";
    String PARAMS_COMPREHENSIVE_SCORE = "comprehensive_score";
    String PARAMS_DELIVERYFEE_ADD_ON_ORNOT = "deliveryfee_add_on_ornot";
    String PARAMS_DELIVERYFEE_ADD_ON_PRODUCT_NUMBER = "deliveryfee_add_on_product_number";
    String PARAMS_DESCRIPTION_ORNOT = "description_ornot";
    String PARAMS_DISCOUNT_ORNOT = "discount_ornot";
    String PARAMS_EQUITY_TYPE = "equity_type";
    String PARAMS_EXTRA_LIMIT = "extra_limit";
    String PARAMS_FIRST_PRIVILEGE = "first_privilege";
    String PARAMS_GUIDE_TYPE = "guide_type";
    String PARAMS_IS_FAST_FOOD = "is_fast_food";
    String PARAMS_KEYWORD_TYPE = "keyword_type";
    String PARAMS_MENU_ITEMS = "menu_items";
    String PARAMS_NOTICE_ORNOT = "notice_ornot";
    String PARAMS_ORDER_DETAILS_BANNER_ID = "order_details_banner_id";
    String PARAMS_PAGE_NAME = "page_name";
    String PARAMS_PAYMENT_CLICK = "payment_click";
    String PARAMS_PAYMENT_DISCOUNT_VIEW = "payment_discount_view";
    String PARAMS_PAY_ORNOT = "pay_ornot";
    String PARAMS_PAY_STORE_NOT = "pay_store_not";
    String PARAMS_PER_PRICE = "per_price";
    String PARAMS_POP_TYPE = "pop_type";
    String PARAMS_PURCHASED_ORNOT = "purchased_ornot";
    String PARAMS_RANK_NO = "rank_no";
    String PARAMS_RECOMMEND_PRODUCT_ID = "recommend_product_id";
    String PARAMS_RENEW_PRICE_OR_NOT = "renew_price_or_not";
    String PARAMS_SCREEN_NAME = "screen_name";
    String PARAMS_SELF_TAKE_DISTANCE = "self_take_distance";
    String PARAMS_SELF_TAKE_FINISH_TIME = "self_take_finish_time";
    String PARAMS_SHARE_TITLE = "share_title";
    /**
     * shop_id does not alias merchant_id, shop_code or merchant_number. The two _id keys just
     * happen to end the same way.
     */
    String PARAMS_SHOP_ID = "shop_id";
    String PARAMS_SHOP_TAB_STATE = "shop_tab_state";
    String PARAMS_SKU_NUM = "sku_num";
    String PARAMS_SKU_TAG_NAME = "sku_tag_name";
    String PARAMS_SMALL_ORDER_FEE = "small_order_fee";
    String PARAMS_SPECIAL_ID = "special_id";
    String PARAMS_THEME_TITLE = "theme_title";
    String PARAMS_THEME_TYPE = "theme_type";
    /**
     * theme_type_ori is a separate key from theme_type. The _ori suffix is part of the string.
     */
    String PARAMS_THEME_TYPE_ORI = "theme_type_ori";
    String PARAMS_TRIGGER_TYPE = "trigger_type";
}
