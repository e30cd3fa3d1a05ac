package app.animation

import android.animation.Animator
import android.view.View

import jp.alverex.androidapp.dalnenor.view.MockCreditCardView

/**
 * Animation listener to hide brand views of [MockCreditCardView]. Hides brand views of [card] after the animation.
 *
 * @property card [MockCreditCardView] to listen to.
 */
internal class BrandViewsHideListener(private val card: MockCreditCardView) : Animator.AnimatorListener {

    /**
     * Listener function to hide brand views of [card].
     *
     * @param animator The finished animation.
     */
    override fun onAnimationEnd(animator: Animator) {
        // Hidden when the fade-out ends. BrandFadeOutAnimator does not fade backBrandBgView, so
        // that view disappears at once here rather than fading.
        card.brandIconView.visibility = View.INVISIBLE
        card.brandBgView.visibility = View.INVISIBLE
        card.backBrandBgView.visibility = View.INVISIBLE
    }

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
