/*
 * Result of one expiry formatting pass: cursor shift, date text, overflow digits.
 */
package app.animation

class DateFormatResult(
    val cursorOffset: Int,
    val dateString: String,
    val overflowedInput: String
)
