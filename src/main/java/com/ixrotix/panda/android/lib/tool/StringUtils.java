package com.ixrotix.panda.android.lib.tool;

import java.util.Collection;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Null-safe string checks for Java and Kotlin callers; the Kotlin extension forms live in
 * StringUtilsKt.kt.
 */
public final class StringUtils {

    private static final Pattern EMAIL_PATTERN =
            Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");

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

    public static boolean hasValue(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean hasText(CharSequence str) {
        return !isEmpty(str);
    }

    public static int length2(CharSequence str) {
        return getLength(str);
    }

    /** See StringUtilsKt.split: null for null or empty text. */
    public static String[] split(String str, String separator) {
        return StringUtilsKt.split(str, separator);
    }

    /** Every occurrence of target replaced; null text stays null, a null or empty target changes nothing. */
    public static String replace(String str, String target, String replacement) {
        return StringUtilsKt.replace(str, target, replacement);
    }

    public static boolean contains(String str, String other) {
        return str != null && !str.isEmpty() && other != null && str.contains(other);
    }

    public static boolean isEmail(String str) {
        return !isEmpty(str) && EMAIL_PATTERN.matcher(str).matches();
    }

    public static boolean isValidEmail(String str) {
        return isEmail(str);
    }

    /** Whether the whole text matches regex; null text never matches. */
    public static boolean isMatch(String str, String regex) {
        return str != null && Pattern.matches(regex, str);
    }
}
