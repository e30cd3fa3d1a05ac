package app.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator

import jp.alverex.androidapp.dalnenor.view.MockCreditCardView

/**
 * Creates fade out animator set for brand views of [MockCreditCardView]. Makes the brand icon and its background transparent.
 *
 * @property card [MockCreditCardView] to animate.
 */
internal class BrandFadeOutAnimator(private val card: MockCreditCardView) : () -> AnimatorSet {

    /**
     * Creates [AnimatorSet] to animate brand views.
     *
     * @return Animator set to animate brand views.
     */
    override fun invoke(): AnimatorSet {
        val iconAnimator = ObjectAnimator.ofFloat(
            card.brandIconView,
            "alpha",
            1f,
            0f
        )
        val bgAnimator = ObjectAnimator.ofFloat(
            card.brandBgView,
            "alpha",
            1f,
            0f
        )
        val setAnimation = AnimatorSet()
        // The set's duration overrides the durations of both child animators.
        setAnimation.duration = card.animationDuration
        setAnimation.play(iconAnimator).with(bgAnimator)
        // The set's interpolator applies to both children.
        setAnimation.interpolator = DecelerateInterpolator()
        // Visibility is cleared only after alpha reaches 0. Alpha stays 0 afterwards, so a later
        // fade-in must start from 0.
        setAnimation.addListener(BrandViewsHideListener(card))
        return setAnimation
    }
}
