// Stand-in for the Dalnenor payment SDK's card-number row on the card picture (the SDK is not
// served): one dot a digit, in groups of four, sized from the row's width each time it changes
// (CardNumberWidthListener).
package jp.alverex.androidapp.dalnenor.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import app.animation.CardNumberWidthListener

class MockCreditCardNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val digitViews: List<ImageView> = List(DIGITS) { ImageView(context) }

    /** The width the digits were last sized for. */
    var lastWidth = 0

    init {
        orientation = HORIZONTAL
        digitViews.forEach { addView(it, LayoutParams(0, 0)) }
        addOnLayoutChangeListener(CardNumberWidthListener(this))
    }

    /**
     * Sizes the digits for the current width: each digit 2.8% of it, half a digit between digits
     * and a whole digit between groups of four; with [listen] it sizes again on the next layout.
     */
    fun relayout(listen: Boolean) {
        val digitSize = (width * 0.028).toInt()
        digitViews.forEachIndexed { i, digit ->
            val params = digit.layoutParams as LayoutParams
            params.width = digitSize
            params.height = digitSize
            params.leftMargin = when {
                i == 0 -> 0
                i % 4 == 0 -> digitSize
                else -> digitSize / 2
            }
            digit.layoutParams = params
        }
        if (listen) {
            addOnLayoutChangeListener(CardNumberWidthListener(this))
        }
    }

    private companion object {
        const val DIGITS = 16
    }
}
