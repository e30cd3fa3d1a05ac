// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// the outcome of a 3-D Secure check.
package com.braintreepayments.api;

public class ThreeDSecureResult {

    private final CardNonce tokenizedCard;
    private final String errorMessage;

    ThreeDSecureResult(CardNonce tokenizedCard, String errorMessage) {
        this.tokenizedCard = tokenizedCard;
        this.errorMessage = errorMessage;
    }

    public CardNonce getTokenizedCard() {
        return tokenizedCard;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
