/*
 * Whole-string regex checks for phone, contact and password input, plus an http/https link test.
 */
package com.zalnonex.app.pandah4a.base.tool;

import android.webkit.URLUtil;

import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.regex.Pattern;

/**
 * @classname: ToolRegexExt
 * @description: 正则工具类
 */
public interface ToolRegexExt {

    String CONTACTS = "^.+$";
    String PHONE = "^\\d+$";
    /**
     * Any 6 to 20 characters except line terminators, since the dot does not match them.
     */
    String PWD = "^.{6,20}$";

    /**
     * 验证整个字符串是否是 1位以上 的 数字
     */
    static boolean isValidPhone(String phone) {
        // Pattern.matches throws NullPointerException on null input, and an empty string fails
        // every pattern here.
        return Pattern.matches(PHONE, phone);
    }

    /**
     * 验证整个字符串是否联系人群
     */
    static boolean isValidContacts(String contacts) {
        return Pattern.matches(CONTACTS, contacts);
    }

    /**
     * 验证密码合法性
     */
    static boolean isValidPwd(String password) {
        return Pattern.matches(PWD, password);
    }

    /**
     * http开头的链接
     */
    static boolean isHttpLink(String url) {
        return ToolText.isNotEmpty2(url) && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url));
    }

}
