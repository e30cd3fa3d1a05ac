package app.constants2

import app.checkout.model.CodeSettings
import payment.model.CodeInfo

/**
 * The checkout's settings (its payment methods) and the payment method info (names and images by
 * method or brand id) the payment method list shows; read under this object's lock.
 */
object CountryFinder {

    var settings: CodeSettings? = null

    var methodResources: Map<String, CodeInfo> = emptyMap()

    fun paymentMethodResources(): Map<String, CodeInfo> = synchronized(this) { methodResources }
}
