package com.zalnonex.app.pandah4a.common.utils;

import android.text.TextUtils;

/**
 * Splits the server's money texts (a currency label before the amount, e.g. "£3.50") and gives
 * defaults for empty texts.
 */
public class FilterDataUtils {

    /**
     * The text, or defaultText when it is null or empty.
     */
    public static String filterEmpty(String text, String defaultText) {
        return TextUtils.isEmpty(text) ? defaultText : text;
    }

    /**
     * The amount alone: "£3.50" gives "3.50", "-£1" gives "-1"; "0" when the text holds no digit.
     */
    public static String filterMoney(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0";
        }
        StringBuilder amount = new StringBuilder();
        for (int i = 0; i < money.length(); i++) {
            char c = money.charAt(i);
            if (Character.isDigit(c) || c == '.') {
                amount.append(c);
            } else if (c == '-' && amount.length() == 0) {
                amount.append(c);
            }
        }
        String result = amount.toString();
        return result.isEmpty() || "-".equals(result) ? "0" : result;
    }

    /**
     * The currency label before the amount: "£3.50" gives "£"; "" when there is none.
     */
    public static String filterMoneyLabel(String money) {
        if (TextUtils.isEmpty(money)) {
            return "";
        }
        StringBuilder label = new StringBuilder();
        for (int i = 0; i < money.length(); i++) {
            char c = money.charAt(i);
            if (Character.isDigit(c) || c == '.') {
                break;
            }
            if (c != '-' && !Character.isWhitespace(c)) {
                label.append(c);
            }
        }
        return label.toString();
    }

    /**
     * The label followed by the amount, spaces dropped: "£ 3.50" gives "£3.50"; "" for an empty text.
     */
    public static String filterMoneyHasLabel(String money) {
        if (TextUtils.isEmpty(money)) {
            return "";
        }
        String amount = filterMoney(money);
        if (amount.startsWith("-")) {
            return "-" + filterMoneyLabel(money) + amount.substring(1);
        }
        return filterMoneyLabel(money) + amount;
    }
}
