package checks

/**
 * A discount or promote rate that can be shown: a number above zero. Null, empty or unparsable
 * text, and zero, are not.
 */
fun String?.isAvailable(): Boolean {
    val value = this?.trim()?.toDoubleOrNull() ?: return false
    return value > 0
}
