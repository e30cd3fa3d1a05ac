package app.animation

import android.animation.Animator
import android.view.View

import jp.alverex.androidapp.dalnenor.view.MockCreditCardView

/**
 * Animation listener to hide back view of [MockCreditCardView]. Hides the back view of [card] after the animation.
 *
 * @property card [MockCreditCardView] to listen to.
 */
internal class CardBackHideListener(private val card: MockCreditCardView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}

    /**
     * Listener function to hide back view of [card].
     *
     * @param animator The finished animation.
     */
    override fun onAnimationEnd(animator: Animator) {
        // INVISIBLE keeps the back's layout space. Also reached after a cancel, as Android calls
        // onAnimationEnd after onAnimationCancel.
        card.back.visibility = View.INVISIBLE
    }

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}
}
