package app.animation

import android.text.Editable
import android.text.TextWatcher

import jp.alverex.androidapp.dalnenor.view.CreditCardCvcEditText

/**
 * [TextWatcher] to listen to text changes in [CreditCardCvcEditText].
 *
 * @property cvcEditText [CreditCardCvcEditText] to listen to.
 */
internal class CvcTextWatcher(private val cvcEditText: CreditCardCvcEditText) : TextWatcher {

    /**
     * Function to be called before a change occurs. Empty because it won't be used.
     *
     * @param charSequence Not used.
     * @param i Not used.
     * @param i1 Not used.
     * @param i2 Not used.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    /**
     * Function to be called when a change occurs. Empty as well.
     *
     * @param charSequence Not used.
     * @param i Not used.
     * @param i1 Not used.
     * @param i2 Not used.
     */
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    /**
     * Function to be called after a change occurs. Marks [CardFieldId.CVC] as active and reports the input,
     * or moves focus to the expiration date editor when the text is cleared.
     *
     * @param editable Used to get the new text.
     */
    override fun afterTextChanged(editable: Editable?) {
        //  Check if editable is not null and not empty.
        if (editable != null && editable.isNotEmpty()) {
            //  Notify that we interact with cvc view.
            cvcEditText.editorCallback?.setActiveField(CardFieldId.CVC)
            //  Check if text is long enough.
            if (editable.length >= cvcEditText.cvcLength) {
                //  Notify that cvc is input.
                cvcEditText.editorCallback?.hideCvcKeyboard(editable.toString())
            }
            //  Notify that input size is changed.
            cvcEditText.editorCallback?.setFieldLength(CardFieldId.CVC, editable.length)
            //  Reset the suppression flag.
            cvcEditText.suppressFocusChange = false
            // Returning skips the empty-text path. The length is reported on every non-empty edit,
            // even past cvcLength. Focus moves back only when the text is empty or null and
            // suppressFocusChange is false. Both paths clear the flag, so it suppresses at most
            // one change. A null editorCallback turns each notification into a no-op.
            return
        }
        //  Unless suppressed, move focus back.
        if (!cvcEditText.suppressFocusChange) {
            //  Focus the expiration date editor.
            cvcEditText.editorCallback?.focusExpirationDate()
        }
        //  Reset the suppression flag.
        cvcEditText.suppressFocusChange = false
    }
}
