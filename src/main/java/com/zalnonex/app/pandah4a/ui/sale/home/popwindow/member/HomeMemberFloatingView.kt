/*
 * A dismissible floating banner for member promotions on the home page. It inflates its own layout
 * when constructed, shows a remote image given through setContent, and opens the linked page when
 * tapped. Both the close button and a content tap end in dismissWithAnimation. That method plays a
 * slide-out animation and removes the view from its parent once the animation's duration has
 * passed.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.member

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import common.R as CommonR
import app.provider.ComponentLocator
import scheduler.TaskScheduler

@StabilityInferred(parameters = 0)
class HomeMemberFloatingView : ConstraintLayout {

    /**
     * Guards dismissWithAnimation, so a second close or tap during the slide-out neither restarts
     * the animation nor schedules another removal.
     */
    private var isDismissing = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * Returns a value only when the view was created with a context that implements the base view
     * interface. Otherwise the content click's analytics event is skipped.
     */
    private fun getMainPageBaseView(): BaseView<*>? {
       return context as? BaseView<*>
    }

    private fun initViews() {
        inflate(context, R.layout.layout_home_member_floating, this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(::onCloseClick)
    }

    fun setContent(imgUrl: String, jumpUrl: String) {
        val ivContent = findViewById<ImageView>(R.id.iv_content)
        ComponentLocator.getInstance().forContext(ivContent.context)
            .load(imgUrl)
            .into(ivContent)
        ivContent.setOnClickListener { onContentClick(jumpUrl, it) }
    }

    fun dismissWithAnimation() {
        if (isDismissing) return
        isDismissing = true

        val animationOut = AnimationUtils.loadAnimation(context, CommonR.anim.bottom_sheet_slide_out)
        startAnimation(animationOut)

        val animationDurationMs = animationOut.duration
        // Removal waits for the animation's own duration so the slide-out stays visible. Removing
        // the view at once would cut the animation off.
        TaskScheduler.getInstance().postDelayed(animationDurationMs) {
            removeFromParent()
        }
    }

    private fun removeFromParent() {
        (parent as? ViewGroup)?.removeView(this)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismissWithAnimation()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onContentClick(jumpUrl: String, view: View) {
        val baseView = getMainPageBaseView()
        baseView?.analy?.finishEvent("member_click")
        WebProtocolUtils.callTopPage(jumpUrl)
        dismissWithAnimation()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
