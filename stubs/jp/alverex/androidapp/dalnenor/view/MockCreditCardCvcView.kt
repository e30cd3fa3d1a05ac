// Stand-in for the Dalnenor payment SDK's CVC row on the back of the card picture (the SDK is not
// served): one dot a CVC digit, sized from the row's width on its first layout (CvcLayoutListener).
package jp.alverex.androidapp.dalnenor.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import app.animation.CvcLayoutListener

class MockCreditCardCvcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Four dots, the longest CVC (American Express); a three-digit brand uses the first three. */
    val iconCount = 4

    val cvcIcons: List<ImageView> = List(iconCount) { ImageView(context) }

    init {
        orientation = HORIZONTAL
        cvcIcons.forEach { addView(it, LayoutParams(0, 0)) }
        addOnLayoutChangeListener(CvcLayoutListener(this))
    }
}
