package card.bin

/**
 * Outcome of CardRule.MatchEvaluator.match: no number given, a rule without fields, both the last
 * four digits and the brand match, or anything else.
 */
enum class ActivityBindings {
    Empty,
    Unknown,
    Full,
    Mismatch,
}
