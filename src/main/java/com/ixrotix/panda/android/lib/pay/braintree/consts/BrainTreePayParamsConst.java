/*
 * Holds the Braintree module's server endpoint paths and the key names it uses for request
 * parameters and stored values, shared as interface constants.
 */
package com.ixrotix.panda.android.lib.pay.braintree.consts;

public interface BrainTreePayParamsConst {

    /* Url */
    String API_QUERY_CARD_LIST = "/api/app/user/payment/v2/channel/queryCardList";
    String URL_PUBLISH_KEY = "/api/app/user/payment/v2/query/payChannelInfo";
    String URL_CREATE_CARD = "/api/app/user/payment/v2/channel/createCard";


    /**
     * Request parameter name for the currency code.
     */
    String PARAMS_CURRENCY_CODE = "currencyCode";
    String KEY_NO_PASSWORD_STATUS = "no_password_status";
    String KEY_BANK_CARD_INFO_JSON = "bank_card_info_json";
    String KEY_PAYMENT_METHOD_TOKEN = "payment_method_token";

}
