/*
 * Moves a view sideways by half its width plus 12dp and back again, running each move as a
 * TranslateAnimation queued through Handler messages. Every public method first removes all
 * pending messages, so only the latest request stays queued. Message 1 slides the view out to the
 * offset right away. Message 2 is sent one second after scheduleSlideOut and slides the view back
 * to zero. resetPosition jumps to zero with no animation.
 */
package app.advert2

import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import lazyinit.LazyFactory
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.dpToPx

/**
 * 抽搐动画
 * */
class SlideHintHandler(private val view: View) : Handler() {

    companion object {}

    init {
        TrackInstrument.trackViewOnClick(SlideHintHandler::class.java, view)
    }

    /**
     * Computed on first use and then cached, so the width at that moment is kept. For example, a
     * 200px-wide view gives 100px plus 12dp in pixels, while a width of 0 leaves only the 12dp.
     */
    private val offsetLazy = LazyFactory.create { computeOffset() }

    private fun computeOffset(): Float {
        return (view.width / 2).toFloat() + dpToPx(4 * 3f)
    }

    private fun getOffsetValue(): Float {
        return offsetLazy.value
    }

    /**
     * 立即执行抽动动画
     * */
    fun slideBackNow() {
        removeCallbacksAndMessages(null)
        sendEmptyMessage(1)
    }

    fun resetPosition() {
        removeCallbacksAndMessages(null)
        view.translationX = 0F
    }

    /**
     * 一秒后执行
     * */
    fun scheduleSlideOut() {
        removeCallbacksAndMessages(null)
        sendEmptyMessageDelayed(2, 1000L)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            2 -> {
                if (DoubleUtils.isNotEqual(view.translationX.toDouble(), 0.0)) {
                    // A running animation blocks a new one, so a message that arrives mid-slide is
                    // dropped, not queued again.
                    if (view.animation == null) {
                        slide(true)
                    }
                }
            }

            1 -> {
                if (DoubleUtils.isDifferent(view.translationX.toDouble(), getOffsetValue().toDouble())) {
                    if (view.animation == null) {
                        slide(false)
                    }
                }
            }
        }
    }

    /**
     * The animation moves relative to the current position. When it ends, the animation is cleared
     * and translationX is set to the end point, 0 for true and the offset for false, so the view
     * stays there afterwards.
     */
    private fun slide(slide: Boolean) = TranslateAnimation(
        0F, if (slide) -getOffsetValue() else getOffsetValue(), 0F, 0F
    ).apply {
        duration = 500L
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.clearAnimation()

                view.translationX = if (slide) 0F else getOffsetValue()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }.run {
        view.startAnimation(this@run)
    }

}
