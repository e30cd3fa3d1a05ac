/*
 * Slides an item view up into place from 60 dp below when the adapter animates its entry.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation
import com.ixrotix.panda.android.lib.tool.ToolSize

class HomeGridTopicAnimation : BaseAnimation {

    override fun animators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationY",
            ToolSize.dp2px(60f).toFloat(),
            0f
        )
        animator.duration = 600L
        // A factor above 1 decelerates harder than the default curve, so most of the movement
        // happens early in the 600 ms.
        animator.interpolator = DecelerateInterpolator(1.3f)
        return arrayOf(animator)
    }

}
