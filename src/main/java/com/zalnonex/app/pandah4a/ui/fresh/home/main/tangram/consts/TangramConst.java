/*
 * Holds the string keys for the Tangram home layout: card type names, cell type names and the data
 * field names. Interface fields are implicitly public static final, and each one here is a
 * compile-time constant initialised from a literal, so Java copies the value into every class that
 * uses it, and changing a value means rebuilding those classes.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.consts;

/**
 * Tangram 卡片、单元格类型及数据字段常量
 */
public interface TangramConst {
    /**
     * 卡片类型
     */
    String KEY_CARD_IMAGE = "girdle";
    String KEY_CARD_DOUBLE_ROW_SCROLLABLE_HOT_AREA = "key_card_double_row_scrollable_hot_area";
    String KEY_CARD_BANNER = "banner";
    /**
     * Constant names do not mirror their values here (flash sale is "seckill", shortcut is
     * "vajra", topic is "magnetices"), so search by the value when tracing where data names these
     * cards.
     */
    String KEY_CARD_FLASH_SALE = "seckill";
    String KEY_CARD_SHORTCUT = "vajra";
    /**
     * The scrollable variants reuse the base value with a "_one" suffix.
     */
    String KEY_CARD_SHORTCUT_SCROLLABLE = "vajra_one";
    String KEY_CARD_TOPIC = "magnetices";
    String KEY_CARD_TOPIC_WITHOUT_SUBTITLE = "magnetices_without_deputy_title";
    String KEY_CARD_TOPIC_SCROLLABLE = "magnetices_one";
    String KEY_CARD_NEW_USER = "new_person";
    String KEY_CARD_NEW_USER_THIRD_COUPON = "newcomer_order_red_packet";
    String KEY_CARD_NEW_USER_SELECT_GOODS = "newcomer_more_choose_one";
    String KEY_CARD_NEW_USER_THIRD_COUPON_PROGRESS = "newcomer_order_red_packet_cover";
    String KEY_CARD_NORMAL_TOPIC = "waterfalls_flow";
    String KEY_CARD_NORMAL_TOPIC_WHITE = "waterfalls_flow_ne_image";
    String KEY_CARD_FLOW_TITLE = "goods_flow";
    String KEY_CARD_FLOW_CONTENT = "card_flow_content";
    String KEY_CARD_SECKILL_WATERFALLS_FLOW_NE_IMAGE = "seckill_waterfalls_flow_ne_image";

    /**
     * 单元格类型
     */
    String KEY_CELL_IMAGE = "cell_image";
    String KEY_CELL_NORMAL_TOPIC = "cell_normal_topic";
    String KEY_CELL_NORMAL_TITLE = "key_cell_normal_title";
    String KEY_CELL_FOOTER_GOODS = "key_cell_footer_goods";
    String KEY_CELL_DOUBLE_ROW_SCROLLABLE_HOT_AREA = "key_cell_double_row_scrollable_hot_area";
    /**
     * These four cell keys lack the "cell_" prefix used by the others; every value across the
     * three groups is currently distinct.
     */
    String KEY_CELL_NOTICE = "notification_bar";
    String KEY_CELL_DISK_BANNER = "disk_area_banner";
    String KEY_CELL_DISK_DEFAULT = "disk_area_default";
    String KEY_CELL_DISK_WITHOUT_SUBTITLE = "disk_without_subtitle";
    String KEY_CELL_FLASH_SALE_TITLE = "cell_flash_sale_title";
    String KEY_CELL_FLASH_SALE_GOODS = "cell_flash_sale_goods";
    String KEY_CELL_TOPIC = "cell_topic";
    String KEY_CELL_TOPIC_SCROLLABLE = "cell_topic_scrollable";
    String KEY_CELL_SHORTCUT = "cell_shortcut";
    String KEY_CELL_NEW_USER_TITLE = "cell_new_user_title";
    String KEY_CELL_NEW_USER_GOODS = "cell_new_user_goods";
    String KEY_CELL_NEW_USER_COUPON = "cell_new_user_coupon";
    String KEY_CELL_NEW_USER_THIRD_COUPON = "cell_new_user_third_coupon";
    String KEY_CELL_NEW_USER_SELECT_GOODS = "cell_new_user_select_goods";
    String KEY_CELL_NEW_USER_THIRD_COUPON_PROGRESS = "cell_new_user_third_coupon_progress";
    String KEY_CELL_SPACE = "cell_space";

    /**
     * 数据字段
     */
    String KEY_COUPON_AMOUNT = "redPacketSumPrice";
    String KEY_COUPON_CONDITION = "threshold";
    String KEY_COUPON_PRICE = "redPacketPrice";
    String KEY_COUPON_TOTAL_STATUS = "redPacketSumStatus";
    String KEY_COUPON_LIST = "redPacketList";
    String KEY_INTEGRAL_COUPON_LIST = "integralRedPacketList";
    String KEY_FREE_SHIPPING = "freeShipping";
    String KEY_COUPON_STATUS = "redPacketStatus";
    String KEY_PARAM_IMG_URL = "pic";
    String KEY_PARAM_MAIN_TITLE = "mainTitle";
    String KEY_PARAM_SUBTITLE = "subTitle";
    String KEY_PARAM_TITLE_COLOR = "titleColor";
    String KEY_PARAM_SUBJECT = "subject";
    String KEY_PARAM_SPECIAL_TOPIC_ID = "specialTopicId";
    String KEY_CHILD_TYPE = "diskAreaType";
    String KEY_GOODS_LIST = "indexGoodsList";
    String KEY_TOPIC_LABEL_IMAGE = "labelImage";
    String KEY_DEEP_LINK = "deepLink";
    String KEY_PARAM_CURRENCY = "currency";
    String KEY_PARAM_GRID_TOPIC_DISPLAY_PRICE = "goodsDisplayPrice";
    String KEY_PARAM_GRID_TOPIC_GOODS_ROLL = "goodsRoll";
    /**
     * The field read for the end time is named "seconds", so the constant name and the key differ.
     */
    String KEY_PARAM_END_TIME = "seconds";
    /**
     * The coupon rules are stored under the generic key "desc".
     */
    String KEY_NEW_USER_COUPON_RULES = "desc";
    String KEY_ORDER_NUM = "orderNum";
    String KEY_SHOW_PLACE_ORDER = "showPlaceOrder";
    /**
     * Both tracking keys carry the "ad" naming.
     */
    String KEY_TRACK_EVENT_ID = "advertsId";
    String KEY_TRACK_EVENT_BEAN = "adBuriedPoint";
}
