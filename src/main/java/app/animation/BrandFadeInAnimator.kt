package app.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator

import jp.alverex.androidapp.dalnenor.view.MockCreditCardView

/**
 * Creates fade in animator set for brand views of [MockCreditCardView]. Makes the brand icon and its background visible.
 *
 * @property card [MockCreditCardView] to animate.
 */
internal class BrandFadeInAnimator(private val card: MockCreditCardView) : () -> AnimatorSet {

    /**
     * Creates [AnimatorSet] to animate brand views.
     *
     * @return Animator set to animate brand views.
     */
    override fun invoke(): AnimatorSet {
        val iconAnimator = ObjectAnimator.ofFloat(
            card.brandIconView,
            "alpha",
            0f,
            1f
        )
        val bgAnimator = ObjectAnimator.ofFloat(
            card.brandBgView,
            "alpha",
            0f,
            1f
        )
        val setAnimation = AnimatorSet()
        // Duration and interpolator set on the set apply to both children, overriding their own.
        setAnimation.duration = card.animationDuration
        setAnimation.play(iconAnimator).with(bgAnimator)
        setAnimation.interpolator = DecelerateInterpolator()
        // Shows the views at the start, since BrandViewsHideListener left them INVISIBLE. Alpha
        // begins at 0, so nothing flashes.
        setAnimation.addListener(BrandViewsShowListener(card))
        return setAnimation
    }
}
