package com.zalnonex.app.pandah4a.base.net.consts;

/**
 * Response Consts
 */
public interface NetConsts {

    /**
     * Response Json Key REASON.
     */
    String KEY_RESPONSE_REASON = "reason";

    /**
     * Response Json Key ERROR.
     */
    String KEY_RESPONSE_ERROR = "error";

    /**
     * Response Json Key RESULT.
     */
    String KEY_RESPONSE_RESULT = "result";

    /**
     * Response Json Key CODE.
     */
    String KEY_RESPONSE_CODE = "resultCode";

    /**
     * Response Json Key NOW_TIME.
     */
    String KEY_RESPONSE_NOW_TIME = "nowTime";

    /**
     * Response Json Key CURRENCY.
     */
    String KEY_RESPONSE_CURRENCY = "currency";


    /**
     * 邮编的key
     */
    String KEY_ZIP_CODE = "zipCode";
}
