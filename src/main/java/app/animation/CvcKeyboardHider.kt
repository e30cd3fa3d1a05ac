/*
 * Implements the editor callback by asking the system input method manager to close the soft
 * keyboard.
 */
package app.animation

import android.content.Context
import android.view.inputmethod.InputMethodManager
import jp.alverex.androidapp.dalnenor.view.CreditCardEditorWidget

internal class CvcKeyboardHider(
    private val editorWidget: CreditCardEditorWidget
) : CardEditorCallback {

    override fun hideCvcKeyboard(cvc: String) {
        val inputMethodManager = editorWidget.cvcEditor.context
            .getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        // The window token ties the request to the CVC editor's window; flags 0 adds no hide
        // conditions.
        inputMethodManager.hideSoftInputFromWindow(
            editorWidget.cvcEditor.windowToken, 0
        )
    }
}
