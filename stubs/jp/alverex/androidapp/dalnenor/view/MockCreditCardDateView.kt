// Stand-in for the Dalnenor payment SDK's expiry-date row on the card picture (the SDK is not
// served): four digit dots (MM YY) around a separator, sized from the row's width on its first
// layout (CardNumberLayoutListener).
package jp.alverex.androidapp.dalnenor.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import app.animation.CardNumberLayoutListener

class MockCreditCardDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val digitViews: List<ImageView> = List(4) { ImageView(context) }

    private val separatorView = ImageView(context)

    init {
        orientation = HORIZONTAL
        digitViews.forEachIndexed { i, digit ->
            if (i == 2) {
                addView(separatorView, LayoutParams(0, 0))
            }
            addView(digit, LayoutParams(0, 0))
        }
        addOnLayoutChangeListener(CardNumberLayoutListener(this, separatorView))
    }
}
