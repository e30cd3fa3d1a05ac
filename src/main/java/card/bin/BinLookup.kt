/*
 * Resolves a card number to a brand and an accept decision by matching its first six digits
 * against BIN ranges. Custom rules are searched ahead of the built-in table, and the first range
 * containing the prefix decides. Callers strip non-digits with digitsOnly before lookup, so dashes
 * or spaces in input do not affect matching.
 */
package card.bin

import androidx.annotation.CheckResult

import kotlin.ranges.IntRange

/**
 * Searched ahead of the built-in table in findRule and brandByName, so an entry here wins over any
 * overlapping built-in range.
 */
private var customRules: List<BinRange> = ArrayList()

/**
 * Expanded to [3, 4] as the fourth BinRange argument for the two PlainBrand entries, where the
 * other entries pass listOf(3).
 */
private val lengthRange: IntRange = 3..4

/**
 * Null gives an empty string; "4111-1111" gives "41111111".
 */
@CheckResult
fun digitsOnly(s: String?): String {
    if (s == null) {
        return ""
    }
    val stringRep: String = s.filter { it.isDigit() }
    return stringRep
}

/**
 * Short input is right-padded with zeros, so a partial number still forms a prefix: "4111" becomes
 * "411100".
 */
@CheckResult
fun bin6(pan: String): String {
    if (pan.length < 6) {
        val paddedNo = pan.padEnd(6, '0')
        return paddedNo
    }
    return pan.take(6)
}

/**
 * Counts digits after stripping, so "12-34" passes and "12345" fails.
 */
@CheckResult
fun hasFourDigits(s: String?): Boolean {
    val digitStr = digitsOnly(s)
    return digitStr.length == 4
}

/**
 * Input shorter than four characters is returned unchanged.
 */
@CheckResult
fun takeLastFour(pan: String): String {
    val shouldIgnore = pan.length < 4
    if (shouldIgnore) {
        return pan
    }
    return pan.takeLast(4)
}


/**
 * bin6 is parsed with toInt, so the argument must contain digits only, as brandOf and isAccepted
 * ensure. Because firstOrNull stops at the first hit, overlapping ranges are settled by list
 * order.
 */
@CheckResult
fun findRule(cardNumber: String): BinRange? {
    // Custom rules take precedence over the built-in table
    return (customRules + rules).firstOrNull { r ->
        bin6(cardNumber).toInt() in r.range
    }
}

/**
 * Order matters for overlaps: 6221260000000000 falls in both 622126..622925 and 620000..629999,
 * and the earlier entry makes it PrepaidBrand.
 */
private val rules: List<BinRange> = listOf(

    BinRange(340000..349999, CardBrand.PlainBrand, listOf(15), lengthRange.toList(), RuleFactory.validatorFor(Policy.Default)),
    BinRange(370000..379999, CardBrand.PlainBrand, listOf(15), lengthRange.toList(), RuleFactory.validatorFor(Policy.Default)),

    BinRange(300000..305999, CardBrand.ExtendedBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),
    BinRange(309500..309599, CardBrand.ExtendedBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),
    BinRange(360000..369999, CardBrand.ExtendedBrand, (14..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),
    BinRange(380000..399999, CardBrand.ExtendedBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),

    BinRange(601100..601199, CardBrand.PrepaidBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),
    BinRange(622126..622925, CardBrand.PrepaidBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),
    BinRange(624000..626999, CardBrand.PrepaidBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),
    BinRange(628200..628899, CardBrand.PrepaidBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),
    BinRange(640000..659999, CardBrand.PrepaidBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),

    BinRange(352800..358999, CardBrand.RegionalBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),

    BinRange(620000..629999, CardBrand.DomesticBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),
    BinRange(810000..819999, CardBrand.DomesticBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),

    BinRange(222100..272099, CardBrand.SecondaryBrand, (16..16).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),
    BinRange(510000..559999, CardBrand.SecondaryBrand, (16..16).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),

    BinRange(500000..509999, CardBrand.SecondaryBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),
    BinRange(560000..699999, CardBrand.SecondaryBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),

    BinRange(675900..675999, CardBrand.SecondaryBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),
    BinRange(676770..676770, CardBrand.SecondaryBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),
    BinRange(676774..676774, CardBrand.SecondaryBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),

    BinRange(400000..499999, CardBrand.SpecialBrand, (16..19).toList(), listOf(3), RuleFactory.validatorFor(Policy.Default)),
)

/**
 * With only the built-in table, null or empty input pads to 000000, which no range covers, so the
 * result is UnknownBrand.
 */
@CheckResult
fun brandOf(pan: String?): CardBrand {
    val digits: String = digitsOnly(pan)
    return findRule(digits)?.brand ?: CardBrand.UnknownBrand
}

/**
 * Case-insensitive and returns the brand of the first matching rule; a null name never equals a
 * lowercased brand name, so it yields null.
 */
fun brandByName(name: String?): CardBrand? {
    return (customRules + rules).firstOrNull { r -> r.brand.name.lowercase() == name?.lowercase() }?.brand
}

/**
 * No matching range means rejection; otherwise the matched rule's validator decides on the
 * stripped digits.
 */
@CheckResult
fun isAccepted(pan: String?): Boolean {
    val digits: String = digitsOnly(pan)

    val match = findRule(digits) ?: return false
    return match.validator.validate(digits)
}

@CheckResult
fun String.lastFour(): String = takeLastFour(this)
