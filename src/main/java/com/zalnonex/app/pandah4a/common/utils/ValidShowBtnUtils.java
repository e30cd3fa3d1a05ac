package com.zalnonex.app.pandah4a.common.utils;

import android.text.TextUtils;

/**
 * The looser checks that enable a form's buttons while the user types; the submit checks are in
 * ValidUtils. Null never passes.
 */
public class ValidShowBtnUtils {

    /**
     * Some digits, spaces around them aside.
     */
    public static boolean phone(String phone) {
        return phone != null && phone.trim().matches("\\d+");
    }

    public static boolean pwd(String pwd) {
        return pwd != null && !TextUtils.isEmpty(pwd);
    }

    public static boolean verifyCode(String code) {
        return code != null && !TextUtils.isEmpty(code.trim());
    }

    public static boolean contacts(String name) {
        return name != null && !TextUtils.isEmpty(name.trim());
    }
}
