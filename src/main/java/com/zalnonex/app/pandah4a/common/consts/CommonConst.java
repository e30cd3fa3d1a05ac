/*
 * Shared constants of several kinds: a countdown length, order and distance-check flags, image
 * scene numbers, address labels, ad types, and string keys naming in-app events. The int groups
 * overlap in value, so 1 is at once IMAGE_SCENES_SHOP_LOGO, ADDRESS_LABEL_HOME and
 * AD_TYPE_PROMOTE. Since all are plain int, the compiler accepts any of them where another is
 * meant. Event strings carry mixed prefixes such as event_key_, event_, key_ or none, so each must
 * be used exactly as written.
 */
package com.zalnonex.app.pandah4a.common.consts;

public interface CommonConst {
    /**
     * verification code count time
     */
    int VERIFICATION_CODE_TIME_COUNT = 30;

    /**
     * order-type farAway
     */
    int ORDER_TYPE_FARAWAY = 5;

    /**
     * With NEED_VERIFY_DISTANCE it forms a 0/1 pair; no other value has a named meaning.
     */
    int NOT_NEEDED_VERIFY_DISTANCE = 0;

    int NEED_VERIFY_DISTANCE = 1;

    /**
     * store logo
     */
    int IMAGE_SCENES_SHOP_LOGO = 1;

    /**
     * product thumbnails
     */
    int IMAGE_SCENES_PRODUCT_THUMBNAIL = 2;

    /**
     * product
     */
    int IMAGE_SCENES_PRODUCT = 3;

    /**
     * IMAGE_SCENES_ values run 1 to 5 without gaps, so the next scene number would be 6.
     */
    int IMAGE_SCENES_SHOP_BG = 4;

    int IMAGE_SCENES_ACTIVITY_RES = 5;

    /**
     * 类目页头部背景变更
     */
    String EVENT_KEY_CHANG_CATEGORY_TOP_BG = "event_key_chang_category_top_bg";

    /**
     * 门店筛选是否吸顶
     */
    String EVENT_KEY_UNION_STORE_FILTER_STICKY_STATUS = "union_store_filter_sticky_status";

    /**
     * 收到任务
     */
    String EVENT_KEY_RECEIVED_TASK = "event_key_received_task";

    /**
     * 应用内评价
     */
    String EVENT_KEY_APP_EVALUATION = "event_key_app_evaluation";

    /**
     * 购物车会员合并状态
     */
    String EVENT_KEY_CART_MEMBER_COMBINE_STATUS = "key_cart_member_combine_status";

    /**
     * The value contains list_, which the constant's name leaves out, so search by the value when
     * tracing where it is used.
     */
    String KEY_SECOND_ORDER_TIMER_DOWN = "second_order_list_timer_down";

    /**
     * 显示门店折扣菜单弹层
     */
    String EVENT_KEY_SHOW_STORE_DISCOUNT_MENU_POPUP = "event_show_store_discount_menu_popup";

    /**
     * ADDRESS_LABEL_ codes run 1 to 5 and do not line up with the AddressConst building types.
     * Other is 4 here but 0 there, and 4 there means hotel, so converting between the two needs an
     * explicit mapping.
     */
    int ADDRESS_LABEL_HOME = 1;

    int ADDRESS_LABEL_COMPANY = 2;

    int ADDRESS_LABEL_SCHOOL = 3;

    int ADDRESS_LABEL_OTHER = 4;

    int ADDRESS_LABEL_GROUP = 5;

    int AD_TYPE_PROMOTE = 1;
    int AD_TYPE_SELL = 2;

    /**
     * 关闭倒计时视图
     */
    String EVENT_KEY_EN_CLOSE_COUNT_VIEW = "en_close_count_view";

    /**
     * 团购门店订单发生改变
     */
    String EVENT_KEY_GROUP_STORE_ORDER_CHANGED = "group_store_order_changed";
    /**
     * 普通的订单，订单发生改变
     */
    String EVENT_KEY_NEW_ORDER_CHANGED = "event_create_new_order";

    String EVENT_EXCHANGED_RED_SUCCESS = "exchanged_red_success";

    /**
     * 更换配送方式
     */
    String EVENT_KEY_CHANGE_STORE_DELIVERY = "change_store_delivery";

    String EVENT_KEY_STORE_NEWCOMER_GET_COUPON_SUCCESS = "event_store_newcomer_get_coupon_success";

    String EVENT_KEY_AUTO_RECEIVED_NEWCOMER_COUPON = "event_auto_received_newcomer_coupon";
    /**
     * home页容器角标提醒
     */
    String EVENT_KEY_HOME_CONTAINER_ORDER_TIP = "event_key_home_container_order_tip";
    /**
     * 刷新首页数据
     */
    String EVENT_KEY_REFRESH_HOME_DATA = "event_key_refresh_home_data";
    /**
     * 首页地址改变
     */
    String EVENT_KEY_HOME_ADDRESS_CHANGED = "event_key_home_address_changed";
    /**
     * 首页金刚区高亮展示
     */
    String EVENT_KEY_HOME_KING_AREA_HIGHLIGHT_SHOW = "event_key_home_king_area_highlight_show";
    /**
     * 首页金刚区高亮领取
     */
    String EVENT_KEY_HOME_KING_AREA_HIGHLIGHT_RECEIVE = "event_key_home_king_area_highlight_receive";
    /**
     * pf首页刷新
     */
    String EVENT_KEY_PF_HOME_REFRESH = "event_key_pf_home_refresh";

    /**
     * These four strings use three styles (no prefix, event_, event_key_), so any match must use
     * the literal, not one built from the constant name.
     */
    String EVENT_KEY_ON_COUPON_INFLATED = "on_coupon_inflated";
    String EVENT_KEY_JPUSH_NOTIFY_MSG = "event_jpush_notify_msg";
    String EVENT_KEY_LAZY_DEEP_LINK = "event_key_lazy_deep_link";
    String EVENT_KEY_INVITE_CONFIG = "event_key_invite_config";

    String EVENT_KEY_PURCHASE_COUPON_SUCCESS = "purchase_coupon_success";


    /**
     * 刷新登录状态
     */
    String EVENT_KEY_REFRESH_LOGIN_STATUS = "event_key_refresh_login_status";

    /**
     * 模拟登录
     */
    String EVENT_KEY_SIMULATION_LOGIN = "simulation_login";

    /**
     * 接收未登录访问的规则红包
     */
    String EVENT_KEY_RECEIVE_UN_LOGIN_VISIT_RULE_RED = "receive_un_login_visit_rule_red";
    /**
     * 从 checkout 返回
     */
    String EVENT_KEY_RETURN_FROM_CHECKOUT = "key_return_from_checkout";

    /**
     * h4a 刷新购物车
     */
    String EVENT_KEY_REFRESH_BAG = "event_key_refresh_bag";

    /**
     * 刷新门店详情
     */
    String EVENT_KEY_REFRESH_STORE_DETAILS = "event_key_refresh_store_details";

    /**
     * 收到消息列表刷新通知
     */
    String EVENT_KEY_REFRESH_MESSAGE_LIST = "event_key_refresh_message_list";

    /**
     * 未读消息数量
     */
    String EVENT_KEY_UN_READ_MSG_NUM = "event_key_un_read_msg_num";

    /**
     * 微信授权后返回
     */
    String EVENT_KEY_WECHAT_AUTH_RESULT = "event_key_wechat_auth_result";
    /**
     * 微信登录成功
     */
    String EVENT_KEY_WECHAT_LOGIN_SUCCESS = "wechat_login_success";

    /**
     * 刷新 union 红包
     */
    String EVENT_KEY_REFRESH_UNION_RED = "event_key_refresh_union_red";
}
