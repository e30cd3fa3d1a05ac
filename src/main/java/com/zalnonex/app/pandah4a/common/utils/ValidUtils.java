package com.zalnonex.app.pandah4a.common.utils;

import android.text.TextUtils;

import com.ixrotix.panda.android.lib.tool.ToolRegex;

/**
 * The format checks made when a form is submitted (ValidShowBtnUtils holds the looser checks that
 * only enable the buttons while typing). Null never passes.
 */
public class ValidUtils {

    /**
     * A phone number without its area code: 6 to 15 digits.
     */
    public static boolean phone(String phone) {
        return phone != null && phone.trim().matches("\\d{6,15}");
    }

    /**
     * A password of 6 to 20 characters without spaces.
     */
    public static boolean pwd(String pwd) {
        return pwd != null && pwd.matches("\\S{6,20}");
    }

    /**
     * A verification code of 4 to 6 digits.
     */
    public static boolean verifyCode(String code) {
        return code != null && code.trim().matches("\\d{4,6}");
    }

    /**
     * A contact name: not only spaces and at most 50 characters.
     */
    public static boolean contacts(String name) {
        return name != null && !TextUtils.isEmpty(name.trim()) && name.trim().length() <= 50;
    }

    public static boolean isEmail(String email) {
        return email != null && ToolRegex.isEmail(email.trim());
    }
}
