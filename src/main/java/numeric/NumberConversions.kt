package numeric

import kotlin.math.roundToInt

/**
 * A float size as a whole number, rounded to the nearest (14.6f gives 15).
 */
fun floatToInt(value: Float): Int = value.roundToInt()
