/*
 * Rewrites the expiry field as month, slash, year on each edit. It cuts the input to six
 * characters, strips the slash and pads an invalid month lead with 0. The slash goes back after
 * two characters, giving a DateFormatResult. An empty result moves focus to the card number, and a
 * five-character result is parsed and sent to the widget. Anything else marks the field invalid.
 * The cursor is reported without the slash, and the text is set under isUpdating.
 */
package app.animation

import android.text.Editable
import android.text.TextWatcher
import jp.alverex.androidapp.dalnenor.view.ExpiryDateEditText

internal class ExpiryDateWatcher(
    private val expiryEditText: ExpiryDateEditText
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun afterTextChanged(s: Editable?) = Unit

    override fun onTextChanged(ch: CharSequence?, start: Int, before: Int, count: Int) {
        if (ch == null) {
            return
        }
        // Ignore the text changed because this is a self-generated event.
        if (expiryEditText.isUpdating) {
            return
        }
        // Limit input length
        val strippedInput = when {
            // Six characters are kept so a digit past a full date can still reach the overflow:
            // 12/3456 becomes 12/345.
            ch.length > 5 -> ch.subSequence(0, 6)
            else -> ch
        }.toString()
        val isDelete = count == 0
        val formatting = when {
            strippedInput.isEmpty() -> DateFormatResult(0, strippedInput, "")
            else -> {
                // Cursor offsets are dictated by the / that appears between month and year
                val dateWithoutSlash: Pair<String, Int> = when {
                    strippedInput.length >= 3 -> {
                        // The offset of 1 takes back the position the slash held in start + count
                        // when it was present, or when deleting.
                        strippedInput.replace("/", "") to
                                if (strippedInput.contains("/") || isDelete) 1 else 0
                    }
                    else -> (strippedInput to 0)
                }
                val (strippedDate, cursorOffset) = dateWithoutSlash
                var newInputStringLength = 0
                val newInputStringBuilder = StringBuilder()
                val monthFirstDigit: Int = Character.getNumericValue(strippedDate.first())
                val monthSecondDigit: Int? = if (strippedDate.length >= 2) {
                    strippedDate.substring(0, 2).toInt()
                } else null
                // A month is accepted when its first digit is at most 1 and its two-digit value at
                // most 12, e.g. 0, 1, 09 or 12.
                if (monthFirstDigit <= 1 &&
                    (monthSecondDigit == null || monthSecondDigit <= 12)
                ) {
                    // Deleting the slash from 12/34 leaves 1234; the digit before the slash is
                    // dropped too, giving 134 and then 13/4.
                    if (isDelete && !strippedInput.contains("/") && strippedInput.length > 2) {
                        newInputStringBuilder.append(strippedDate.first())
                        newInputStringBuilder.append(
                            strippedDate.substring(2, minOf(
                                strippedDate.length,
                                expiryEditText.maxDigits
                            ))
                        )
                    } else {
                        newInputStringBuilder.append(
                            strippedDate.substring(
                                0,
                                minOf(
                                    strippedDate.length,
                                    expiryEditText.maxDigits
                                )
                            )
                        )
                    }
                    newInputStringLength = 0
                } else {
                    // Do operations that handle the user inputting something invalid such as 13 or
                    // a single 2 *or greater*.
                    newInputStringBuilder.append("0")
                    // Example: 2 becomes 02 and 13 becomes 013, shown as 01/3; one fewer input
                    // digit is kept to leave room for the 0.
                    newInputStringBuilder.append(
                        strippedDate.substring(
                            0,
                            minOf(
                                strippedDate.length,
                                expiryEditText.maxDigits - 1
                            )
                        )
                    )
                    // Added a 0 to the front, so increment the place of the cursor.
                    newInputStringLength += 1
                }
                // This block inserts the /
                when {
                    // newInputStringLength counts characters added before the cursor, the padding
                    // 0 and this slash, and cursorOffset is subtracted from it.
                    newInputStringBuilder.length > 2 -> {
                        newInputStringLength += 1
                        newInputStringBuilder.insert(2, "/")
                    }
                }
                // As it is possible to overflow the maxLength limit by pasting (such as pasting
                // 05231 into the field. Sub-stringing at where we will split the string.
                val overflowed = when {
                    strippedDate.length > expiryEditText.maxDigits -> {
                        strippedDate
                            .substring(expiryEditText.maxDigits)
                    }
                    else -> ""
                }
                DateFormatResult(
                    newInputStringLength - cursorOffset,
                    newInputStringBuilder.toString(),
                    overflowed
                )
            }
        }
        // Example: typing 3 after 12 (start 2, count 1) gives 12/3 with a shift of 1, so the
        // cursor lands at 4, after the 3; the value is clamped to the text.
        val newCursorPosition = minOf(
            maxOf(0, start + count + formatting.cursorOffset),
            formatting.dateString.length
        )
        when (formatting.dateString.length) {
            0 -> {
                // suppressNumberFocus lets a caller empty the field once without focus jumping; it
                // is cleared at the end of every pass.
                if (!expiryEditText.suppressNumberFocus) {
                    // Empty date: move focus back to the card number
                    (expiryEditText.listener as CardWidgetBinder?)
                        ?.let { it.widget.numberEditor.requestFocus() }
                }
            }
            5 -> {
                val dates = formatting.dateString.split("/")
                val monthValid = if (dates.size == 2) {
                    try {
                        // Any exception from toInt or ExpiryDate leaves the widget's expiry
                        // unchanged.
                        ExpiryDate(dates.first().toInt(), dates.last().toInt())
                    } catch (e: Exception) {
                        null
                    }
                } else null
                monthValid?.let { expiry ->
                    (expiryEditText.listener as CardWidgetBinder?)?.let {
                        it.widget.updateExpiry(
                            expiry.month,
                            expiry.year,
                            formatting.overflowedInput
                        )
                    }
                }
            }
        }
        // Mark the date as invalid because anything but 5 chars is a partially complete
        // month/year.
        if (formatting.dateString.length != 5) {
            expiryEditText.error = null
            (expiryEditText.listener as CardWidgetBinder?)
                ?.widget?.markInvalid(CardFieldId.EXPIRY_DATE)
        }
        // Cursor position reported without the slash
        val fieldCode = when {
            // Positions up to 2 are before the slash and reported as is, and later ones drop 1 for
            // the slash. An edit at or past 5 that leaves a result at least 5 long but no longer
            // than start reports -1.
            newCursorPosition <= 2 -> newCursorPosition
            start >= 5 -> when {
                5 <= formatting.dateString.length &&
                        formatting.dateString.length <= start -> -1
                else -> newCursorPosition - 1
            }
            else -> newCursorPosition - 1
        }
        (expiryEditText.listener as CardWidgetBinder?)?.let {
            it.widget.actionListener?.onFieldChanged(CardFieldId.EXPIRY_DATE, fieldCode)
        }
        // setText fires this watcher again, and isUpdating makes that call return early.
        expiryEditText.isUpdating = true
        expiryEditText.setText(formatting.dateString)
        expiryEditText.setSelection(newCursorPosition)
        expiryEditText.isUpdating = false
        expiryEditText.suppressNumberFocus = false
    }
}
