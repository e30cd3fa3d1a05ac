package com.zalnonex.app.pandah4a.common.utils;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;

/**
 * 描述：文案格式化与校验。
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * 按字符串资源格式化
     */
    public static String stringFormat(@StringRes int formatRes, Object... args) {
        return BaseApplication.getInstance().getString(formatRes, args);
    }

    /**
     * 手机号中间四位显示为 *（不足 7 位时原样返回）
     */
    public static String hidePhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 姓名非空且不全为空白
     */
    public static boolean isValidName(String name) {
        return !TextUtils.isEmpty(name) && name.trim().length() > 0;
    }

    /**
     * 手机号为 1 位以上的数字（{@link com.zalnonex.app.pandah4a.base.tool.ToolRegexExt#isValidPhone(String)}）
     */
    public static boolean isValidPhone(String phone) {
        return com.zalnonex.app.pandah4a.base.tool.ToolRegexExt.isValidPhone(phone);
    }
}
