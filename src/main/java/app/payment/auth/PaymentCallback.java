/*
 * Receives a payment's outcome as a result or an error; a cancel does nothing unless a subclass
 * overrides onCancel.
 */
package app.payment.auth;

import com.selvito.checkout.base.exception.QualanoException;

public abstract class PaymentCallback {

   public abstract void onResult(PaymentResult result);

   public abstract void onError(QualanoException error);

   public void onCancel(){

   }
}
