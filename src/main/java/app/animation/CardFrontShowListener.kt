package app.animation

import android.animation.Animator
import android.view.View

import jp.alverex.androidapp.dalnenor.view.MockCreditCardView

/**
 * Animation listener to show front view of [MockCreditCardView]. Shows front view of [card] before the animation.
 *
 * @property card [MockCreditCardView] to listen to.
 */
internal class CardFrontShowListener(private val card: MockCreditCardView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {}
    /**
     * Listener function to show front view of [card].
     *
     * @param animator The starting animation.
     */
    override fun onAnimationStart(animator: Animator) {
        // Shown at the start so the front is drawn while animating in, after CardFrontHideListener
        // may have left it INVISIBLE.
        card.front.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animator: Animator) {}
}
