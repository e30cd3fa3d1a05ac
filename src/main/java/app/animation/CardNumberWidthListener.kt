package app.animation

import android.view.View

import jp.alverex.androidapp.dalnenor.view.MockCreditCardNumberView

/**
 * [android.view.View.OnLayoutChangeListener] to lay out the number views again if the width of [numberView] changed.
 *
 * @property numberView [MockCreditCardNumberView] whose width is checked.
 */
internal class CardNumberWidthListener(private val numberView: MockCreditCardNumberView) : View.OnLayoutChangeListener {

    /**
     * Listener function to lay out the number views again if required.
     *
     * @param view [View] that was laid out.
     * @param left Left position after being laid out.
     * @param top Top position after being laid out.
     * @param right Right position after being laid out.
     * @param bottom Bottom position after being laid out.
     * @param oldLeft Left position before being laid out.
     * @param oldTop Top position before being laid out.
     * @param oldRight Right position before being laid out.
     * @param oldBottom Bottom position before being laid out.
     */
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        //  Remove listener.
        view.removeOnLayoutChangeListener(this)
        //  Check if the number view is resized.
        if (numberView.width != numberView.lastWidth) {
            //  Update the last width value.
            numberView.lastWidth = numberView.width
            //  Lay out number views again.
            numberView.relayout(false)
        }
    }
}
