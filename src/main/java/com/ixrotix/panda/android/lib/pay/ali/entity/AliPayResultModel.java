package com.ixrotix.panda.android.lib.pay.ali.entity;

/**
 * The answer of the Alipay SDK's PayTask.pay, a string of the form
 * "resultStatus={9000};memo={...};result={...}", read for its result status
 * (9000 paid, 6001 cancelled by the user, anything else failed).
 */
public class AliPayResultModel {

    private static final String KEY_RESULT_STATUS = "resultStatus";

    private String resultStatus;

    public AliPayResultModel(String rawResult) {
        if (rawResult != null) {
            resultStatus = valueOf(rawResult, KEY_RESULT_STATUS);
        }
    }

    /**
     * The text between "key={" and the next "}", or null when the key is absent.
     */
    private static String valueOf(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        if (start < 0) {
            return null;
        }
        start += prefix.length();
        int end = content.indexOf('}', start);
        return end < 0 ? null : content.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
