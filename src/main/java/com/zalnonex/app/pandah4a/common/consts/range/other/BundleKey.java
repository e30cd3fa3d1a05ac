/*
 * Shared Bundle key strings; the sending and receiving pages must use the same constant, and
 * putting two values under one key keeps only the last.
 */
package com.zalnonex.app.pandah4a.common.consts.range.other;

/**
 * 存放Bundle Key，页面跳转时携带数据传递给下个页面所用到的key
 */
public interface BundleKey {
    String ADDRESS = "address";
    String ID = "id";

    //地址类型
    String EDIT_ADDRESS_TYPE = "edit_address_type";

    String TEXT_EMOJI = "text_emoji";

    String TYPE = "type";
    String SOURCE = "source";
    String ACTION = "action";

    String JSON = "json";
    String OBJECT = "object";

    String USE_NEW_ADDRESS = "use_new_address";

    /**
     * These two values are camelCase and differ from their constant names.
     */
    String MOBILE_PHONE_NUM = "phoneNum";
    String MOBILE_AREA_CODE = "areaCode";
    String COUNTRY_CODE = "country_code";
    String CODE = "code";
    String EDIT_ADDRESS_ID = "edit_address_id";


    String VOUCHERSN = "voucherSn";

    String DELIVERY = "delivery";

    String TITLE = "title";

    String PHONE = "phone";
}
