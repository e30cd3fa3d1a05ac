/*
 * Checks a phone number's length against a fixed rule per country code. Only length is checked;
 * the characters themselves are not.
 */
package phone;

import androidx.annotation.NonNull;

public interface PhoneValidator {

    /**
     * For "86", an 11-character text gives true and 10 gives false. For "64", any length from 6 to
     * 10 passes. Codes not listed return true for any length.
     */
    static boolean isValidLength(@NonNull String countryCode, @NonNull String phoneText) {
        switch (countryCode) {
            case "1":
            case "39":
            case "44":
            case "81":
            case "82":
                return phoneText.length() == 10;
            case "33":
            case "61":
                return phoneText.length() == 9;
            case "65":
                return phoneText.length() == 8;
            case "86":
                return phoneText.length() == 11;
            case "64":
                return phoneText.length() >= 6 && phoneText.length() <= 10;
            default:
                return true;
        }
    }
}
