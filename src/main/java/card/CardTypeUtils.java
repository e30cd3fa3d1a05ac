package card;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Pattern;

/**
 * Tells the card brand from a whole card number, by the number patterns the Barclays card page
 * checks. The brand names match the card_&lt;brand&gt; drawables; an unknown or partial number
 * gives "".
 */
public final class CardTypeUtils {

    private static final String[][] CARD_PATTERNS = {
            {"^(5018|5020|5038|5612|5893|6304|6759|6761|6762|6763|0604|6390|6799)\\d+$", "maestro"},
            {"^4[0-9]{12}(?:[0-9]{3})?$", "visa"},
            {"^5[1-5][0-9]{14}$", "mastercard"},
            {"^3[47][0-9]{13}$", "amex"}
    };

    private CardTypeUtils() {
    }

    @NonNull
    public static String getCardType(@Nullable String cardNumber) {
        if (cardNumber == null) {
            return "";
        }
        for (String[] cardPattern : CARD_PATTERNS) {
            if (Pattern.compile(cardPattern[0]).matcher(cardNumber).find()) {
                return cardPattern[1];
            }
        }
        return "";
    }
}
