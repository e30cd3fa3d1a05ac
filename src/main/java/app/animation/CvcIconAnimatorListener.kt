/*
 * When an animation ends, slides the CVC icon at index back to translationY 0 over 100 ms; index
 * must lie within cvcIcons.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import jp.alverex.androidapp.dalnenor.view.MockCreditCardCvcView

internal class CvcIconAnimatorListener(
    private val mockCvcView: MockCreditCardCvcView,
    private val index: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        mockCvcView.cvcIcons[index].animate()
            .setDuration(100L)
            .translationY(0f)
            .start()
    }
}
