// Stand-in for the Worldpay Android library (distributed outside Maven Central).
// A card entered by the user, checked locally: holder name present, card number by the Luhn check,
// a 3 or 4 digit CVC and an expiry month that has not passed.
package com.worldpay;

import java.util.Calendar;

public class Card {

    private static int validationType;

    private String holderName;
    private String cardNumber;
    private String cvc;
    private String expiryYear;
    private String expiryMonth;

    public static void setValidationType(int type) {
        validationType = type;
    }

    public static int getValidationType() {
        return validationType;
    }

    public Card setHolderName(String holderName) {
        this.holderName = holderName;
        return this;
    }

    public Card setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public Card setCvc(String cvc) {
        this.cvc = cvc;
        return this;
    }

    public Card setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
        return this;
    }

    public Card setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
        return this;
    }

    /** Returns the failed fields, or null when the card passes every check. */
    public CardValidationError validate() {
        CardValidationError error = new CardValidationError();
        if (holderName == null || holderName.trim().isEmpty()) {
            error.addError(CardValidationError.HOLDER_NAME);
        }
        if (!isLuhnValid(cardNumber)) {
            error.addError(CardValidationError.CARD_NUMBER);
        }
        if (cvc == null || !cvc.matches("\\d{3,4}")) {
            error.addError(CardValidationError.CVC);
        }
        if (!isExpiryValid(expiryYear, expiryMonth)) {
            error.addError(CardValidationError.EXPIRY_DATE);
        }
        return error.hasErrors() ? error : null;
    }

    private static boolean isLuhnValid(String number) {
        if (number == null) {
            return false;
        }
        String digits = number.replaceAll("[\\s-]", "");
        if (digits.length() < 12 || digits.length() > 19 || !digits.matches("\\d+")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    private static boolean isExpiryValid(String year, String month) {
        try {
            int y = Integer.parseInt(year.trim());
            int m = Integer.parseInt(month.trim());
            if (y < 100) {
                y += 2000;
            }
            if (m < 1 || m > 12) {
                return false;
            }
            Calendar now = Calendar.getInstance();
            int thisYear = now.get(Calendar.YEAR);
            int thisMonth = now.get(Calendar.MONTH) + 1;
            return y > thisYear || (y == thisYear && m >= thisMonth);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
