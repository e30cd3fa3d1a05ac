package checkout3;

import java.util.Calendar;

/**
 * A utility class to help parse and validate user input for card expiry dates.
 */
public final class CardDateUtils {

    /**
     * A helper method to return a two digit year into a four digit one based
     * on the assumption that it is in the future, +/- 80 years.
     *
     * @param yearValue the original value, like 12
     * @return a resulting four-digit year value like 2112
     */
    public static int toFullYear(int yearValue) {
        // Two-digit year in an 80-year window. If the current year ends above 80, inputs below 20
        // go to the next century; if it ends below 20, inputs above 80 go to the previous one.
        // Otherwise the current century is kept. With a current year ending in 90, input 5 gives
        // the next century's 05.
        int fullyearValue = yearValue;
        int currentFullYear = Calendar.getInstance().get(Calendar.YEAR);
        int trailingDigits = 100;
        int centuryDigits = currentFullYear / trailingDigits;
        int twoDigitsShift = 80;
        if (currentFullYear % trailingDigits > twoDigitsShift && yearValue < (trailingDigits - twoDigitsShift)) {
            centuryDigits += 1;
        } else if (currentFullYear % trailingDigits < (trailingDigits - twoDigitsShift)
                && yearValue > twoDigitsShift) {
            centuryDigits -= 1;
        }

        fullyearValue += (centuryDigits * trailingDigits);
        return fullyearValue;
    }

    /**
     * 判断卡的过期月、年是否不早于当前月、年
     *
     * @param cardExpMonth the int representing an expiration month
     * @param cardExpYear  the int representing an expiration year
     * @return {@code true} if not expired, {@code false} otherwise
     */
    public static boolean isNotExpired(int cardExpMonth, int cardExpYear) {
        Calendar now = Calendar.getInstance();
        boolean cardExpValid = false;
        // Expects a four-digit year. A two-digit year is always below the current year and counts
        // as expired, so convert it with toFullYear first.
        if (cardExpMonth >= 1 && cardExpMonth <= 12
                && cardExpYear >= 0 && cardExpYear <= 9980) {
            int currentYear = now.get(Calendar.YEAR);
            if (cardExpYear >= currentYear) {
                if (cardExpYear > currentYear) {
                    cardExpValid = true;
                } else {
                    // Calendar.MONTH is zero-based. The current month still counts as not expired.
                    int currentMonth = now.get(Calendar.MONTH) + 1;
                    if (cardExpMonth >= currentMonth) {
                        cardExpValid = true;
                    }
                }
            }
        }
        return cardExpValid;
    }

    /**
     * 判断卡的过期月是否有效（1-12）
     *
     * @param month 月份字符串
     * @return 是否是有效月份
     */
    public static boolean isValidMonth(String month) {
        if (month == null) {
            return false;
        }
        // "01" and "1" both pass; surrounding spaces or non-numbers fail.
        try {
            int m = Integer.parseInt(month);
            return (m >= 1 && m <= 12);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * expiry must not be null. "1225" gives {"12", "25"}, "12/25" gives {"12", "/25"}, and "1"
     * gives {"1", ""}.
     */
    public static String[] splitExpiry(String expiry) {
        if (expiry.length() >= 2) {
            return new String[]{expiry.substring(0, 2), expiry.substring(2)};
        }
        return new String[]{expiry, ""};
    }
}
