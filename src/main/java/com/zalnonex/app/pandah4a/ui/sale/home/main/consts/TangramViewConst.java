/*
 * String keys for Tangram layouts on the home page: cell ids, cell type codes, card ids, and the
 * field names of cell and card data. Type codes are strings, so "00" and "0" are different values.
 * The file lists them out of numeric order ("50" follows "52"), so their position carries no
 * meaning. Variants are built by suffix: "_NEW" on the 40 to 43 store types, and "_test" in
 * TYPE_COMBO_ACTIVITY_TEST, which is "54" + "_test", giving "54_test". Every type value must stay
 * distinct from every other, or two kinds of cell could not be told apart.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.consts;

/**
 * Constants are grouped by role rather than by Java type. CELL_ID_ and CARD_ID_ values are their
 * names in lowercase, TYPE_ values are short codes, and KEY_ values name entries in cell data. A
 * few keys break the naming pattern and must be matched exactly as written: KEY_REFRESH_MODULE_BG
 * is "color_value", KEY_FILTER_VIEW_STICKY_STATUS has no key_ prefix, and BG_COLOR and
 * HORIZONTAL_GAP use camelCase "bgColor" and "hGap".
 */
public interface TangramViewConst {
    /**
     * cell和card type
     */

    /**
     * 记录信息
     */
    String CELL_ID_RECORD_INFO = "cell_id_record_info";
    /**
     * 推荐店铺
     */
    String CELL_ID_RECOMMEND = "cell_id_recommend";
    /**
     * 无推荐店铺
     */
    String CELL_ID_NO_RECOMMEND = "cell_id_no_recommend";
    /**
     * 天天特价
     */
    String CELL_ID_DAILY_SPECIAL = "cell_id_daily_special";
    /**
     * 活动通用模板
     */
    String CELL_ID_COMMON_THEME_ACT = "cell_id_common_theme_act";
    /**
     * 专题合并
     */
    String CELL_ID_TOPIC_CARD_ACT = "cell_id_topic_card_act";
    /**
     * 大额满减
     */
    String CELL_ID_BIG_DISCOUNT = "cell_id_big_discount";
    /**
     * 门店尝新-店铺插入
     */
    String CELL_ID_STORE_SPECIAL = "cell_id_store_special";
    /**
     * 远方广告模块
     */
    String CELL_ID_FARAWAY = "cell_id_faraway";
    /**
     * 瀑布流banner
     */
    String CELL_ID_STORE_LIST_BANNER = "cell_id_store_list_banner";
    /**
     * 瀑布流二分位
     */
    String CELL_ID_STORE_LIST_BISECTION_BANNER = "cell_id_store_list_bisection_banner";
    /**
     * 瀑布流三分位
     */
    String CELL_ID_STORE_LIST_TRISECTION_BANNER = "cell_id_store_list_trisection_banner";
    /**
     * 运费减免
     */
    String CELL_ID_SHIPPING_FEE = "cell_id_shipping_fee";
    /**
     * 新人中通菜品
     */
    String CELL_ID_NEWCOMER = "cell_id_newcomer";
    /**
     * 自适应空白高度模块
     */
    String CELL_ID_SPACE = "cell_id_space";
    /**
     * 任务中心灰度测试组
     */
    String CELL_ID_TASK_CENTER_BROADCAST_TEST_GROUP = "cell_id_task_center_broadcast_test_group";

    /**
     * cell和card的字段
     */
    /**
     * bannerUrl
     */
    String KEY_BANNER_URL = "key_banner_url";
    /**
     * 跳转链接
     */
    String KEY_JUMP_URL = "key_jump_url";
    /**
     * cell type
     */
    /**
     * 吸顶卡片
     */
    String TYPE_CARD_STICKY = "00";
    /**
     * 标题
     */
    String TYPE_TITLE = "6";
    /**
     * 筛选
     */
    String TYPE_FILTER = "7";
    /**
     * 店铺推荐
     */
    String TYPE_RECOMMEND_STORE = "8";
    /**
     * 加载更多
     */
    String TYPE_LOAD_MORE = "9";
    /**
     * 没有推荐的商家
     */
    String TYPE_HAS_NO_RECOMMEND_SHOP = "10";
    /**
     * 远方的广告
     */

    String TYPE_FARAWAY_LIST_BANNER = "11";
    /**
     * 带有记录信息
     */
    String TYPE_RECORD_INFO = "14";
    /**
     * 图片
     */
    String TYPE_IMAGE_NO_RADIO = "4";
    /**
     * 金刚区
     */
    String TYPE_KING_AREA = "22";

    /**
     * 分界线
     */
    String TYPE_SPACE = "20";

    /**
     * 顶部轮播实验32
     */
    String TYPE_TOP_AUTO_BANNER_TEST_GROUP = "32";
    /**
     * 金刚区33 实验组
     */
    String TYPE_KING_AREA_TEST_GROUP = "33";
    /**
     * 活动记录 34 实验组
     */
    String TYPE_ACTIVITY_RECORD_TEST_GROUP = "34";
    /**
     * 任务中心 35 实验组
     */
    String TYPE_TASK_CENTER_BROADCAST_TEST_GROUP = "35";
    /**
     * 一人食堂 36 实验组
     */
    String TYPE_SPELL_GROUP_BROADCAST_TEST_GROUP = "36";
    /**
     * 新人中通菜品 37 实验组
     */
    String TYPE_NEWCOMER_TEST_GROUP = "37";
    /**
     * 专题合并 38 实验组
     */
    String TYPE_TOPIC_TEST_GROUP = "38";

    /**
     * 瀑布流推荐店铺
     */
    String TYPE_RECOMMEND_STORE_TEST_REVISION = "40";
    /**
     * 通用商家广告
     */
    String TYPE_COMMON_ADVERTISE_STORE_TEST_REVISION = "41";
    /**
     * 通用商家广告 图片展示
     */
    String TYPE_PICTURE_ADVERTISE_STORE_TEST_REVISION = "42";
    /**
     * 通用商家广告 菜品展示
     */
    String TYPE_PRODUCT_FORM_ADVERTISE_STORE_REVISION = "43";
    /**
     * 新店尝鲜
     */
    String TYPE_NEW_STORE_SPECIAL_REVISION = "44";
    /**
     * 天天特价
     */
    String TYPE_DAILY_SPECIALS_REVISION = "45";
    /**
     * 运费减免
     */
    String TYPE_SHIPPING_FEE_REVISION = "46";
    /**
     * 大额满减
     */
    String TYPE_BIG_DISCOUNT_REVISION = "47";
    /**
     * 通用活动模板
     */
    String TYPE_COMMON_THEME_ACT_REVISION = "48";
    /**
     * 广告
     */
    String TYPE_ADVERTISE = "2";
    /**
     * 分界线
     */
    String TYPE_TOP_RADIUS_SPACE = "51";
    /**
     * 会场入口
     */
    String TYPE_MARKING_VENUE = "52";
    /**
     * 专题合并 50
     */
    String TYPE_TOPIC_CARD_ACT_REVISION = "50";

    /**
     * 特殊任务
     */
    String TYPE_SPECIAL_TASK = "53";
    /**
     * 新人专区组合活动
     */
    String TYPE_COMBO_ACTIVITY = "54";
    /**
     * 新人专区组合活动
     */
    String TYPE_COMBO_ACTIVITY_TEST = TYPE_COMBO_ACTIVITY + "_test";

    /**
     * 店铺瀑布流广告
     */
    String TYPE_STORE_LIST_BANNER = "55";
    /**
     * 店铺瀑布流广告二分位
     */
    String TYPE_STORE_LIST_BISECTION_BANNER = "56";
    /**
     * 店铺瀑布流广告三分位
     */
    String TYPE_STORE_LIST_TRISECTION_BANNER = "57";

    /**
     * 新客专区中通菜品
     */
    String TYPE_NEWCOMER_SPECIAL_OFFER = "58";

    /**
     * 新人红包倒计时提醒
     */
    String TYPE_NEWCOMER_RED_TO_BU_USED = "59";
    /**
     * 菜品专区
     */
    String TYPE_PRODUCT_SPECIAL_AREA = "60";

    /**
     * 商家直接展示菜品
     */
    String TYPE_PRODUCT_FORM_ADVERTISE_STORE_NEW = "43_NEW";

    /**
     * 商家图片展示
     */
    String TYPE_PICTURE_ADVERTISE_STORE_NEW = "42_NEW";

    /**
     * 商家普通广告
     */
    String TYPE_COMMON_ADVERTISE_STORE_NEW = "41_NEW";

    /**
     * 瀑布流推荐店铺
     */
    String TYPE_RECOMMEND_STORE_NEW = "40_NEW";

    /***************************Cell对应的实体*******************************/
    /**
     *  筛选栏吸顶状态
     */
    String KEY_FILTER_VIEW_STICKY_STATUS = "filter_view_sticky_status";
    /**
     * 刷新分类筛选
     */
    String KEY_REFRESH_FILTER_VIEW = "refresh_filter_view";
    /**
     * 刷新头部背景
     */
    String KEY_REFRESH_TOP_BANNER_BG = "refresh_top_banner_bg";
    /**
     * 页面是onResume
     */
    String KEY_PAGE_STATUS_IS_RESUME = "page_status_is_resume";
    /***************************Cell对应的实体*******************************/

    /**
     * Card id
     */
    /**
     * 头部banner
     */
    String CARD_ID_TOP_BANNER = "card_id_top_banner";
    /**
     * 头部自动轮播banner
     */
    String CARD_ID_TOP_AUTO_BANNER = "card_id_top_auto_banner";
    /**
     * 新人中通卡片
     */
    String CARD_ID_NEWCOMER = "card_id_newcomer";
    /**
     * 会场标
     */
    String CARD_ID_MARKING_VENUE = "card_id_marking_venue";
    /**
     * 首页中部banner广告
     */
    String CARD_ID_MID_BANNER = "card_id_mid_banner";


    /**
     * json中的key
     */
    /**
     * 模块背景颜色
     */
    String KEY_REFRESH_MODULE_BG = "color_value";
    /**
     * 广告埋点资源
     */
    String KEY_ADVERTISE_TRACKER_RESOURCE = "key_advertise_tracker_resource";
    /**
     * Key for advertise resource area data, kept next to KEY_ADVERTISE_TRACKER_RESOURCE. Like most
     * key_ entries, its value is its own name in lowercase, "key_advertise_resource_area".
     */
    String KEY_ADVERTISE_RESOURCE_AREA = "key_advertise_resource_area";
    /**
     * 刷新标志
     */
    String KEY_REFRESH_MARK = "key_refresh_mark";
    /**
     * 记录值
     */
    String KEY_RECORD_VALUE = "key_record_value";
    /**
     * 通用对象的json
     */
    String KEY_OBJECT_JSON = "key_object_json";
    /**
     * 背景颜色
     */
    String BG_COLOR = "bgColor";
    /**
     * 模块是否需要填充更多
     */
    String KEY_NO_RECOMMEND_NEED_MORE_SPACE = "key_no_recommend_need_more_space";
    /**
     * 一人食堂单行样式
     */
    String KEY_SPELL_GROUP_SINGLE_STYLE = "key_spell_group_single_style";
    /**
     * 推荐店铺已曝光的营销标签数量
     */
    String KEY_RECOMMEND_STORE_EXPOSED_MARKETING_LABEL_COUNT = "key_recommend_store_exposed_marketing_label_count";
    /**
     * 模块的大小
     */
    String KEY_MODULE_SIZE = "key_module_size";

    /**
     * Six-digit RGB hex string with no alpha part. When parsed as an Android color string, the
     * alpha defaults to FF, so this gives opaque white.
     */
    String COLOR_WHITE = "#FFFFFF";

    //--------------------------------------dimension相关----------------------------------------
    /**
     * 水平间隙
     */
    String HORIZONTAL_GAP = "hGap";


}
