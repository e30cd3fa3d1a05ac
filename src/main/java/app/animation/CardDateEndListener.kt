/*
 * When an animation ends, slides the digit view at index in the given date view back to zero
 * vertical offset over 100 milliseconds.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import jp.alverex.androidapp.dalnenor.view.MockCreditCardDateView

/**
 * Description: 基本动画
 */
class CardDateEndListener(val view: MockCreditCardDateView, val index: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.digitViews[index]
            .animate()
            .setDuration(100L)
            .translationY(0F)
            .start()
    }
}
