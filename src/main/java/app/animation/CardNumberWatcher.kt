/*
 * Reformats the card number field on every edit. It removes input typed into a full field, finds
 * the brand from the digit prefix, and regroups the digits with spaces at that brand's breaks. It
 * then moves the cursor past any added or removed spaces. A brand change is pushed to the widget,
 * the CVC editor and the activity's mock card. A complete number is sent to the widget along with
 * any overflow; an incomplete one marks the field invalid.
 */
package app.animation

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.card.scan.CardActionHandler
import app.format.normalizeCardNumber
import card.brand.UnknownBrand
import app.animation.CardFieldId as AddressCards
import jp.alverex.androidapp.dalnenor.view.CreditCardNumberEditText

internal class CardNumberWatcher(
    private val numberEditText: CreditCardNumberEditText
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun afterTextChanged(s: Editable?) = Unit

    override fun onTextChanged(ch: CharSequence?, start: Int, before: Int, count: Int) {
        if (ch == null || numberEditText.formatting) {
            return
        }
        val isDelete = count == 0
        // Longest formatted number: all digits plus the separating spaces
        val totalSymbolLength: Int = numberEditText.brand.length +
                numberEditText.brand.spaceIndices.size
        var overflowedInput = ""
        // Text typed into an already full field is taken out again
        val (chars, charsAdded) = if (ch.length > totalSymbolLength && start < totalSymbolLength) {
            // For a 16-digit brand with 3 spaces the limit is 19. If a character typed at start 5
            // makes ch 20 long, that typed range is cut out again and charsAdded becomes 0.
            ch.replaceRange(start, start + count, "").toString() to 0
        } else {
            ch.toString() to count
        }
        // Only set this if we haven't reached maxLength
        if (numberEditText.brand == UnknownBrand.INSTANCE || start + charsAdded
                <= numberEditText.maxLength
        ) {
            // The first brand in brands whose prefixes match the start of the digits wins, so list
            // order decides overlapping prefixes; no match gives UnknownBrand.
            val digits = chars.normalizeCardNumber()
            val brand = numberEditText.brands.firstOrNull { candidate ->
                candidate.prefixes.any { digits.startsWith(it) }
            } ?: UnknownBrand.INSTANCE
            if (numberEditText.brand !== brand) {
                numberEditText.brand = brand
                val listener = numberEditText.listener
                if (listener != null) {
                    // The listener must be a CardWidgetHolder and its widget's action listener a
                    // CardActionHandler, or these casts throw; the CVC filter is replaced to cut
                    // input at the new brand's CVC length.
                    val widget = (listener as CardWidgetHolder).widget
                    widget.brand = brand
                    with(widget.cvcEditor) {
                        cvcLength = brand.cvcLength
                        filters = arrayOf(
                            InputFilter.LengthFilter(brand.cvcLength)
                        )
                    }
                    val actionListener = widget.actionListener
                    if (actionListener != null) {
                        val activity = (actionListener as CardActionHandler).activity
                        activity.brand = brand
                        activity.mockCardView.setBrand(brand)
                    }
                }
            }
        }

        val spaceIndices = numberEditText.brand.spaceIndices
        // Deleting the space at the cursor also removes the digit in front of it.
        val spacePlaceholder = spaceIndices.find {
            it.end == start
        }
        // A delete whose start equals a space's end removed only that space, so the character just
        // before it is removed as well.
        val newInputString = (if (spacePlaceholder != null && isDelete) {
            chars.removeRange(start - 1, start).toString()
        } else {
            chars
        }).normalizeCardNumber()

        // Split the digits into the brand's groups
        val groups = ArrayList<String>()
        // Each space's start is used as a digit count: with starts 4, 8, 12 and digits 123456789
        // the groups are 1234, 5678 and 9, and the loop stops once the digits run out.
        var groupEnd = 0
        for (i in spaceIndices.indices) {
            val groupStart = if (i == 0) 0 else spaceIndices[i - 1].start
            groupEnd = minOf(spaceIndices[i].start, newInputString.length)
            groups.add(newInputString.substring(groupStart, groupEnd))
            if (groupEnd == newInputString.length) {
                break
            }
        }
        // Digits after the last break form a final group capped at the brand length; digits past
        // that cap become overflowedInput, e.g. 18 digits for a 16-digit brand leave 2.
        if (groupEnd < newInputString.length) {
            groups.add(
                newInputString.substring(
                    groupEnd,
                    minOf(newInputString.length, numberEditText.brand.length)
                )
            )
            if (newInputString.length > numberEditText.brand.length) {
                overflowedInput = newInputString.substring(numberEditText.brand.length)
            }
        }
        val numberString = groups.joinToString(" ")

        // Move the cursor by the spaces added or removed in front of it
        var newCursorPos = start + charsAdded
        val typedSpaces = chars.filterIndexed { index, c ->
            index < newCursorPos && c.isWhitespace()
        }.length
        // Example: typing 5 after 1234 gives start 4, chars 12345, cursor 5, no typed spaces and
        // one expected space (start 4 < 5), so the cursor moves to 6, after 1234 5.
        val digitsBeforeCursor = chars.substring(0, newCursorPos).normalizeCardNumber()
        val expectedSpaces = spaceIndices.count { it.start < digitsBeforeCursor.length }
        val spaceDifference = expectedSpaces - typedSpaces
        if (spaceDifference <= 0) {
            // When no spaces need adding, a delete right after a space (its end at start - 1)
            // still steps the cursor back over it.
            val spaceBeforeCursor = spaceIndices.find { it.end == start - 1 }
            if (spaceBeforeCursor != null && isDelete) {
                newCursorPos--
            }
        } else if (isDelete) {
            newCursorPos -= spaceDifference
        } else {
            newCursorPos += spaceDifference
        }
        val constrainedLength = maxOf(0, minOf(newCursorPos, numberString.length))

        if (numberString.length >= numberEditText.brand.length +
            numberEditText.brand.spaceIndices.size
        ) {
            if (charsAdded > 0) {
                val normalizedNumber = numberString.normalizeCardNumber()
                (numberEditText.listener as CardWidgetHolder?)
                    ?.widget?.updateCardNumber(normalizedNumber, overflowedInput)
                // Only notify cursor move listener if the modification was below max length
                if (start < numberEditText.brand.length +
                    numberEditText.brand.spaceIndices.size
                ) {
                    (numberEditText.listener as CardWidgetHolder?)?.let {
                        val newCursor = normalizedNumber.length
                        it.widget.actionListener?.onFieldChanged(AddressCards.CARD_NUMBER, newCursor)
                    }
                }
            }
        } else {
            numberEditText.error = null
            (numberEditText.listener as CardWidgetHolder?)
                ?.widget?.markInvalid(AddressCards.CARD_NUMBER)

            // The reported cursor subtracts the spaces ending before the selection, so it counts
            // digits only.
            val previousSpacesCount = numberEditText.brand.spaceIndices.count {
                it.end < constrainedLength
            }
            (numberEditText.listener as CardWidgetHolder?)?.let {
                val newCursor = constrainedLength - previousSpacesCount
                it.widget.actionListener?.onFieldChanged(AddressCards.CARD_NUMBER, newCursor)
            }
        }
        // setText calls onTextChanged again, and the formatting flag makes that nested call return
        // at once; clearing the flag afterwards lets the next user edit through.
        numberEditText.formatting = true
        numberEditText.setText(numberString)
        numberEditText.setSelection(constrainedLength)
        numberEditText.formatting = false
    }
}
