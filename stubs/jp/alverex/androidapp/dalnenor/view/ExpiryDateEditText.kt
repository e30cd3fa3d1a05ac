// Stand-in for the Dalnenor payment SDK's expiry-date field (the SDK is not served): MM/YY typed
// as digits and formatted by the SDK's ExpiryDateWatcher, which reports to the editor widget.
package jp.alverex.androidapp.dalnenor.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.animation.CardWidgetMarker
import app.animation.ExpiryDateWatcher

class ExpiryDateEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /** The editor widget this field reports to (a CardWidgetBinder). */
    var listener: CardWidgetMarker? = null

    /** Digits of a date: MMYY. */
    val maxDigits = 4

    /** Set while the watcher writes the formatted text back. */
    var isUpdating = false

    /** Set to clear the field without moving the focus back to the card number. */
    var suppressNumberFocus = false

    init {
        inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
        addTextChangedListener(ExpiryDateWatcher(this))
    }
}
