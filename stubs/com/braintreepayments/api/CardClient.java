// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// a card is never tokenized: tokenize answers an error and no nonce.
package com.braintreepayments.api;

public class CardClient {

    private final BraintreeClient braintreeClient;

    public CardClient(BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void tokenize(Card card, CardTokenizeCallback callback) {
        BraintreeClient.post(() -> callback.onResult(null, new BraintreeException("Card payments are not available")));
    }
}
