/*
 * Adapter item animation that slides each view up into its resting place.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.chad.library.adapter.base.animation.BaseAnimation
import com.ixrotix.panda.android.lib.tool.ToolSize

class HomeNoticeAnimation : BaseAnimation {

    override fun animators(view: View): Array<Animator> {
        val duration = 400L;

        // go up
        val objectAnimator = ObjectAnimator.ofFloat(view, "translationY", ToolSize.dp2px(40.0f).toFloat(), 0.0f);
        // Each view starts 40dp below and rises to 0 over 400 ms; factor 1.3 slows the end more
        // than the default 1.0.
        objectAnimator.duration = duration;
        objectAnimator.interpolator = DecelerateInterpolator(1.3f);
        return arrayOf(objectAnimator);
    }
}
