/*
 * Clears the behavior's animating flag when its snap animation ends or is cancelled, so the next
 * trigger can start a new run.
 */
package com.zalnonex.app.pandah4a.widget.behavior

import android.animation.Animator

class ResetAnimatorListener(private val behavior: ProductDetailAppbarBehavior) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        behavior.animating = false
    }

    override fun onAnimationCancel(animation: Animator) {
        behavior.animating = false
    }
}
