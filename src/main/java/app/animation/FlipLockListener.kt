package app.animation

import android.animation.Animator

import jp.alverex.androidapp.dalnenor.view.MockCreditCardView

/**
 * Animation listener to set the flip lock of [MockCreditCardView] after the animation.
 *
 * @property card [MockCreditCardView] to listen to.
 */
internal class FlipLockListener(private val card: MockCreditCardView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    /**
     * Listener function to lock flip.
     *
     * @param animator The finished animation.
     */
    override fun onAnimationEnd(animator: Animator) {
        // Sets the lock only once the animation ends, so the card stays unlocked while it runs. A
        // cancel also ends here.
        card.flipLocked = true
    }
}
