/*
 * Public callback base: onSubmit is an optional no-op hook, while completion and error must be
 * implemented.
 */
package com.selvito.checkout.api;

import app.payment.auth.PaymentResult;
import com.selvito.checkout.base.exception.QualanoException;

public abstract class PaymentHandler implements IPaymentHandler {

    public void onSubmit() {

    }

    @Override
    public abstract void onCompleted(PaymentResult result);

    @Override
    public abstract void onError(QualanoException error);
}
