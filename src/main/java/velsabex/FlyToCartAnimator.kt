/*
 * Plays an add-to-cart effect. A temporary ImageView showing the drawable is placed over startView
 * inside viewGroup, moved along a curve toward endView while fading out, and removed once movement
 * ends. All positions come from window coordinates captured when flyToCart is called.
 */
package velsabex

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
import kotlin.math.abs

/**
 * 简介：加入购物车 动画
 */
internal class FlyToCartAnimator {

    /**
     * duration is both a time scale and a divisor. Each animator runs duration × 200 ms, so 5
     * gives 1000 ms, and the path math divides by it, so it must not be zero.
     */
    fun flyToCart(startView: View, drawable: Drawable?, endView: ImageView, viewGroup: ViewGroup, duration: Int) {
        val animView = ImageView(viewGroup.context).apply {
            setImageDrawable(drawable)
        }
        viewGroup.addView(animView, buildLayoutParams(startView, viewGroup))

        //计算中间动画的插值坐标，目标点坐标-起始点坐标
        val valueAnimator = createFlyAnimator(startView, endView, duration)
        valueAnimator.addUpdateListener { animation ->
            //根据当前动画的进度（0-1），计算动画的x，y坐标
            val point = animation.animatedValue as PointF
            //赋值给对象
            animView.translationX = point.x
            animView.translationY = point.y
        }

        //把移动的图片imageView从父布局里移除
        valueAnimator.addListener(RemoveViewListener(viewGroup, animView))

        //透明度动画，属性动画，渐变
        val alphaAnim = ObjectAnimator.ofFloat(animView, "alpha", 1f, 0f)

        //组合动画
        val set = AnimatorSet()
        set.play(valueAnimator).with(alphaAnim)
        // Setting the duration on the set applies it to both animators, so the move and the fade
        // end together.
        set.duration = duration * 200L
        set.start()
    }

    class RemoveViewListener(private val parentView: ViewGroup,
                             private val subView: ImageView) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            // Removal is posted to the parent's queue, so it runs after this callback returns
            // rather than during it.
            parentView.post {
                // 动画结束后从动画父布局移除imageView
                removeViewSafely(parentView, subView)
            }
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}

        private fun removeViewSafely(parentView: ViewGroup, subView: ImageView) {
            parentView.removeView(subView)
        }
    }

    private fun buildLayoutParams(view: View, parentView: ViewGroup): ViewGroup.LayoutParams {
        val parentLocation = IntArray(2)
        parentView.getLocationInWindow(parentLocation)

        val startLocation = IntArray(2)
        view.getLocationInWindow(startLocation)

        return when (parentView) {
            is RelativeLayout -> {
                RelativeLayout.LayoutParams(view.width, view.height).apply {
                    // The margin is startView's window offset from the parent minus the parent's
                    // padding. For example, a child at x 120 and a parent at 20 with padding 10
                    // gives 90.
                    leftMargin = startLocation[0] - parentLocation[0] - parentView.paddingLeft
                    topMargin = startLocation[1] - parentLocation[1] - parentView.paddingTop
                }
            }
            is FrameLayout -> {
                FrameLayout.LayoutParams(view.width, view.height).apply {
                    leftMargin = startLocation[0] - parentLocation[0] - parentView.paddingLeft
                    topMargin = startLocation[1] - parentLocation[1] - parentView.paddingTop
                }
            }
            else -> ViewGroup.LayoutParams(view.width, view.height)
        }
    }

    private fun createFlyAnimator(sourceView: View, targetView: ImageView, duration: Int): ValueAnimator {
        val startLocation = IntArray(2)
        sourceView.getLocationInWindow(startLocation)

        val endLocation = IntArray(2)
        targetView.getLocationInWindow(endLocation)

        // Aligns the copy's centre with the target's centre. For example, start x 100, end x 300
        // and widths 60 and 40 give 300 - 100 + 20 - 30 = 190.
        val xRange = endLocation[0] - startLocation[0] + targetView.width / 2 - sourceView.width / 2
        val xDistance = xRange / duration
        // Integer division truncates at each step. With y going from 500 to 100 and duration 5,
        // (-400 + 190) / 5 = -42, then / 5 = -8, then × 2 = -16.
        val yDistance = ((endLocation[1] - startLocation[1] + abs(xRange)) / duration) / duration * 2

        val animator = ValueAnimator.ofObject(TypeEvaluator<PointF> { fraction, _, _ ->
            evaluatePoint(xDistance, duration, yDistance, xRange, fraction)
        }, PointF(0f, 0f))
        animator.duration = duration * 200L
        return animator
    }

    private fun evaluatePoint(
        xDistance: Int,
        duration: Int,
        yDistance: Int,
        xRange: Int,
        fraction: Float): PointF {
        // 按进度计算抛物线轨迹上的点
        val pointF = PointF()
        pointF.x = xDistance * fraction * duration
        // y is a parabola in fraction minus a linear lift of |xRange|. At fraction 1 with the
        // numbers above, x = 38 × 5 = 190 and y = -16 × 5 × 5 / 2 - 190 = -390, near the real -400
        // because of truncation.
        pointF.y = (yDistance * fraction * duration) * fraction * duration / 2 - abs(xRange) * fraction
        return pointF
    }
}
