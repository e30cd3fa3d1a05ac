package app.animation

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import jp.alverex.androidapp.dalnenor.view.MockCreditCardDateView

/**
 * [View.OnLayoutChangeListener] that sizes the digit views and the separator of [MockCreditCardDateView] from its width once it is laid out.
 *
 * @property dateView [MockCreditCardDateView] to resize.
 * @property separatorView Separator [ImageView] to resize.
 */
internal class CardNumberLayoutListener(
    private val dateView: MockCreditCardDateView,
    private val separatorView: ImageView
) : View.OnLayoutChangeListener {

    /**
     * Removes this listener and updates the layout params of [dateView], [separatorView] and the digit views.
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

        //  Measure values.
        val digitSize = (dateView.width * 0.028).toInt()
        // The listener is already removed, so this runs once per registration even though the new
        // params trigger another layout. Sizes truncate to whole pixels: a 1000 px wide view gives
        // digitSize 28, half 14 and margin 7. Widths below 36 px give 0.
        val digitSizeHalf = digitSize / 2
        val digitMargin = digitSizeHalf / 2

        //  Modify height of the date view.
        val dateViewParams = dateView.layoutParams
        // Three digits tall, e.g. 84 px for 28 px digits.
        dateViewParams.height = digitSize * 3
        dateView.layoutParams = dateViewParams

        //  Modify size and margin of separator.
        val separatorParams = separatorView.layoutParams as LinearLayout.LayoutParams
        separatorParams.width = digitSize
        separatorParams.height = digitSize
        separatorParams.leftMargin = digitMargin
        separatorView.layoutParams = separatorParams

        //  Four date digits.
        for (i in (0 until 4)) {
            //  Get digit view at i.
            val digitView = dateView.digitViews[i]
            //  Get digit params.
            val digitParams = digitView.layoutParams as LinearLayout.LayoutParams
            //  Modify size.
            digitParams.width = digitSize
            digitParams.height = digitSize
            //  Modify margin if needed.
            if (i > 0) {
                // Digits 1 and 3 get a half-digit gap. Digit 2 gets a quarter-digit gap, like the
                // separator. Digit 0 keeps its margin. digitViews must hold at least four views.
                if (i != 2) digitParams.leftMargin = digitSizeHalf else digitParams.leftMargin = digitMargin
            }
            //  Set params.
            digitView.layoutParams = digitParams
        }
    }
}
