package com.zalnonex.app.pandah4a.common.utils;

import com.ixrotix.panda.android.lib.unique.token.utils.EncryptUtilsKt;

/**
 * MD5 of the older screens' passwords.
 */
public class MD5Utils {

    /**
     * The lowercase hex MD5 of text; "" for null or empty text.
     */
    public static String md5(String text) {
        return EncryptUtilsKt.md5(text);
    }
}
