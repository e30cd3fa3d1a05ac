/*
 * Holds the key names under which per-user settings and records are stored, such as the session
 * token, profile fields, device and location choices, and timestamps that limit how often dialogs,
 * tips and popups appear. Each constant is only a string key; the type and meaning of each stored
 * value are set by the code that reads and writes it.
 */
package com.zalnonex.app.pandah4a.base.common.config.user;

/**
 * 用户配置常量类。
 *
 */
public interface UserConfigConst {
    /**
     * Keys are matched by their exact string, so changing a value here leaves data already stored
     * under the old key unreachable.
     */
    String KEY_USER_TOKEN = "token";
    String KEY_USER_NICK = "user_nick";
    String KEY_USER_NAME = "user_name";
    String KEY_USER_PHONE = "user_phone";
    String KEY_USER_EMAIL = "user_email";
    /**
     * Values mix camelCase and snake_case; the key is the literal string as written, not something
     * derived from the constant's name.
     */
    String KEY_USER_ID="userId";
    String KEY_HEAD_URL = "head_url";
    String KEY_DEVICE_ID = "device_id";
    String KEY_CALLING_CODE = "callingCode";

    String KEY_SHOW_NPS_DIALOG = "show_nps_dialog";


    /**
     * 是否点击了外卖主页的自提Banner
     */
    String KEY_IS_CLICK_TAKE_SELF_TAB = "is_click_take_self_tab";
    String KEY_SETTING_NOTIFICATION_STATUS = "setting_notification_status";
    String KEY_JPUSH_ALIAS = "alias";

    String KEY_USER_COUNTRY_CODE = "country_code";
    String KEY_ZIP_CODE = "zip_code";

    String KEY_SHOW_APP_EVALUATION_TIME = "show_app_evaluation_time";
    String KEY_EXPERIMENTAL_GROUP_RECORD = "experimental_group_record";

    String KEY_IS_OPEN_MEMBER = "isOpenMember";
    /**
     * 是否关闭push通知,  值 true 关闭
     */
    String KEY_NOTIFICATION = "notification";

    String KEY_CURRENT_CITY = "key_current_city";

    String KEY_SHOW_SUPER_MARKET_TIP_TIME = "show_super_market_tip_time";

    String KEY_HOME_KING_AREA_CLICK_RECORD = "home_king_area_click_record";
    String KEY_RED_OVERDUE_TIP_TIME = "red_overdue_tip_time";
    String KEY_AGREE_PRIVACY = "privacy";
    String KEY_IS_MEMBER = "isMember";
    String KEY_ACCOUNT_WECHAT_STATUS_RECORD="account_wechat_status_record";

    String KEY_COMMON_MESSAGE_LAST_TIME = "common_message_last_time";
    String KEY_MESSAGE_ENTRY_CLICK_RECORD = "message_entry_click_record";

    String KEY_VISIT_LOCAL_LIFE_RECORD = "visit_local_life_record";
    String KEY_IS_SHOW_STORE_SHARE_ANIM = "is_show_store_share_anim";

    String KEY_HOME_ADDRESS = "home_address";
    String KEY_DELIVERY_METHOD_SHOW_TIP_FLAG = "delivery_method_show_tip_flag";

    /**
     * The stored key is the value as written, which differs from the constant name; renaming one
     * does not change the other.
     */
    String KEY_SHOW_U_DESK_OFFLINE_MESSAGE_TIME = "show_u_des_offline_message_time";

    String KEY_HOME_KING_AREA_POPUP_LAST_SHOW_TIME = "home_king_area_popup_last_show_time";
    String KEY_SHOW_HOME_FLOOR_GUIDE_TIME = "show_home_floor_guide_time";

    String KEY_SHOW_GUIDE_AD_INDEX = "show_guide_ad_index";
    String KEY_MESSAGE_LAST_RECEIVED_TIME = "message_last_received_time";

    //Google账号自动填充手机号
    String KEY_ENABLE_GOOGLE_AUTO_GET_PHONE = "enable_google_auto_get_phone";
    String KEY_HOME_SEL_ADDRESS_ID = "key_home_sel_address_id";
    String KEY_HOME_AUTO_GO_LOGIN_TIP = "home_auto_go_login_tip";

    String KEY_SEL_COUNTRY = "sel_country";

    /**
     * These two constants begin with a lowercase k, and references must use that exact spelling.
     */
    String kEY_FIRST_OPEN_VERSION = "key_first_open_version";
    String kEY_FIRST_OPEN_TIME = "key_first_open_time";
    String KEY_HOME_THEME_RED_POP = "home_theme_red_pop";
    String KEY_HOME_KING_AREA_POPUP_PERIOD = "home_king_area_popup_period";
    String KEY_HOME_TASK_OPERATE_RECORD = "home_task_operate_record";
    String KEY_MINE_APP_UPDATE_DIALOG_LAST_SHOW_TIME = "mine_app_update_dialog_last_show_time";
    String KEY_SHOW_STORE_DISCOUNT_MENU_HIGHLIGHT = "show_store_discount_menu_highlight";
}
