package com.zalnonex.app.pandah4a.common.utils.valid;

import android.text.TextUtils;

/**
 * 描述：字符串数值校验。
 */
public final class CheckUtils {

    private CheckUtils() {
    }

    /**
     * 是否为数字（整数或小数，如 "12"、"3.5"）
     */
    public static boolean checkNumber(String value) {
        return !TextUtils.isEmpty(value) && value.trim().matches("\\d+(\\.\\d+)?");
    }

    /**
     * 是否为大于 0 的金额
     */
    public static boolean checkMoney(String value) {
        return checkNumber(value) && Double.parseDouble(value.trim()) > 0;
    }
}
