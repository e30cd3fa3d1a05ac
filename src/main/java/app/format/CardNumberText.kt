package app.format

import app.dalnenor.theme.CardNumberFormatter

/**
 * The card number without the spaces the card field shows between its digit groups.
 */
fun String.normalizeCardNumber(): String = CardNumberFormatter.normalize(this)
