/*
 * Holds payment-gateway request values as private snake_case String fields. It declares no getters
 * or setters, so outside this class they can be reached only by reflection.
 */
package com.zalnonex.app.pandah4a.model.pay;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class GateWayData extends BaseModel {

    private String out_trade_no;
    private String partner;
    private String seller_id;
    private String subject;
    private String body;
    private String total_fee;
    private String notify_url;
    private String service;
    private String payment_type;
    private String sign_type;
    /**
     * Every value here, including total_fee, is a String, so no numeric parsing happens in this
     * class.
     */
    private String sign;
    private String currency;
    private String _input_charset;
    private String forex_biz;
    private String product_code;
    private String secondary_merchant_id;
    private String secondary_merchant_industry;
    private String secondary_merchant_name;
}
