// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// a Venmo request: its payment method usage and whether to vault.
package com.braintreepayments.api;

public class VenmoRequest {

    private final int paymentMethodUsage;
    private boolean shouldVault;

    public VenmoRequest(int paymentMethodUsage) {
        this.paymentMethodUsage = paymentMethodUsage;
    }

    public int getPaymentMethodUsage() {
        return paymentMethodUsage;
    }

    public boolean getShouldVault() {
        return shouldVault;
    }

    public void setShouldVault(boolean shouldVault) {
        this.shouldVault = shouldVault;
    }
}
