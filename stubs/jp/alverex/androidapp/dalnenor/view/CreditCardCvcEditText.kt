// Stand-in for the Dalnenor payment SDK's CVC field (the SDK is not served): a numeric field whose
// text changes go through the SDK's CvcTextWatcher to the editor callback.
package jp.alverex.androidapp.dalnenor.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.animation.CardEditorCallback
import app.animation.CvcTextWatcher

class CreditCardCvcEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /** Told when the CVC is typed, complete (hides the keyboard) or emptied. */
    var editorCallback: CardEditorCallback? = null

    /** The CVC length of the current brand. */
    var cvcLength = 3

    /** Set to clear the field without moving the focus back to the expiry date. */
    var suppressFocusChange = false

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(cvcLength))
        addTextChangedListener(CvcTextWatcher(this))
    }
}
