package com.zalnonex.app.pandah4a.ui.other.business

/**
 * Kotlin-side price text of the newer screens: the cent amounts of the beans shown in yuan through
 * BusinessPrice (trailing zeros dropped, "£" and 1250 give "£12.5").
 */
object PriceFormatUtil {

    /** The cent amount in yuan, without currency ("12.5" for 1250). */
    @JvmStatic
    fun parsePrice(price: Number): String = BusinessPrice.parsePrice(price.toDouble())

    /** The cent amount in yuan, without currency. */
    @JvmStatic
    fun formatPrice(price: Number): String = parsePrice(price)

    /** The cent amount in yuan with the currency symbol before it (the bare number when there is none). */
    @JvmStatic
    fun formatPrice(currency: String?, price: Number): String =
        BusinessPrice.parseMoneyWithCurrency(currency, price.toDouble())

    /** The cent amount in yuan with the currency symbol before it, as [formatPrice]. */
    @JvmStatic
    fun formatPriceWithCurrency(currency: String?, price: Number): String = formatPrice(currency, price)
}
