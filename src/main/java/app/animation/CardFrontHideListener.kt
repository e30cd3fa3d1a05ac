package app.animation

import android.animation.Animator
import android.view.View

import jp.alverex.androidapp.dalnenor.view.MockCreditCardView

/**
 * Animation listener to hide front view of [MockCreditCardView]. Hides the front view of [card] after the animation.
 *
 * @property card [MockCreditCardView] to listen to.
 */
internal class CardFrontHideListener(private val card: MockCreditCardView) : Animator.AnimatorListener {

    /**
     * Listener function to hide front view of [card].
     *
     * @param animator The finished animation.
     */
    override fun onAnimationEnd(animator: Animator) {
        // INVISIBLE keeps the front's layout space. A cancel also ends here, because Android calls
        // onAnimationEnd after onAnimationCancel.
        card.front.visibility = View.INVISIBLE
    }

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
