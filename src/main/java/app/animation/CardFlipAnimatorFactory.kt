package app.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator

import jp.alverex.androidapp.dalnenor.view.MockCreditCardView

/**
 * Creates card flip animator set for [MockCreditCardView]. Flips the card from its front to its back.
 *
 * @property card [MockCreditCardView] to animate.
 */
internal class CardFlipAnimatorFactory(private val card: MockCreditCardView) : () -> AnimatorSet {

    /**
     * Creates [AnimatorSet] to animate card front and back.
     *
     * @return Animator set to animate card front and back.
     */
    override fun invoke(): AnimatorSet {
        val fadeOutFront = ObjectAnimator.ofFloat(card.front, "alpha", 1f, 0f).apply {
            // Each fade takes half the duration while both rotations take all of it. With 400 ms,
            // the front fades over 0–200 and the back over 200–400.
            duration = card.animationDuration / 2
            addListener(CardFrontHideListener(card))
        }

        val rotateFront = ObjectAnimator.ofFloat(card.front, "rotationY", 0f, 180f).apply {
            duration = card.animationDuration
        }

        val fadeInBack = ObjectAnimator.ofFloat(card.back, "alpha", 0f, 1f).apply {
            duration = card.animationDuration / 2
            addListener(CardBackShowListener(card))
        }

        // The back starts at -180 so it turns to face front as the front turns away.
        val rotateBack = ObjectAnimator.ofFloat(card.back, "rotationY", -180f, 0f).apply {
            duration = card.animationDuration
        }

        return AnimatorSet().apply {
            play(rotateFront).with(fadeOutFront).with(rotateBack)
            // fadeInBack starts when fadeOutFront ends, at the midpoint. FlipUnlockListener clears
            // the lock once everything ends.
            play(fadeInBack).after(fadeOutFront)
            addListener(FlipUnlockListener(card))
        }
    }
}
