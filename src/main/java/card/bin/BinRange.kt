package card.bin

/**
 * One row of the BIN table: six-digit prefixes in [range] belong to [brand], whose numbers have
 * one of [lengths] digits and a CVC of one of [cvcLengths] digits; [validator] checks a whole
 * number.
 */
data class BinRange(
    val range: IntRange,
    val brand: CardBrand,
    val lengths: List<Int>,
    val cvcLengths: List<Int>,
    val validator: BinValidator,
)
