package checkout3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvito.checkout.base.model.Card;

/**
 * A utility class for checking card metadata.
 */
public final class CardBrands {

    /**
     * Determines the type of card depending on the starting numbers.
     *
     * @param cardNumber the card number, with or without spaces
     * @return a {@link Card.CardBrand} string
     */
    @NonNull
    @Card.CardBrand
    public static String detectBrand(@Nullable String cardNumber, boolean stripSpacesAndDashes) {

        // Null, empty or blank input is "Unknown".
        if (StringUtils.isBlank(cardNumber)) {
            return "Unknown";
        }

        String sanitizedNumber = cardNumber;
        if (stripSpacesAndDashes) {
            sanitizedNumber = StringUtils.removeSpacesAndDashes(sanitizedNumber);
        }

        // The first matching prefix list wins, so reordering can change the result where lists
        // share a prefix. The returned strings must match the cases in isValidLength.
        if (StringUtils.startsWithAny(sanitizedNumber, Card.PREFIXES_AMERICAN_EXPRESS)) {
            return "American Express";
        } else if (StringUtils.startsWithAny(sanitizedNumber, Card.PREFIXES_DISCOVER)) {
            return "Discover";
        } else if (StringUtils.startsWithAny(sanitizedNumber, Card.PREFIXES_JCB)) {
            return "JCB";
        } else if (StringUtils.startsWithAny(sanitizedNumber, Card.PREFIXES_DINERS_CLUB)) {
            return "Diners Club";
        } else if (StringUtils.startsWithAny(sanitizedNumber, Card.PREFIXES_VISA)) {
            return "Visa";
        } else if (StringUtils.startsWithAny(sanitizedNumber, Card.PREFIXES_MASTERCARD)) {
            return "MasterCard";
        } else if (StringUtils.startsWithAny(sanitizedNumber, Card.PREFIXES_UNIONPAY)) {
            return "UnionPay";
        } else {
            return "Unknown";
        }
    }

    /**
     * Determine if given card number is valid using Luhn algorithm
     * @param cardNum the card number, with or without spaces and dashes
     * @return true if the card validators and number check out
     */
    public static boolean isValidCardNumber(@Nullable String cardNum) {
        boolean isValid = false;
        String cardNumber = StringUtils.removeSpacesAndDashes(cardNum);
        if (cardNumber != null) {
            // Luhn check from the rightmost digit: every second digit is doubled, less 9 when over
            // 9, so 7 becomes 14 and then 5. "18" reversed is "81": 8 + 1*2 = 10, which passes.
            String reversedCardNumber = new StringBuilder(cardNumber).reverse().toString();
            int mod10Count = 0;
            for (int i = 0; i < reversedCardNumber.length(); ++i) {
                char c = reversedCardNumber.charAt(i);
                if (!Character.isDigit(c)) {
                    // -1 % 10 is -1 in Java, so any non-digit fails the check below.
                    mod10Count = -1;
                    break;
                }

                int digit = Character.getNumericValue(c);
                if (i % 2 == 1) {
                    digit *= 2;
                }

                mod10Count += (digit > 9 ? digit - 9 : digit);
            }

            // An empty string sums to 0 here and is left to the length check.
            if (mod10Count % 10 == 0) {
                isValid = cardNumber != null
                        && isValidLength(cardNumber, detectBrand(cardNumber, false));
            }
        }
        return isValid;
    }

    /**
     * Determine if given length is valid.
     * @param cardNumber used to determine correct length
     * @param brand known brand of card
     * @return true if the card length checks out
     */
    private static boolean isValidLength(@NonNull String cardNumber, @Card.CardBrand String brand) {
        boolean validLength;
        // Unknown brands always fail; Diners Club needs 14 digits, American Express 15, every
        // other brand 16.
        switch (brand) {
            case "Unknown":
                validLength = false;
                break;
            case "Diners Club":
                validLength = cardNumber.length() == 14;
                break;
            case "American Express":
                validLength = cardNumber.length() == 15;
                break;
            default:
                validLength = cardNumber.length() == 16;
                break;
        }
        return validLength;
    }
}
