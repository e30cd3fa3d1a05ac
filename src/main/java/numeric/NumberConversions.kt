package numeric

/**
 * A float size as a whole number, the fraction dropped (14.6f gives 14).
 */
fun floatToInt(value: Float): Int = value.toInt()
