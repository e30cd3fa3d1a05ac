package app.animation

import android.animation.Animator

import jp.alverex.androidapp.dalnenor.view.MockCreditCardView

/**
 * Animation listener to clear the flip lock of [MockCreditCardView] after the animation.
 *
 * @property card [MockCreditCardView] to listen to.
 */
internal class FlipUnlockListener(private val card: MockCreditCardView) : Animator.AnimatorListener {

    /**
     * Listener function to unlock flip.
     *
     * @param animator The finished animation.
     */
    override fun onAnimationEnd(animator: Animator) {
        // Cleared at the end. Android also reaches this after a cancel, so a cancelled flip never
        // leaves the card locked.
        card.flipLocked = false
    }

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
