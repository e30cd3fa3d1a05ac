/*
 * String keys for the custom fields (app and system version, city, country, device, question type,
 * order data, language, user id) and the name and phone fields that the UDesk module sends as
 * request parameters.
 */
package com.zalnonex.app.pandah4a.ui.other.udesk.common.consts;

public interface UDeskRequestParamsConsts {
    String C_CF_APPSYSVERSION = "c_cf_appSysVersion";
    String C_CF_APPVERSION = "c_cf_appVersion";
    String C_CF_CITY = "c_cf_city";
    String C_CF_COUNTRY = "c_cf_country";
    String C_CF_DEVICE = "c_cf_device";
    String C_CF_QUESTIONTYPE = "c_cf_questionType";
    String C_CF_ORDERCREATETIME = "c_cf_orderCreateTime";
    String C_CF_ORDERSTATUS = "c_cf_orderStatus";
    String C_CF_ORDERSN = "c_cf_orderSn";
    String C_CF_LANGUAGE = "c_cf_language";
    String C_CF_USERID = "c_cf_userId";

    String C_NAME = "c_name";
    String C_PHONE = "c_phone";
}
