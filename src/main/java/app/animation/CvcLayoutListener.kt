/*
 * Sizes the mock CVC view and its icons once the first layout gives the view a width. Each icon is
 * a square 3% of that width, and the view is three icons tall. Every icon after the first gets a
 * left margin of half an icon.
 */
package app.animation

import android.view.View
import android.widget.LinearLayout
import jp.alverex.androidapp.dalnenor.view.MockCreditCardCvcView

internal class CvcLayoutListener(
    private val mockCvcView: MockCreditCardCvcView
) : View.OnLayoutChangeListener {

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
        // Removed first so that the resizing below, which requests another layout, runs only once.
        view.removeOnLayoutChangeListener(this)
        // Example: a 400 px wide view gives 12 px icons, a 6 px margin and a 36 px tall view.
        val iconSize = (mockCvcView.width * 0.03).toInt()
        val margin = iconSize / 2
        mockCvcView.layoutParams.apply {
            height = 3 * iconSize
        }.run {
            mockCvcView.layoutParams = this
        }
        (0 until mockCvcView.iconCount).forEach {
            (mockCvcView.cvcIcons[it].layoutParams as LinearLayout.LayoutParams).apply {
                width = iconSize
                height = iconSize
                if (it > 0) {
                    leftMargin = margin
                }
            }.run {
                mockCvcView.cvcIcons[it].layoutParams = this
            }
        }
    }
}
