package com.ixrotix.panda.android.lib.tool;

import java.util.Collection;
import java.util.Locale;

/**
 * Null-safe string checks for Java and Kotlin callers; the Kotlin extension forms live in
 * StringUtilsKt.kt.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmptyOrNull(CharSequence str) {
        return isEmpty(str);
    }

    public static boolean isNullOrEmpty(CharSequence str) {
        return isEmpty(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean hasContent(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean hasContent(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean isBlank(CharSequence str) {
        return str == null || str.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static String emptyIfNull(String str) {
        return nullToEmpty(str);
    }

    public static String trim(String str) {
        return str == null ? null : str.trim();
    }

    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equals(String a, String b) {
        return isEqual(a, b);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static int getLength(CharSequence str) {
        return str == null ? 0 : str.length();
    }

    public static String stringFormat(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }
}
