package app.number

/**
 * True when the text holds no score: null, blank, or a number equal to zero ("0", "0.0").
 */
fun String?.isEmptyScore(): Boolean {
    if (this.isNullOrBlank()) {
        return true
    }
    val value = this.trim().toDoubleOrNull() ?: return false
    return value == 0.0
}

/**
 * True when both texts are the same, null matching null only.
 */
fun String?.isEqualText(other: String?): Boolean = this == other
