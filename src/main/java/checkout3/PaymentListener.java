package checkout3;

import com.selvito.checkout.base.model.PaymentParams;

/**
 * Receives the payment a card widget has put together; PaymentSheetActivity submits it.
 */
public interface PaymentListener {

    void requestPayment(PaymentParams params);
}
