package com.zalnonex.app.pandah4a.core.data.value;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * Checks on the values the legacy models carry as text: an amount or discount "has a value" when
 * it is given and is not zero.
 */
public final class ValueUtils {

    private ValueUtils() {
    }

    /**
     * True for non-empty text that is not a zero amount ("0", "0.00"); text that is not a number
     * counts as a value.
     */
    public static boolean hasValue(String value) {
        if (!isValid(value)) {
            return false;
        }
        try {
            return new BigDecimal(value.trim()).signum() != 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * True for text that is not null or blank.
     */
    public static boolean isValid(String value) {
        return !TextUtils.isEmpty(value) && !TextUtils.isEmpty(value.trim());
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
