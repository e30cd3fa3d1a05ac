package card.bin

/**
 * Card brands of the BIN table in BinLookup; UnknownBrand when no range matches. brandByName
 * compares [name] case-insensitively.
 */
enum class CardBrand {
    PlainBrand,
    ExtendedBrand,
    PrepaidBrand,
    RegionalBrand,
    DomesticBrand,
    SecondaryBrand,
    SpecialBrand,
    UnknownBrand,
}
