package app.animation

/**
 * A card's expiry month (1-12) and two-digit year; a month out of range throws, so a typed
 * "13/25" gives no date.
 */
data class ExpiryDate(val month: Int, val year: Int) {
    init {
        require(month in 1..12) { "month $month" }
    }
}
