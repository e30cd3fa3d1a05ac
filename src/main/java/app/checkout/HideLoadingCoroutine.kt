package app.checkout

import app.checkout.paymentmethod.ComboSlot

/**
 * set no display of loading...
 */
suspend inline fun hideLoading(c: ComboSlot) {
    // Only the display changes here; the loading flag is left as it is.
    c.updateLoading(false)
}
