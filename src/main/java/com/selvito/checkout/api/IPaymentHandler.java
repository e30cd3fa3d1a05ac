/*
 * Package-private callback contract: a payment ends in a PaymentResult or a QualanoException.
 */
package com.selvito.checkout.api;

import app.payment.auth.PaymentResult;
import com.selvito.checkout.base.exception.QualanoException;

interface IPaymentHandler {

    void onCompleted(PaymentResult result);

    void onError(QualanoException error);
}
