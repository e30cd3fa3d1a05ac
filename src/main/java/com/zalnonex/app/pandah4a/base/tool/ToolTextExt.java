/*
 * Turns raw text into display values: an index letter for grouping names, text without whitespace,
 * digits-only amounts with fallbacks, and a coloured keyword highlight. getLetter settles empty,
 * digit and A–Z starts itself and sends any other first character to getPYChar, which maps its GBK
 * bytes to a letter by range. filterMoneyHasLabel builds on filterMoney.
 */
package com.zalnonex.app.pandah4a.base.tool;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.ixrotix.panda.android.lib.tool.ToolMath;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

public interface ToolTextExt {
    /**
     * For example "apple" gives "A", "9 Bar" gives "#", and null or empty text gives "#".
     */
    static String getLetter(String text) {
        if (TextUtils.isEmpty(text)) {
            return "#";
        }

        // 数字开头返回 #
        char start = text.toUpperCase().charAt(0);
        if (Character.isDigit(start)) {
            return "#";
        }

        // 取第一个字母
        text = text.substring(0, 1).toUpperCase();

        // 正常字母开头
        char word = text.charAt(0);
        if (word >= 'A' && word <= 'Z') {
            return text;
        }

        return ToolTextExt.getPYChar(String.valueOf(word));
    }

    /**
     * 利用GBK编码获取中文拼音首字母
     */
    static String getPYChar(String letter) {
        int count = 256;
        byte[] bytes = new byte[2];
        try {
            bytes = letter.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // 单字节字符不是汉字
        if (bytes.length < 2) {
            return "#";
        }
        // Bytes are signed, so adding 256 turns each negative byte into its unsigned value before
        // the pair is combined; bytes -64 and -56 give 192 * 256 + 200 = 49352.
        int i = (bytes[0] + count) * count + (bytes[1] + count);
        // The bounds rise in order and the first bound that i is below picks the letter; I, U and
        // V never occur, and codes past the last bound give "#".
        if (i < 0xb0a1) {
            return "#";
        }
        if (i < 0xb0c5) {
            return "A";
        }
        if (i < 0xb2c1) {
            return "B";
        }
        if (i < 0xb4ee) {
            return "C";
        }
        if (i < 0xb6ea) {
            return "D";
        }
        if (i < 0xb7a2) {
            return "E";
        }
        if (i < 0xb8c1) {
            return "F";
        }
        if (i < 0xb9fe) {
            return "G";
        }
        if (i < 0xbbf7) {
            return "H";
        }
        if (i < 0xbfa6) {
            return "J";
        }
        if (i < 0xc0ac) {
            return "K";
        }
        if (i < 0xc2e8) {
            return "L";
        }
        if (i < 0xc4c3) {
            return "M";
        }
        if (i < 0xc5b6) {
            return "N";
        }
        if (i < 0xc5be) {
            return "O";
        }
        if (i < 0xc6da) {
            return "P";
        }
        if (i < 0xc8bb) {
            return "Q";
        }
        if (i < 0xc8f6) {
            return "R";
        }
        if (i < 0xcbfa) {
            return "S";
        }
        if (i < 0xcdda) {
            return "T";
        }
        if (i < 0xcef4) {
            return "W";
        }
        if (i < 0xd1b9) {
            return "X";
        }
        if (i < 0xd4d1) {
            return "Y";
        }
        if (i < 0xd7fa) {
            return "Z";
        }
        return "#";
    }

    static String deleteSpaceText(String text) {
        if (ToolText.isNullOrEmpty2(text)) {
            return text;
        }
        // \s also matches tabs and line breaks, so " a b\n" becomes "ab".
        return text.replaceAll("\\s", "");
    }

    static String switchNotEmpty(String text, String defaultValue) {
        if (ToolText.isNotEmpty(text)) {
            return text;
        }
        return defaultValue;
    }

    static String filterMoney(String data) {
        if (TextUtils.isEmpty(data)) {
            return "0";
        }
        try {
            // Keeps digits and dots, so "£12.50" gives "12.50"; text without digits gives ""
            // rather than "0".
            String ms = data.replaceAll("[^0-9.]", "");
            return ms;
        } catch (Exception e) {
            return "0";
        }
    }

    static String filterMoneyHasLabel(String data) {
        // The input is its own fallback, so "Free" filters to "" and comes back unchanged.
        return filterMoneyHasLabel(data, data);
    }

    static String filterMoneyHasLabel(String data, String def) {
        String price = filterMoney(data);
        // An amount such as "0.00" also falls back to def.
        if (TextUtils.isEmpty(price) || ToolMath.equalsThan(ToolNumber.toDouble(price), 0.0)) {
            return def;
        }
        return price;
    }

    static CharSequence tagKeywords(String value, String keywords, int color) {
        if (ToolText.isEmptyOrNull(value) || ToolText.isEmptyOrNull(keywords)) {
            return "";
        }
        // Only the first match is coloured; "Fried rice" with "rice" spans indices 6 to 10.
        int tagKeywordsStartIndex = value.indexOf(keywords);
        if (tagKeywordsStartIndex < 0) {
            return value;
        }
        SpannableStringBuilder ssbValue = new SpannableStringBuilder(value);
        ssbValue.setSpan(new ForegroundColorSpan(color), tagKeywordsStartIndex, tagKeywordsStartIndex + keywords.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssbValue;
    }

    static boolean containerLetter(String s){
        // The whole string must match and . skips line breaks, so any multi-line input returns
        // false; null throws.
        return Pattern.matches(".*[a-zA-Z].*",s);
    }
}
