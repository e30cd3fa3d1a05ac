/*
 * Flies a copy of a tapped item's image into a target view along an arc. A temporary ImageView is
 * placed over the start view inside a host ViewGroup, moved by a ValueAnimator that yields PointF
 * offsets, faded out in parallel, then removed. The position math compares the window coordinates
 * of the start view, end view and host, so all three must be laid out before addToCart is called.
 */
package com.zalnonex.app.pandah4a.widget.goods

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

class AddAnimHelper {

    /**
     * 添加到购物车的抛物线动画实现
     *
     * @param startView 点击的View，起始位置
     * @param startDrawable 开始View 展示的图片
     * @param endView 目标View，终点位置
     * @param viewGroup 动画添加的ViewGroup，动画最后移除
     * @param speed 动画时长系数，时长为 speed * 200 毫秒
     */
    fun addToCart(startView: View, startDrawable: Drawable?, endView: ImageView, viewGroup: ViewGroup, speed: Int) {
        val animView = ImageView(viewGroup.context)
        animView.setImageDrawable(startDrawable)
        // The margins place the temporary view over startView, so translation offsets measured
        // from startView's position land it on endView.
        val layoutParams = createAnimViewParams(startView, viewGroup)
        viewGroup.addView(animView, layoutParams)

        //创建位移动画
        val translateAnim = createTranslationAnim(startView, endView, speed)
        translateAnim.addUpdateListener {
            val pointF = it.animatedValue as PointF
            animView.translationX = pointF.x
            animView.translationY = pointF.y
        }
        translateAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The removal is posted so that the view hierarchy changes after the animator's
                // end callback returns, not during it.
                viewGroup.post { viewGroup.removeView(animView) }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        //设置透明度改变动画
        val anim = ObjectAnimator.ofFloat(animView, "alpha", 1f, 0f)
        //组合动画
        val animatorSet = AnimatorSet()
        animatorSet.play(translateAnim).with(anim)
        // The set's duration overrides the durations of the individual animators. speed is also
        // the time unit in the arc math, so it must be nonzero.
        animatorSet.duration = speed * 200L
        animatorSet.start()
    }

    /**
     * 非线性位移动画
     * 直线加一个Y轴方向的抛物线运动
     *
     * @param startView  开始的View
     * @param endView    结束的View
     */
    private fun createTranslationAnim(startView: View, endView: ImageView, trans: Int): ValueAnimator {
        val startPos = IntArray(2)
        startView.getLocationInWindow(startPos)
        val endPos = IntArray(2)
        endView.getLocationInWindow(endPos)
        // The horizontal offset aligns the centers of both views, while y compares top edges only.
        val x = endPos[0] - startPos[0] + endView.width / 2 - startView.width / 2
        val xSpeed = x / trans
        val y = endPos[1] - startPos[1]
        // y轴方向上的加速度
        val a = (Math.abs(x) + y) / trans / trans * 2
        return ValueAnimator.ofObject(
            TypeEvaluator<PointF> { fraction, _, _ ->
                val tx = xSpeed * fraction * trans
                val ty = a * fraction * trans * fraction * trans / 2 - Math.abs(x) * fraction
                PointF(tx, ty)
            },
            PointF(0f, 0f)
        ).apply {
            duration = trans * 200L
        }
    }

    /**
     * 创建动画View的布局属性
     *
     * @param startView 开始View
     * @param viewGroup 承载动画View的父布局
     * @return 创建的动画View的布局属性
     */
    private fun createAnimViewParams(startView: View, viewGroup: ViewGroup): ViewGroup.LayoutParams {
        val groupPos = IntArray(2)
        viewGroup.getLocationInWindow(groupPos)
        val startViewPos = IntArray(2)
        startView.getLocationInWindow(startViewPos)
        return when (viewGroup) {
            is RelativeLayout -> {
                RelativeLayout.LayoutParams(startView.width, startView.height).apply {
                    leftMargin = startViewPos[0] - groupPos[0] - viewGroup.paddingLeft
                    topMargin = startViewPos[1] - groupPos[1] - viewGroup.paddingTop
                }
            }
            is FrameLayout -> {
                FrameLayout.LayoutParams(startView.width, startView.height).apply {
                    leftMargin = startViewPos[0] - groupPos[0] - viewGroup.paddingLeft
                    topMargin = startViewPos[1] - groupPos[1] - viewGroup.paddingTop
                }
            }
            else -> {
                ViewGroup.LayoutParams(startView.width, startView.height)
            }
        }
    }

}
