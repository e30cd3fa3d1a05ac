// Stand-in for the Worldpay Android library (distributed outside Maven Central).
// The set of card fields that failed validation, as bit flags.
package com.worldpay;

public class CardValidationError {

    public static final int EXPIRY_DATE = 4;
    public static final int CVC = 8;
    public static final int HOLDER_NAME = 16;
    public static final int CARD_NUMBER = 32;

    private int errors;

    void addError(int error) {
        errors |= error;
    }

    public boolean hasErrors() {
        return errors != 0;
    }

    public boolean hasError(int error) {
        return (errors & error) != 0;
    }

    public static String getDescription(int error) {
        switch (error) {
            case EXPIRY_DATE:
                return "Invalid expiry date";
            case CVC:
                return "Invalid CVC";
            case HOLDER_NAME:
                return "Invalid holder name";
            case CARD_NUMBER:
                return "Invalid card number";
            default:
                return "Invalid card";
        }
    }
}
