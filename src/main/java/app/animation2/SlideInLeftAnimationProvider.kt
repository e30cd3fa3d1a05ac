/*
 * Slides a view in from the left. One translationX animator moves it from a full root-view width
 * left of its laid-out spot back to 0 over 400 ms, with strong deceleration.
 */
package app.animation2

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

internal class SlideInLeftAnimationProvider : ViewAnimationProvider {
    override fun createAnimators(view: View): Array<Animator> {
        // The width is read when the animators are made; a root width of 1080 starts the view at
        // -1080, and a root not yet measured gives 0 and no visible slide.
        val slideDistance = view.rootView.width.toFloat()
        return arrayOf(
            ObjectAnimator.ofFloat(view, "translationX", -slideDistance, 0f).apply {
                duration = 400L
                interpolator = DecelerateInterpolator(1.8f)
            },
        )
    }
}
