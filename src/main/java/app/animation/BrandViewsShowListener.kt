package app.animation

import android.animation.Animator
import android.view.View

import jp.alverex.androidapp.dalnenor.view.MockCreditCardView

/**
 * Animation listener to show brand views of [MockCreditCardView]. Shows brand views of [card] before the animation.
 *
 * @property card [MockCreditCardView] to listen to.
 */
internal class BrandViewsShowListener(private val card: MockCreditCardView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {}

    /**
     * Listener function to show brand views of [card].
     *
     * @param animator The starting animation.
     */
    override fun onAnimationStart(animator: Animator) {
        // Made visible at the start, while alpha is still 0, so the fade-in shows. backBrandBgView
        // is not faded and appears at once.
        card.brandIconView.visibility = View.VISIBLE
        card.brandBgView.visibility = View.VISIBLE
        card.backBrandBgView.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animator: Animator) {}

}
