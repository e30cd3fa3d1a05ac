// Stand-in for the Dalnenor payment SDK's card-form listener (the SDK is not served).
package jp.alverex.androidapp.dalnenor.view

import app.animation.CardFieldId

/** Told where the cursor is, counted in digits, each time a card field's text changes. */
interface CardActionListener {
    fun onFieldChanged(field: CardFieldId, cursor: Int)
}
