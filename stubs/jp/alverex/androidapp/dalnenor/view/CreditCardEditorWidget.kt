// Stand-in for the Dalnenor payment SDK's card form (the SDK is not served): the number, expiry
// date and CVC fields, wired to the SDK's watchers in app.animation. A complete number moves the
// focus to the expiry date, a complete date to the CVC, and a complete CVC hides the keyboard. It
// only collects input: nothing is sent and no payment is made.
package jp.alverex.androidapp.dalnenor.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import app.animation.CardFieldId
import app.animation.CardWidgetBinder
import app.animation.CvcKeyboardHider
import card.brand.CardIssuer
import card.brand.UnknownBrand

class CreditCardEditorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val numberEditor = EditText(context)

    val expirationDateEditor = ExpiryDateEditText(context)

    val cvcEditor = CreditCardCvcEditText(context)

    var brand: CardIssuer = UnknownBrand.INSTANCE

    var actionListener: CardActionListener? = null

    private val completed = mutableSetOf<CardFieldId>()

    /** The fields whose input is complete; a field leaves the set when it is marked invalid. */
    val completeFields: Set<CardFieldId> get() = completed

    init {
        orientation = VERTICAL
        numberEditor.inputType = InputType.TYPE_CLASS_NUMBER
        expirationDateEditor.listener = CardWidgetBinder(this)
        cvcEditor.editorCallback = CvcKeyboardHider(this)
        addView(numberEditor, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(expirationDateEditor, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(cvcEditor, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** The number is complete: the focus moves to the expiry date, which gets the digits typed past the end. */
    fun updateCardNumber(number: String, overflowedInput: String) {
        completed.add(CardFieldId.CARD_NUMBER)
        moveFocus(expirationDateEditor, overflowedInput)
    }

    /** The date is complete: the focus moves to the CVC, which gets the digits typed past the end. */
    fun updateExpiry(month: Int, year: Int, overflowedInput: String) {
        completed.add(CardFieldId.EXPIRY_DATE)
        moveFocus(cvcEditor, overflowedInput)
    }

    fun markInvalid(field: CardFieldId) {
        completed.remove(field)
    }

    private fun moveFocus(next: EditText, overflowedInput: String) {
        next.requestFocus()
        if (overflowedInput.isNotEmpty()) {
            next.setText(overflowedInput)
            next.setSelection(next.text.length)
        }
    }
}
