/*
 * Slides a floating view aside and back using Handler messages and TranslateAnimation. hideView
 * sends MSG_HIDE at once, and showView sends MSG_SHOW after DELAY_TIME. Each one first drops any
 * pending messages, so only the latest request runs. handleMessage starts an animation only when
 * none is running and the view's translationX is not already at the target side.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.floats

import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.ixrotix.panda.android.lib.tool.ToolMath
import com.ixrotix.panda.android.lib.tool.ToolSize

/**
 * 悬浮按钮滑动效果.
 */
class FloatAdvertViewHandler(private val view: View) : Handler() {

    companion object {
        const val MSG_HIDE = 1
        const val MSG_SHOW = 2
        const val DELAY_TIME = 1000L
        const val ANIM_DURATION = 500L
    }

    /**
     * Computed once, on first use. For a view 100px wide where 12dp equals 36px, it is 50 + 36 =
     * 86px.
     */
    private val translateWidth by lazy { (view.width / 2).toFloat() + ToolSize.dp2px(12f) }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_HIDE -> {
                if (ToolMath.lessThan(view.translationX, translateWidth) && view.animation == null) {
                    startAnim(false)
                }
            }
            MSG_SHOW -> {
                if (ToolMath.greatThan(view.translationX, 0.0) && view.animation == null) {
                    startAnim(true)
                }
            }
            else -> {
            }
        }
    }

    fun resetView() {
        // Drops any pending slide and snaps the view back with no animation.
        removeCallbacksAndMessages(null)
        view.translationX = 0f
    }

    fun showView() {
        removeCallbacksAndMessages(null)
        sendEmptyMessageDelayed(MSG_SHOW, DELAY_TIME)
    }

    fun hideView() {
        removeCallbacksAndMessages(null)
        sendEmptyMessage(MSG_HIDE)
    }

    private fun startAnim(show: Boolean) {
        // TranslateAnimation moves relative to the current translationX. Hiding goes from 0 to
        // +86px. Showing starts from an offset of 86px and moves by -86px, back to 0.
        val translateAnimation = TranslateAnimation(0f, if (show) -translateWidth else translateWidth, 0f, 0f)
            .apply {
                duration = ANIM_DURATION

                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) = Unit
                    override fun onAnimationEnd(animation: Animation?) {
                        view.apply {
                            clearAnimation()
                            // The animation does not move the view itself, so the end offset is
                            // written to translationX. clearAnimation makes view.animation null,
                            // which lets the next message start a new slide.
                            translationX = if (show) 0f else translateWidth
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) = Unit
                })
            }
        view.startAnimation(translateAnimation)
    }
}
