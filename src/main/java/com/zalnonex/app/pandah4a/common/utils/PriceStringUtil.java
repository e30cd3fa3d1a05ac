package com.zalnonex.app.pandah4a.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number-to-text helpers of the older screens (prices and ratios shown with two decimals).
 */
public final class PriceStringUtil {

    private PriceStringUtil() {
    }

    /**
     * The value with two decimals, rounded half up ("0.50" for 0.5); null reads as 0.
     */
    public static String format(Double value) {
        double number = value == null || value.isNaN() || value.isInfinite() ? 0D : value;
        return BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
