package app.checkout

import app.checkout.model.PaymentMethodItem
import app.checkout.paymentmethod.PaymentMethodListFragment

/**
 * A tap on a row of the payment method list: the picked method goes to the list's host, read when
 * the row is tapped; without a host nothing happens.
 */
class ItemClickHandler(private val fragment: PaymentMethodListFragment) : (PaymentMethodItem) -> Unit {
    override fun invoke(item: PaymentMethodItem) {
        fragment.callback?.onPaymentMethodSelected(item)
    }
}
