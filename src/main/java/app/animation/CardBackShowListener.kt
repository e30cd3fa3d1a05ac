package app.animation

import android.animation.Animator
import android.view.View

import jp.alverex.androidapp.dalnenor.view.MockCreditCardView

/**
 * Animation listener to show back view of [MockCreditCardView]. Shows the back view of [card] before the animation.
 *
 * @property card [MockCreditCardView] to listen to.
 */
internal class CardBackShowListener(private val card: MockCreditCardView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {}

    /**
     * Listener function to show back view of [card].
     *
     * @param animator The starting animation.
     */
    override fun onAnimationStart(animator: Animator) {
        // Made visible when fadeInBack starts from alpha 0, so the back never appears at full
        // opacity before its fade.
        card.back.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animator: Animator) {}
}
