package app.checkout

import app.checkout.model.PaymentMethodItem

/**
 * The host of the payment method list (PaymentMethodListFragment.callback): told which payment
 * method the customer picked.
 */
interface ApiClient {
    fun onPaymentMethodSelected(item: PaymentMethodItem)
}
