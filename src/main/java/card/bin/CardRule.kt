/*
 * Scores a card number against a rule's optional last four digits and brand, producing an
 * ActivityBindings outcome.
 */
package card.bin

interface CardRule {
    val lastFour: String?

    val brand: CardBrand?

    object MatchEvaluator {
        // Full needs both fields set and matching, so a rule with only lastFour "1111" gives
        // Mismatch for 4111111111111111 even though the last four agree. The last four are taken
        // from the raw pan, whereas brandOf strips non-digits first.
        fun match(rule: CardRule, pan: String?): ActivityBindings {

            if (pan == null || pan.isEmpty()) {
                return ActivityBindings.Empty
            }

            val noValidation = rule.lastFour == null && rule.brand == null
            if (noValidation) {
                return ActivityBindings.Unknown
            }

            val ruleLastFour: String? = rule.lastFour
            val ruleBrand: CardBrand? = rule.brand

            val hasLastFourRule = ruleLastFour != null
            val hasBrandRule = ruleBrand != null

            val lastFourMatches = hasLastFourRule && pan.lastFour() == ruleLastFour
            val isBrandMatch = hasBrandRule && brandOf(pan) == ruleBrand

            return when {
                lastFourMatches && isBrandMatch -> ActivityBindings.Full

                else -> ActivityBindings.Mismatch
            }
        }
    }
}
