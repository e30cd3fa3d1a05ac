/*
 * Builds a grow-in animation for a view: two ObjectAnimators take scaleX and scaleY from the given
 * factor up to 1 over 300 ms, slowing as they finish.
 */
package app.animation2

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleAnimationProvider(private val scale: Float = 0.5f) : ViewAnimationProvider {
    override fun createAnimators(view: View): Array<Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(view, "scaleX", scale, 1f).apply {
                duration = 300L
                interpolator = DecelerateInterpolator()
            },
            ObjectAnimator.ofFloat(view, "scaleY", scale, 1f).apply {
                duration = 300L
                interpolator = DecelerateInterpolator()
            }
        )
    }

    companion object
}
