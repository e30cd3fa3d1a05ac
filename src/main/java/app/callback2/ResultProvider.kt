/*
 * Declares the single callback that returns an optional DrawableSource for a slot, position, text
 * and request.
 */
package app.callback2

import drawable.CheckoutTextKt
import drawable.ComboContentHelpersKt
import drawable.DrawableSource
import request.ResultRequest

interface ResultProvider {
    fun provide(
        slot: ComboContentHelpersKt,
        position: Int,
        text: CheckoutTextKt,
        request: ResultRequest
    ): DrawableSource?
}
