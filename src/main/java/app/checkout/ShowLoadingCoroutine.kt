package app.checkout

import app.checkout.paymentmethod.ComboSlot

/**
 * set display of loading...
 */
suspend inline fun showLoading(c: ComboSlot) {
    // This calls setLoading, while hideLoading and startCheckout call updateLoading.
    c.setLoading(true)
}
