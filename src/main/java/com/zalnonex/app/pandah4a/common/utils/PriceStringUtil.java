package com.zalnonex.app.pandah4a.common.utils;

import com.zalnonex.app.pandah4a.app.App;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number-to-text helpers of the older screens (prices and ratios shown with two decimals).
 */
public final class PriceStringUtil {

    private PriceStringUtil() {
    }

    /**
     * Where the number starts in a price text with its currency in front: the index of the first
     * digit ("£3.5" gives 1); 0 when the text is empty or holds no digit.
     */
    public static int getNumberStartIndex(String priceText) {
        if (priceText == null) {
            return 0;
        }
        for (int i = 0; i < priceText.length(); i++) {
            if (Character.isDigit(priceText.charAt(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The value with two decimals, rounded half up ("0.50" for 0.5); null reads as 0.
     */
    public static String format(Double value) {
        double number = value == null || value.isNaN() || value.isInfinite() ? 0D : value;
        return BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The amount rounded half up to two decimals (12.345 gives 12.35), for sums shown and sent as money.
     */
    public static double round(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return 0D;
        }
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The product of two amounts (balance times the pay channel's floating rate), rounded as {@link #round}.
     */
    public static double multiply(double first, double second) {
        return round(BigDecimal.valueOf(first).multiply(BigDecimal.valueOf(second)).doubleValue());
    }

    /**
     * The price with two decimals, as {@link #format(Double)}.
     */
    public static String formatPrice(double price) {
        return format(price);
    }

    /**
     * The app's string resource with the given format arguments.
     */
    public static String formatString(int resId, Object... args) {
        return App.getInstance().getString(resId, args);
    }

    /**
     * The app's string resource with the given format arguments, as {@link #formatString}.
     */
    public static String getString(int resId, Object... args) {
        return formatString(resId, args);
    }
}
