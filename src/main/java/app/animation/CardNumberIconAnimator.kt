package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import jp.alverex.androidapp.dalnenor.view.MockCreditCardNumberView

/**
 * [android.animation.AnimatorListenerAdapter] to reset card number icon animation to the default location. Returns the animating card number icon to the initial position.
 *
 * @property numberView [MockCreditCardNumberView] to animate.
 * @property index Animating icon index, indicating which icon to animate.
 */
internal class CardNumberIconAnimator(
    private val numberView: MockCreditCardNumberView,
    private val index: Int
) : AnimatorListenerAdapter() {

    /**
     * Listener function to reset card number icon animation.
     *
     * @param animation The finished animation.
     */
    override fun onAnimationEnd(animation: Animator) {
        // Chains a 100 ms return to translationY 0 after the first motion ends, even if it was
        // cancelled. index must be within digitViews.
        numberView.digitViews[index].animate()
            .setDuration(100L)
            .translationY(0f)
            .start()
    }
}
