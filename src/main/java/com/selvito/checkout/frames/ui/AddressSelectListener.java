/*
 * Passes each new country value from the billing country select to the owning BillingView's
 * listener, cast to AddressInput.AddressDialogHolder, through refreshIfNeeded when a listener is
 * set.
 */
package com.selvito.checkout.frames.ui;

import checkout3.ValueChangeListener;

public final class AddressSelectListener implements ValueChangeListener {

    public final BillingView owner;

    public AddressSelectListener(BillingView owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        String newCountry = (String) value;
        if (owner.addressListener != null) {
            ((AddressInput.AddressDialogHolder)owner.addressListener).refreshIfNeeded(newCountry);
        }
    }
}
