/*
 * String keys for Bundle entries, plus one action value and a group of pf_key_ keys. A Bundle
 * holds one value per key, so putting a second value under an equal string replaces the first.
 * Every key read and written in the same Bundle must therefore be distinct. Values mostly mirror
 * their constant names in lower snake case, but COMMIT_SUCCESS is camelCase, so take each string
 * from its constant rather than retyping it.
 */
package com.zalnonex.app.pandah4a.common.consts;

public interface BundleConst {

    String VALUE_ACTION_GO_BACK_HOME = "action_go_back_home";


    String KEY_EMAIL = "key_email";

    String KEY_IMAGE_VERIFY_RESULT = "key_image_verify_result";

    String KEY_EXPIRE_DATE = "key_expire_date";

    String KEY_CARD_NUMBER = "key_card_number";

    String KEY_CUSTOM_NAME = "key_custom_name";

    String KEY_CUSTOM_TIP_PRICE = "key_custom_tip_price";

    String KEY_CVC_RESULT = "key_cvc_result";

    String KEY_BALANCE_PAY_PWD = "key_balance_pay_pwd";

    String KEY_RED_LIST_OPEN_VIP = "key_red_list_open_vip";

    String KEY_CONVERT_VIP_RESULT = "key_convert_vip_result";

    String KEY_DEEP_LINK_URL_FOR_START = "key_deep_link_url_for_start";

    String KEY_NFC_ENABLE = "key_nfc_enable";

    String KEY_EASI_CARD_LOCKED = "key_easi_card_locked";

    String KEY_ERROR_CODE = "key_error_code";

    String KEY_SELECTED_MEMBER_PROTOCOL = "key_selected_member_protocol";

    String KEY_ERROR_REASON = "key_error_reason";

    String KEY_WEB_VIEW_PARAMS = "key_web_view_params";

    String KEY_STORE_COLLECT_STATUS = "key_store_collect_status";

    /**
     * The only camelCase string in this file; any lookup by a typed literal must match that case
     * exactly.
     */
    String COMMIT_SUCCESS = "commitSuccess";

    String KEY_SELECT_ADDRESS = "key_select_address";

    String KEY_SEL_RED_DATA = "key_sel_red_data";
    /**
     * This key and KEY_SELECT_ADDRESS_BUILDING_TYPE begin with the same text as KEY_SELECT_ADDRESS
     * yet are separate keys, because Bundle lookups compare whole strings, not prefixes.
     */
    String KEY_SELECT_GROUP_ADDRESS = "key_select_group_address";
    String KEY_SELECT_ADDRESS_BUILDING_TYPE = "key_select_address_building_type";

    String KEY_SKU_INFO = "key_sku_info";

    String KEY_SKU_TAG_GROUP_INFO = "key_sku_tag_group_info";
    String KEY_OBJECT = "key_object";
    String KEY_ORDER_SN = "key_order_sn";

    String KEY_AD_INTERCEPT_URL = "key_ad_intercept_url";
    String KEY_POS = "key_pos";

    String KEY_SELECT_DELIVERY_METHOD = "key_select_delivery_method";

    String KEY_MODIFY_ADDRESS = "key_modify_address";

    String KEY_REFUND_REASON_SELECTED = "key_refund_reason_selected";

    String KEY_PRODUCT_ID = "key_product_id";

    String KEY_PRODUCT = "key_product";

    String KEY_CHANGED_DELIVERY = "key_changed_delivery";

    String KEY_FILTER_START_TIME = "key_filter_start_time";

    String KEY_FILTER_END_TIME = "key_filter_end_time";

    String KEY_EN_HOME_SORT_DATA = "key_en_home_sort_data";
    /**
     * This is a different string from KEY_SELECT_ADDRESS and KEY_MODIFY_ADDRESS, so a value put
     * under one of them is not found under the others.
     */
    String KEY_ADDRESS_FROM_SELECT = "key_address_from_select";

    String KEY_MEMBER_ADDRESS_PARAMS = "key_member_address_params";

    /**
     * 已使用的备注，上一次的
     */
    String PF_KEY_REMARK = "pf_key_remark";
    /**
     * 已使用的备注，对于外卖的
     */
    String PF_KEY_DELIVERY_REMARK = "pf_key_delivery_remark";

    /**
     * 保存 pantaF 地址实体key
     */
    String PF_KEY_ADDRESS_INFO = "pf_key_address_info";

    /**
     * 保存 pantaF 分享外链广告 callId
     */
    String PF_KEY_INVITE_AD_ID = "pf_key_invite_ad_id";
    /**
     * 全局使用的配送方式的配送时间的开始日期
     */
    String PF_KEY_DELIVERY_DATE = "pf_key_delivery_date";

    /**
     * 全局使用的配送方式
     */
    String PF_KEY_DELIVERY_METHOD = "pf_key_delivery_method";

    /**
     * 全局使用的配送方式的配送时间的结束时间点
     */
    String PF_KEY_DELIVERY_TIME = "pf_key_delivery_time";

    /**
     * 当前点击的类目id
     */
    String PF_KEY_CATEGORY_ID = "pf_key_category_id";

    /**
     * checkout领取的优惠券
     */
    String PF_KEY_CHECKOUT_COUPON = "pf_key_checkout_coupon";

    /**
     * The pf_key_ prefix is only a naming convention that Java does not enforce, so each new key
     * in this group must add it by hand.
     */
    String PF_KEY_CHECKOUT_VALID_COUPON_COUNT = "pf_key_checkout_valid_coupon_count";

    String PF_KEY_TIPS = "pf_key_tips";

    /**
     * 是否自动抵扣（/使用）红包
     */
    String PF_KEY_AUTO_DEDUCT_RED_PACKET = "pf_key_auto_deduct_red_packet";
}
