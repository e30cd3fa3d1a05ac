package card.bin

/**
 * Checks a card number given as digits only.
 */
fun interface BinValidator {
    fun validate(digits: String): Boolean
}

/**
 * How a BIN row checks its numbers.
 */
enum class Policy {
    /** Luhn (mod 10) check digit. */
    Default,
}

object RuleFactory {

    private val luhn = BinValidator { digits ->
        // From the rightmost digit every second digit is doubled; results over 9 lose 9.
        if (digits.isEmpty() || !digits.all { it.isDigit() }) return@BinValidator false
        var total = 0
        var double = false
        for (i in digits.length - 1 downTo 0) {
            var d = digits[i] - '0'
            if (double) {
                d *= 2
                if (d > 9) d -= 9
            }
            total += d
            double = !double
        }
        total % 10 == 0
    }

    fun validatorFor(policy: Policy): BinValidator = when (policy) {
        Policy.Default -> luhn
    }
}
