/*
 * String keys for parameters attached to big-data tracking events. Each value is a snake_case
 * literal that the compiler copies into every class using it. Renaming a constant therefore
 * changes nothing at runtime, while editing a value changes the key everywhere once those classes
 * are recompiled.
 */
package com.zalnonex.app.pandah4a.common.consts;

/**
 * 大数据常量类
 */
public interface BIBuConst {

    String PARAMS_MODEL_NAME = "model_name";

    String PARAMS_FILTERS_NAME = "filters_name";

    String PARAMS_LABEL_NAME = "label_name";

    String PARAMS_IN_DELIVERY_AREA = "in_deliveryarea";
    /**
     * 是否支持预约
     */
    String PARAMS_PREORDER_SUPPORT = "preorder_support";
    /**
     * 是否活动
     */
    String PARAMS_FACTOR_ACTIVEORNOT = "factor_activeornot";

    /**
     * 是否支持自取
     */
    String PARAMS_CAN_PICKUP = "can_pickup";

    String PARAMS_MODULE_STATUS = "module_status";

    String PARAMS_SHOP_STATUS = "shop_status";

    String PARAMS_MEMBER_EQUITY_TYPE = "member_equity_type";

    String PARAMS_VIP_ID = "vip_id";

    String PARAMS_FACTOR_NAME = "factor_name";

    String PARAMS_FACTOR_VALUE = "factor_value";

    String PARAMS_SIMILARITY_SCORE = "similarity_score";

    String PARAMS_VIP_TYPE = "vip_type";

    /**
     * The value joins lowprice and ornot without the underscores the constant's name suggests, so
     * use the literal through the constant rather than retyping it from the name.
     */
    String PARAMS_LOW_PRICE_OR_NOT = "lowprice_ornot";

    String PARAMS_ESTIMATE_ORNOT = "estimate_ornot";

    String PARAMS_PRODUCT_MENU = "product_menu";

    String PARAMS_HOT_TYPE = "hot_type";

    String PARAMS_SCORE = "score";

    String PARAMS_PREDICTS = "predicts";

    String PARAMS_KEY_MODULE_TYPE = "module_type";

    String PARAMS_DEFAULT_STATE = "default_state";

    String PARAMS_KEY_NOTE = "key_note";

    String PARAMS_MEMBER_PACKET_OR_NOT = "member_packet_or_not";

}
