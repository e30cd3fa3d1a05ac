/*
 * Holds the string constants that analytics tracking uses: event names, page names, parameter
 * keys, and fixed parameter values such as module names, click regions, search-word sources and
 * add-to-cart types. Every field of an interface is implicitly public, static and final. These
 * string literals are compile-time constants, so callers compile the text directly into their own
 * code, and changing a value means rebuilding every class that reads it. Most keys carry a "pf_"
 * prefix, but several do not, so the prefix cannot be assumed from a constant's name.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.consts;

/**
 * 神策常量
 */
public interface FreshSensorsConst {
    /**
     * 事件
     */
    String EVENT_APP_START = "pf_appstart";  // 应用启动
    /**
     * Every event name from here down starts with "pf_", except the advert and goods click names
     * further below.
     */
    String EVENT_PAGE_BROWSE = "pf_page_browse";  // 页面停留
    String EVENT_SPECIAL_PAGE_BROWSE = "pf_special_page_browse";  // 特殊页停留
    String EVENT_RESOURCE_CLICK = "pf_resource_click";  // 通用资源点击
    String EVENT_HOME_SECKILL_CLICK = "pf_home_seckill_click";  // 首页-限时秒杀点击
    String EVENT_HOME_MIDDLE_ADS_CLICK = "pf_home_middle_ads_click";  // 首页-中通广告位点击
    /**
     * The constant is named for a category, but its value says "group" ("pf_first_group_click"),
     * and the second-level one below follows the same pattern, so match on the value rather than
     * on the name.
     */
    String EVENT_FIRST_CATEGORY_CLICK = "pf_first_group_click";  // 一级分类点击
    String EVENT_SECOND_CATEGORY_CLICK = "pf_second_group_click";  // 二级分类点击
    String EVENT_HOME_POPUP_CLICK = "pf_home_popup_click";  // 首页-首次活动弹窗点击
    String EVENT_HOME_POPUP_BROWSE = "pf_home_popup_browse";  // 首页-首次活动弹窗停留
    String EVENT_HOME_NOTIFICATION_CLICK = "pf_home_notification_click";  // 首页-通知栏点击
    String EVENT_HOME_NEW_USER_MODULE_CLICK = "pf_home_new_user_module_click";  // 首页-新人福利模块点击
    String EVENT_GOODS_DETAILS_BROWSE = "pf_goods_page_browse";  // 商品页停留
    String EVENT_OPEN_SCREEN_ADS_CLICK = "pf_open_screen_ads_click";  // 开屏点击
    String EVENT_HOME_CAROUSEL_CLICK = "pf_home_carousel_click"; // 首页-首页轮播图点击
    String EVENT_HOME_MAGNETIC_ADS_CLICK = "pf_home_magnetic_ads_click";  //  首页-磁片广告位点击
    String EVENT_HOME_RECOMMEND_TOPIC_CLICK = "pf_home_recommend_click"; // 首页-推荐专题点击
    String EVENT_HOME_JINGANG_CLICK = "pf_home_jingang_click"; // 首页-金刚位点击
    /**
     * Its description matches EVENT_HOME_MAGNETIC_ADS_CLICK above, but the two values differ
     * ("pf_home_magnetic_sheet_click" against "pf_home_magnetic_ads_click"), so they are two
     * separate events.
     */
    String EVENT_HOME_MAGNETIC_SHEET_CLICK = "pf_home_magnetic_sheet_click"; // 首页-磁片广告位点击
    String EVENT_HOME_FEED_AD_CLICK = "pf_home_feed_ad_click"; // 首页-信息流点击
    String EVENT_USER_REAL_LOCATION = "pf_user_real_location"; // 用户真实位置经纬度集
    String EVENT_SWITCH_LANGUAGE_CLICK = "pf_switch_language_click"; // 用户切换语言
    String EVENT_RED_PACKET_POP = "pf_red_packet_pop";   // 红包弹框
    String EVENT_RED_PACKET_POP_CLICK = "pf_red_packet_pop_click";   // 红包弹框点击
    String EVENT_ORDER_LOGISTICS_CLICK = "pf_order_logistics_click"; // 订单物流信息点击
    String EVENT_ORDER_THIRD_LOGISTICS_CLICK = "pf_order_third_logistics_click"; // 订单第三方物流信息点击
    String EVENT_LOGIN = "pf_login"; // 用户登录
    String EVENT_SEARCH_REQUEST_CLICK = "pf_search_request_click";
    String EVENT_SEARCH_RESULT_CLICK = "pf_search_result_click";
    String EVENT_SHARE_CLICK = "pf_share_click";
    String EVENT_PUSH_CLICK = "pf_push_click";
    String EVENT_CHECKOUT_CLICK = "pf_checkout_click";
    String EVENT_SUBMIT_ORDER_CLICK = "pf_submit_order_click";
    String EVENT_DELIVERY_TIME_CONFIRM_CLICK = "pf_delivery_time_confirm_click";
    String EVENT_ACCOUNT_MIDDLE_BANNER_CLICK = "pf_account_middle_banner_click";
    String EVENT_AB_TEST = "pf_abtest";
    String EVENT_REVIEWS_POP = "pf_reviews_pop";
    String EVENT_REVIEWS_POP_CLICK = "pf_reviews_pop_click";

    /**
     * These two event names have no "pf_" prefix, unlike every other event here, while the
     * add-to-cart event that follows keeps it.
     */
    String EVENT_ADVERTS_CLICK = "adverts_click";
    String EVENT_GOODS_CLICK = "goods_click";
    String EVENT_ADD_CART_CLICK = "pf_add_cart_click";

    /**
     * 页面名称
     */
    String PAGE_PF_PREFIX = "PF";
    /**
     * Each page name writes out "PF" in full instead of building on PAGE_PF_PREFIX, so editing the
     * prefix alone changes none of these values.
     */
    String PAGE_NAME_HOME = "PF首页";  // 首页
    String PAGE_NAME_GOODS_DETAILS = "PF商品详情页";  // 商品详情页
    String PAGE_NAME_WEBVIEW = "PFWebview页";  // webview页
    String PAGE_NAME_COUPON_LIST = "PF红包页";  // 红包页
    String PAGE_NAME_MAKE_UP = "PF凑单页";  // 凑单页
    String PAGE_NAME_MAKE_UP_FAVOR = "PF品类券凑单页";  // 品类券凑单页
    String PAGE_NAME_CHECKOUT = "PF确认订单页";  // 确认订单页
    String PAGE_NAME_CHECKOUT_COUPON_LIST = "PF选择红包页";  // 选择红包页
    String PAGE_NAME_CHECKOUT_FAVOR_COUPON_LIST = "PF选择优惠券页";  // 选择优惠券页
    String PAGE_NAME_CHECKOUT_REMARK = "PF提交订单填写备注页";  // 提交订单填写备注页
    String PAGE_NAME_CHECKOUT_LIST = "PF商品清单页";  // 商品清单页
    String PAGE_NAME_MEAL_DEAL_DETAILS = "PF随心配";  // 随心配
    String PAGE_NAME_ADDRESS_LIST = "PF收货地址页";  // 收货地址页
    String PAGE_NAME_SEARCH = "PF搜索页";  // 搜索页
    String PAGE_NAME_INTEGRAL_RECORD = "PF积分记录页";  // 积分记录页
    String PAGE_NAME_INTEGRAL_CENTER = "PF积分活动页";  // 积分活动页
    String PAGE_NAME_INVALID_COUPON_LIST = "PF无效红包页";  // 无效红包页
    String PAGE_NAME_REFUND_DETAILS = "PF售后/退款详情";  // 售后/退款详情


    /**
     * 公共参数
     */
    String PARAMS_USER_ID = "user_id";
    String PARAMS_DEVICE_ID = "device_id";  //设备id
    /**
     * This key is camelCase, unlike the snake_case keys around it.
     */
    String GOOGLE_AD_ID = "deviceAdId";
    String IS_LIMIT_AD_TRACKING_ENABLED = "is_limit_ad_tracking";  //　谷歌限制广告跟踪

    String PARAMS_SPECIAL_TOPIC_ID_LIST = "pf_special_topic_id_list";
    /**
     * This topic-id key has no prefix, while PARAMS_SPECIAL_TOPIC_ID further down is
     * "pf_special_topic_id", so the two are different keys for the same kind of id.
     */
    String PARAMS_ALI_TOPIC_ID = "special_topic_id";
    String PARAMS_ELEMENT_NAME = "pf_element_name";  //内容名称
    /**
     * "product_id" here, "pf_goods_id" under PARAMS_GOODS_ID and "goods_id" under
     * PARAMS_Ali_GOODS_ID are three distinct keys, so the one chosen decides which property
     * carries the id.
     */
    String PARAMS_PRODUCT_ID = "product_id";  //  商品id

    String PARAMS_FIRST_CATEGORY_NAME = "pf_first_category_name";
    String PARAMS_SECOND_CATEGORY_NAME = "pf_second_category_name";
    String PARAMS_THIRD_CATEGORY_NAME = "pf_third_category_name";
    String PARAMS_KEYWORD = "pf_keyword";  //  搜索词
    String PARAMS_RESULT_NUM = "pf_result_num";  //  搜索结果数
    String PARAMS_SOURCE_PAGE_NAME = "pf_source_page_name";  //  来源页面名称
    String PARAMS_SHARE_TYPE = "pf_share_type";  //  分享渠道
    String PARAMS_GOODS_NAME = "pf_goods_name";  //  商品名称
    String PARAMS_GOODS_ID = "pf_goods_id";  //  商品id
    String PARAMS_MODULE_NAME = "pf_module_name";  //  模块名称
    String PARAMS_CLICK_TYPE = "pf_click_type";  //  点击类型
    String PARAMS_ADVERTS_ID = "pf_adverts_id";  //  广告id
    String PARAMS_ADVERTS_NAME = "pf_adverts_name";  //  广告名称
    String PARAMS_ADVERTS_TYPE = "pf_adverts_type";  //  广告类型
    String PARAMS_ADVERTS_CONTENT = "pf_adverts_content";  //  广告内容
    /**
     * These two tab names are Chinese display text used as parameter values, not keys, even though
     * they sit among the key constants.
     */
    String TAB_NAME_RELATE_GOODS = "搭配购买";  //  tab名称
    String TAB_NAME_SIMILAR_GOODS = "相似商品";  //  tab名称
    String PARAMS_PUSH_TITLE = "pf_push_title";  //  推送标题
    String PARAMS_PUSH_CONTENT = "pf_push_content";  //  推送内容
    String PARAMS_PUSH_RECEIVE = "pf_push_receive";  //  推送通知状态

    String PARAMS_PAGE_NAME = "pf_page_name";
    String PARAMS_PAGE_TYPE = "pf_page_type";
    String PARAMS_ITEM_SPM = "pf_item_spm";
    /**
     * Unlike the neighbouring page keys, the duration key has no "pf_" prefix.
     */
    String PARAMS_DURATION = "duration"; // 页面停留时长

    /**
     * The keys in this group carry no prefix, except PARAMS_ROM_TYPE at its end, which uses
     * "pf_rom_type".
     */
    String PARAMS_SA_DISTINCT_ID = "sa_distinct_id";
    String PARAMS_SYSTEM_LANGUAGE = "system_language"; // 系统语言
    String PARAMS_APP_VERSION = "version";
    String PARAMS_BU_DEVICE_ID = "bu_device_id";
    String PARAMS_EVENT_TIME = "event_time";
    String PARAMS_EVENT_TYPE = "event_type";
    String PARAMS_COUNTRY_CODE = "country_code"; // 国家码
    String PARAMS_EXPERIMENTAL_GROUP = "experimental_group"; // 实验分组
    String PARAMS_PORTAL_ID = "portal_id";
    String PARAMS_PLATFORM_ID = "platform_id";
    String PARAMS_APP_LANGUAGE = "app_language";   // app语言
    String PARAMS_GOOGLE_SERVICES = "google_services";     // 设备是否安装google服务
    String PARAMS_IS_H5 = "is_h5";
    String PARAMS_ROM_TYPE = "pf_rom_type";  // rom类型
    /**
     * 阿里谷歌事件参数
     */
    String PARAMS_Ali_GOODS_ID = "goods_id";
    String PARAMS_Ali_MODULE_NAME = "module_name";
    String PARAMS_Ali_CLICK_REGION = "click_region";
    String PARAMS_Ali_ADVERTS_ID = "adverts_id";
    /**
     * 模块
     */
    String MODULE_NAME_HOME_FLOAT = "右下角浮窗";
    String MODULE_NAME_HOME_NOTICE = "通知栏";
    String MODULE_NAME_BANNER = "轮播图广告";
    String MODULE_NAME_HOT_AREA_SCROLLABLE = "金刚区一行";
    String MODULE_NAME_HOT_AREA_COLUMN = "金刚区二行";
    String MODULE_NAME_FLASH_SALE = "限时秒杀";
    String MODULE_NAME_CENTER_IMAGE = "中通广告";
    String MODULE_NAME_NEW_USER_COUPON = "新人专区红包";
    String MODULE_NAME_NEW_USER_GOODS = "新人专区商品";
    String MODULE_NAME_TOPIC_NORMAL = "专题推荐";
    String MODULE_NAME_TOPIC_NORMAL_WHITE = "专题推荐无图";
    String MODULE_NAME_TOPIC_SCROLLABLE = "磁片区一行";
    String MODULE_NAME_TOPIC_COLUMN = "磁片区二行";
    String MODULE_NAME_HOT_SELL = "热销排行";
    String MODULE_NAME_OFTEN_BUY = "常买推荐";
    String MODULE_NAME_GOODS_DETAILS_RECOMMEND = "商品推荐";
    String MODULE_NAME_RECOMMEND_GOODS = "商品瀑布流";
    String MODULE_NAME_CATEGORY = "分类";
    String MODULE_NAME_SEARCH_RESULT = "搜索结果";
    String MODULE_NAME_SEARCH_RECOMMEND = "你可能还想买";
    String MODULE_NAME_ADD_CART_RECOMMEND = "加购推荐";
    String MODULE_NAME_ADD_CART_RECOMMEND_ALL = "全部加购推荐";
    String MODULE_NAME_SCENE_ADVERT = "场景广告";
    String MODULE_NAME_ADD_CART = "加购按钮";
    String MODULE_NAME_MEAL_DEAL = "随心配推荐";
    /**
     * 点击区域
     */
    String VALUE_CLICK_REGION_COUPON = "红包区";
    String VALUE_CLICK_REGION_MORE_GOODS = "查看更多";
    String VALUE_CLICK_REGION_GOODS = "商品";
    String VALUE_CLICK_REGION_TITLE = "专题框";
    String VALUE_CLICK_REGION_RANKING = "排行榜";
    /**
     * This text equals MODULE_NAME_ADD_CART exactly, so a string comparison cannot tell the
     * click-region value from the module value.
     */
    String VALUE_CLICK_REGION_ADD_CART = "加购按钮";

    /**
     *商品来源页面和类型
     */
    String PARAMS_SOURCE_TYPE = "pf_source_type";  // 商品来源页面
    String PARAMS_SKU_ID = "pf_sku_id";  // 加购商品的skuId
    String PARAMS_SKU_PRICE = "pf_sku_price";  // sku价格
    /**
     * Keys ending in "_list" sit beside singular keys with the same stem, for example
     * "pf_sale_price" and "pf_sale_price_list"; these are distinct names.
     */
    String PARAMS_SKU_ID_LIST = "pf_sku_id_list";  // 产品ID数组
    String PARAMS_SOURCE_TYPE_LIST = "pf_source_type_list";  // 来源类型
    String PARAMS_SALE_PRICE = "pf_sale_price";     // 售价
    String PARAMS_SALE_PRICE_LIST = "pf_sale_price_list";
    String PARAMS_ORIGIN_PRICE = "pf_origin_price";         // 原价
    String PARAMS_ORIGIN_PRICE_LIST = "pf_origin_price_list";
    String PARAMS_GOODS_NUM = "pf_goods_num";       // 商品数量
    String PARAMS_GOODS_NUM_LIST = "pf_goods_num_list";
    String PARAMS_GOODS_NAME_LIST = "pf_goods_name_list";
    String PARAMS_GOODS_ID_LIST = "pf_goods_id_list";

    String PARAMS_FIRST_CATEGORY_NAME_LIST = "pf_first_category_name_list";  // 一级分类名称
    String PARAMS_SECOND_CATEGORY_NAME_LIST = "pf_second_category_name_list";  // 二级分类名称
    String PARAMS_THIRD_CATEGORY_NAME_LIST = "pf_third_category_name_list";  // 三级分类名称
    String PARAMS_SORT_POSITION = "pf_sort_position";
    String PARAMS_RELATE_GOODS_ID = "pf_relate_goods_id";   // 搭配商品ID/相关性商品ID
    /**
     * These group-name keys differ from PARAMS_FIRST_CATEGORY_NAME and PARAMS_SECOND_CATEGORY_NAME
     * ("pf_first_group_name" against "pf_first_category_name").
     */
    String PF_FIRST_GROUP_NAME = "pf_first_group_name";
    String PF_SECOND_GROUP_NAME = "pf_second_group_name";
    String PARAMS_SPECIAL_TOPIC_NAME = "pf_special_topic_name";
    String PARAMS_SOURCE_SPECIAL_TYPE = "pf_source_special_type";   // 来源专题类型
    String PARAMS_SPECIAL_TOPIC_ID = "pf_special_topic_id";     // 专题id
    String PARAMS_SPECIAL_TOPIC_TYPE = "pf_special_topic_type";     // 专题类型
    String PARAMS_SOURCE_SPECIAL_TOPIC_NAME = "pf_source_special_topic_name";     //  来源专题名称
    /**
     * The values for this key are the VALUE_ADD_CART_* constants below, and the values for the
     * search-word source key on the next line are the VALUE_SEARCH_SOURCE_* constants.
     */
    String PARAMS_ADD_CART_TYPE = "pf_add_cart_type";  // 加购类型
    String PARAMS_SEARCH_SOURCE_TYPE = "pf_keyword_type";  // 搜索词来源

    /**
     * 用户属性
     */
    String PARAMS_USER_PROP_APP_LANGUAGE = "pf_app_language";  // app的语言
    String PARAMS_USER_PROP_LOCATION_ENABLE = "pf_first_open_location_enable";  //  是否允许使用位置服务
    String PARAMS_USER_PROP_SYSTEM_LANGUAGE = "pf_system_language";  // 系统语言

    String PARAMS_FIRST_ORDER = "pf_first_order_or_not";  // 是否首单
    /**
     * 用户真实位置经纬度集
     */
    String PARAMS_SUCCESS_OR_NOT = "pf_success_or_not";  // 是否成功
    /**
     * Both this key and the one above are described as "success", but their values differ, so they
     * record two separate properties.
     */
    String PARAMS_LOCATION_SUCCESS = "pf_location_success";  // 是否成功
    String PARAMS_FAIL_REASON = "pf_fail_reason";  // 失败原因
    String PARAMS_REAL_LATITUDE = "pf_real_latitude";  // 纬度
    String PARAMS_REAL_LONGITUDE = "pf_real_longitude";  // 经度
    String PARAMS_HOME_LATITUDE = "pf_home_latitude";  // 首页地址纬度
    String PARAMS_HOME_LONGITUDE = "pf_home_longitude";  // 首页地址经度
    String PARAMS_HOME_POST_CODE = "pf_home_post_code";  // 首页地址邮编
    String PARAMS_IS_APP_REGISTER = "pf_is_app_register";  // 是否APP注册

    /**
     * 切换语言
     */
    String PARAMS_PREVIOUS_LANGUAGE = "pf_previous_language";  // 之前语言
    String PARAMS_NEW_LANGUAGE = "pf_new_language";  // 之后语言

    /**
     * 订单相关
     */
    String PARAMS_IS_FIRST_LOGIN = "pf_is_first_login_or_not";  // 是否首次登录
    String PARAMS_ORDER_ID = "pf_order_id";  // 订单ID
    String PARAMS_ORDER_SN = "pf_order_sn";  // 订单编号
    String PARAMS_ORDER_STATUS = "pf_order_status";  // 订单状态
    String PARAMS_DELIVERY_AREA_NAME = "pf_delivery_area_name";  // 收货地址区域
    String PARAMS_DELIVERY_AREA_ID = "pf_delivery_area_id";  // 收货地址区域id
    String PARAMS_JUMP_URL = "pf_jump_url";  // 跳转地址
    String PARAMS_ORDER_DELIVERY_TYPE = "pf_order_delivery_type";  // 订单配送类型

    /**
     * 推送相关
     */
    String PARAMS_PUSH_ID = "pf_push_id";  // 推送ID

    /**
     * 优惠券弹窗
     */
    String PARAMS_RED_PACKET_NAME = "pf_red_packet_name";  // 红包名称
    String PARAMS_RED_PACKET_PRICE_STR = "pf_red_packet_price_str";  // 红包金额
    String PARAMS_RED_PACKET_ID = "pf_red_packet_id";  // 红包ID


    /**
     * 搜索词来源
     */
    String VALUE_SEARCH_SOURCE_HOT = "热搜词";  //搜索词来源-热搜词
    String VALUE_SEARCH_SOURCE_HISTORY = "历史词";  //搜索词来源-历史词
    String VALUE_SEARCH_SOURCE_RECOMMEND = "联想词";  //搜索词来源-联想词
    String VALUE_SEARCH_SOURCE_INPUT = "手动输入词";  //搜索词来源-手动输入

    /**
     * 加购类型
     */
    String VALUE_ADD_CART_BUY_AGAIN = "再次购买";
    /**
     * This value matches the text of PAGE_NAME_MEAL_DEAL_DETAILS without its "PF", so the two
     * strings are not equal.
     */
    String VALUE_ADD_CART_MEAL_DEAL = "随心配";
    String VALUE_ADD_CART_NORMAL = "单品";

    /**
     * This value is lower-case and unprefixed, unlike the Chinese values around it.
     */
    String VALUE_SPM_LOCATION_MORE = "more";
    /**
     * 配送方式
     */
    String PARAMS_DELIVERY_METHOD = "pf_delivery_method"; //配送方式
    String PARAMS_DELIVERY_COMPANY = "pf_delivery_company"; //配送公司名称
}
