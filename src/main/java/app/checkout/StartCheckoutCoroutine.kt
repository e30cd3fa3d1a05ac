/*
 * Marks a checkout as started: sets the flag, notifies the callback, then shows loading.
 */
package app.checkout

import app.checkout.paymentmethod.ComboSlot

/**
 * begin of checkout
 */
suspend inline fun startCheckout(c: ComboSlot) {
    c.loading = true
    c.callback?.onCheckoutStart()
    c.updateLoading(true)
}
