/*
 * Draws one filled rounded rectangle and animates it from one rectangle to another. startAnimation
 * runs a 400 ms phase that moves the rectangle's edges, grows the corner radius and fades the
 * paint. A 1.5 s phase then pulses only the alpha, and the caller's Runnable runs when it ends.
 * The update callbacks write into the shared rect, radius and paint, which onDraw reads. setRect
 * can place the rectangle without animating it.
 */
package com.zalnonex.app.pandah4a.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import app.resources3.ResourceIds

class TaskBroadcastAnimView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var radius = 0f
    private val rect = RectF()
    private val paint = Paint()
    /**
     * Full opacity; the animation levels are fractions of it in integer maths: 255 / 5 = 51 and
     * 255 * 3 / 5 = 153.
     */
    private val alpha = 255


    private fun createPropertyValuesHolders(
        curVisibleRect: Rect, targetVisibleRect: Rect
    ): Array<PropertyValuesHolder> {

        // A target taller than it is wide is widened by half the difference on each side. For a
        // 20-wide, 40-tall target the offset is 10, so the final box is 40 by 40, and its radius
        // of 20 draws a circle.
        var offsetX = 0f
        val targetVisibleRectWidth = targetVisibleRect.right - targetVisibleRect.left
        val targetVisibleRectHeight = targetVisibleRect.bottom - targetVisibleRect.top
        if (targetVisibleRectHeight > targetVisibleRectWidth) {
            offsetX = (targetVisibleRectHeight - targetVisibleRectWidth) / 2.0f
        }
        // Each holder is keyed by a name constant that applyFrameValues reads back. The radius
        // grows from 0 to half the target height, turning the box into a pill or circle, and alpha
        // falls from 255 to 51.
        return arrayOf(
            PropertyValuesHolder.ofFloat(
                PROPERTY_LEFT, curVisibleRect.left.toFloat(), targetVisibleRect.left - offsetX
            ), PropertyValuesHolder.ofFloat(
                PROPERTY_TOP, curVisibleRect.top.toFloat(), targetVisibleRect.top.toFloat()
            ), PropertyValuesHolder.ofFloat(
                PROPERTY_RIGHT, curVisibleRect.right.toFloat(), targetVisibleRect.right + offsetX
            ), PropertyValuesHolder.ofFloat(
                PROPERTY_BOTTOM, curVisibleRect.bottom.toFloat(), targetVisibleRect.bottom.toFloat()
            ), PropertyValuesHolder.ofFloat(
                PROPERTY_RADIUS, 0f, targetVisibleRect.height() / 2.0f
            ), PropertyValuesHolder.ofInt(
                PROPERTY_ALPHA, alpha, alpha / 5
            )
        )
    }

    init {
        initPaint()
    }

    private fun initPaint() {
        paint.isDither = true
        paint.alpha = alpha
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(
            context, ResourceIds.c_ffffff
        )
    }

    /**
     * Places the rectangle without animating it; the radius and paint are left as they are.
     */
    fun setRect(viewRect: Rect) {
        rect.set(viewRect)
        invalidate()
    }

    fun startAnimation(
        beginRect: Rect, endRect: Rect, doAnimEnd: Runnable
    ) {
        val mainAnimator = ValueAnimator().apply {
            duration = 400
            setValues(
                *createPropertyValuesHolders(beginRect, endRect)
            )
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { applyFrameValues(it) }

        }
        // Starts where the main phase's alpha ends, at 51, rises to 153 and returns to 51.
        val secondAnimator = ValueAnimator.ofInt(alpha / 5, alpha * 3 / 5, alpha / 5).apply {
            duration = 1500L
            addUpdateListener { applyAlphaFrame(it) }
            addListener(AnimatorEndCallback(doAnimEnd))
        }
        // The two phases run one after the other, so doAnimEnd runs only after the pulse phase
        // ends, about 1.9 s after the start.
        AnimatorSet().apply {
            play(mainAnimator).before(secondAnimator)
            start()
        }

    }

    private fun applyFrameValues(animator: ValueAnimator) {
        val left = animator.getAnimatedValue(PROPERTY_LEFT) as Float
        val right = animator.getAnimatedValue(PROPERTY_RIGHT) as Float
        val top = animator.getAnimatedValue(PROPERTY_TOP) as Float
        val bottom = animator.getAnimatedValue(PROPERTY_BOTTOM) as Float

        val radius = animator.getAnimatedValue(PROPERTY_RADIUS) as Float
        val alpha = animator.getAnimatedValue(PROPERTY_ALPHA) as Int

        rect.set(left, top, right, bottom)
        this.radius = radius
        // Below 127 the paint switches to the yellow colour and stays yellow for the rest of the
        // run, including the pulse phase. setColor also resets the alpha, which is why the alpha
        // is applied after it.
        if (alpha < 127) {
            paint.color = ContextCompat.getColor(context, ResourceIds.c_ffdb00)
        }
        paint.alpha = alpha
        invalidate()
    }

    private fun applyAlphaFrame(animator: ValueAnimator) {
        // The pulse changes only the alpha, so the rectangle and radius keep the main phase's
        // final values.
        paint.alpha = animator.animatedValue as Int
        invalidate()
    }

    companion object {

        private const val PROPERTY_LEFT = "property_left"
        private const val PROPERTY_TOP = "property_top"
        private const val PROPERTY_RIGHT = "property_right"
        private const val PROPERTY_BOTTOM = "property_bottom"
        private const val PROPERTY_RADIUS = "property_radius"
        private const val PROPERTY_ALPHA = "property_alpha"
    }

    /**
     * Only the end event is handled.
     */
    class AnimatorEndCallback(private val doAnimEnd: Runnable) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit

        override fun onAnimationEnd(animation: Animator) {
            doAnimEnd.run()
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit

    }

    /**
     * Until setRect or an animation sets the rectangle it is empty, so nothing is drawn.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
