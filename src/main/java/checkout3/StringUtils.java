/*
 * Null-tolerant string helpers: an emptiness check, a blankness check after trimming, prefix
 * matching against several prefixes, and removal of whitespace and hyphens.
 */
package checkout3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StringUtils {

    public static final int ZERO = 0;

    public static boolean isEmpty(@Nullable final CharSequence str) {
        return str == null || str.length() == ZERO;
    }

    public static boolean isBlank(@Nullable String str) {
        // trim strips characters up to U+0020, so a string of spaces and tabs counts as blank.
        return str == null || str.trim().length() == ZERO;
    }

    /**
     * Returns true on the first matching prefix; a null string, or an empty prefix list, gives
     * false.
     */
    public static boolean startsWithAny(@Nullable String str, @NonNull String... prefixes) {
        if (str == null) {
            return false;
        }
        for (String prefix : prefixes) {
            if (str.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Blank input gives null rather than an empty string; otherwise every whitespace character and
     * hyphen is removed, so "4111 1111-1111" becomes "411111111111".
     */
    public static @Nullable String removeSpacesAndDashes(@Nullable String str) {
        if (isBlank(str)) {
            return null;
        }
        return str.replaceAll("\\s|-", "");
    }

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();


}
