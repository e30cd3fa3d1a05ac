/*
 * Checks a card number against its issuer: an unknown issuer or a normalized length other than the
 * issuer's fails, and the remaining digits must pass the Luhn checksum.
 */
package card.brand

import app.dalnenor.theme.CardNumberFormatter
import card.brand.CardIssuer

abstract class CardNumberValidator {

    companion object {
        @JvmStatic
        fun isValid(numberString: String, cardIssuer: CardIssuer): Boolean {
            // Luhn checksum
            var total = 0
            var double = false
            if (cardIssuer is UnknownBrand) return false
            CardNumberFormatter.normalize(numberString).let { normalizedNumber ->
                if (cardIssuer.length != normalizedNumber.length) return false
                // Walks from the rightmost digit, doubling every second one; a doubled 8 becomes
                // 16 - 9 = 7, any non-digit fails, and the total must be a multiple of 10.
                for (i in normalizedNumber.length - 1 downTo 0) {
                    val number = normalizedNumber[i]
                    if (!Character.isDigit(number)) return false
                    var currentDigit = Character.getNumericValue(number)
                    if (double) {
                        currentDigit *= 2
                    }
                    if (currentDigit > 9) {
                        currentDigit -= 9
                    }
                    total += currentDigit
                    double = !double
                }
            }

            return total % 10 == 0
        }
    }
}
