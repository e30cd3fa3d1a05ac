/*
 * Builds the animator that turns the mock card from its back face to its front face. Each call to
 * invoke creates a new AnimatorSet. In it, the back fades out and turns away while the front turns
 * into view, and the front's fade-in is chained to the end of the back's fade-out.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import jp.alverex.androidapp.dalnenor.view.MockCreditCardView

/**
 * Creates a new card flip [Animator] animation from the back of the card to the front.
 */
internal class CardFlipAnimation(
    private val mockView: MockCreditCardView
) : () -> Animator {

    override fun invoke(): Animator {
        val hideBackSide = ObjectAnimator.ofFloat(mockView.back, "alpha", 1f, 0f).apply {
            duration = mockView.animationDuration / 2
            addListener(CardBackHideListener(mockView))
        }
        val unrotateBack = ObjectAnimator.ofFloat(mockView.back, "rotationY", 0f, -180f)
            .apply {
                duration = mockView.animationDuration
            }
        val showFrontSide = ObjectAnimator.ofFloat(mockView.front, "alpha", 0f, 1f).apply {
            duration = mockView.animationDuration / 2
            addListener(CardFrontShowListener(mockView))
        }
        val rotateFront = ObjectAnimator.ofFloat(mockView.front, "rotationY", 180f, 0f).apply {
            duration = mockView.animationDuration
        }
        val animatorSet = AnimatorSet()
        animatorSet.play(unrotateBack).with(hideBackSide).with(rotateFront)
        // With a 400 ms duration, the back fades over 0–200 ms and the front fades in over 200–400
        // ms, while both rotations run the full 400 ms.
        animatorSet.play(showFrontSide).after(hideBackSide)
        animatorSet.addListener(FlipLockListener(mockView))
        return animatorSet
    }
}
