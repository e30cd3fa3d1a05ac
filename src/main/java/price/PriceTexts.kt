package price

import app.advert.PriceFormatter

/**
 * Cents to the plain price text, without currency: 1200 gives "12", 1250 gives "12.5".
 */
fun Int.formatCents2PriceStr(): String = PriceFormatter.formatCentsInt(this)

/**
 * Price text to cents: "12.5" gives 1250; unparsable text gives 0.
 */
fun String.parsePrice2CentInt(): Int = PriceFormatter.parseCents(this)
