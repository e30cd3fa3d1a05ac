// Stand-in for the Cardinal 3-D Secure SDK renamed under com.solretix (its jar is not in the tree).
// The answer of a validation: its action code, the payment when one was validated, and an error text.
package com.solretix.cardinalmobilesdk.models;

import com.solretix.cardinalmobilesdk.enums.CardinalActionCode;

public class ValidateResponse {

    private final CardinalActionCode actionCode;
    private final Payment payment;
    private final String errorDescription;

    public ValidateResponse(CardinalActionCode actionCode, Payment payment, String errorDescription) {
        this.actionCode = actionCode;
        this.payment = payment;
        this.errorDescription = errorDescription;
    }

    public CardinalActionCode getActionCode() {
        return actionCode;
    }

    public Payment getPayment() {
        return payment;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    @Override
    public String toString() {
        return "ValidateResponse{actionCode=" + actionCode + ", errorDescription=" + errorDescription + "}";
    }
}
