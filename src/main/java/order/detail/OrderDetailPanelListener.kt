/*
 * Keeps the order detail header in step with the sliding-up panel. State changes and slide offsets
 * fade the status bar and title bar backgrounds. They also show or hide the floating cards
 * (refresh, weather, overtime compensation, priority rider calls, safe delivery) using flags
 * queried from the activity, and set the invite banner's alpha. scheduleForState posts a panel
 * state change to the panel view's queue, and the posted work is dropped if the activity is no
 * longer active. Every view is reached through getOrderDetailBinding(), so the binding must exist
 * whenever these callbacks run.
 */
package order.detail

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailActivity
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.getOrderDetailBinding
import com.zalnonex.app.pandah4a.widget.slidinguppanel.SlidingUpPanelLayout
import com.ixrotix.panda.android.lib.tool.ViewUtils

class OrderDetailPanelListener(
    private val activity: OrderDetailActivity
) : SlidingUpPanelLayout.PanelSlideListener {

    override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState?,
        newState: SlidingUpPanelLayout.PanelState?
    ) {
        // Only EXPANDED gives opaque bars and hides every card. Any other new state, including
        // null, takes the else branch.
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            activity.getOrderDetailBinding().vStatusBar.alpha = 1f
            activity.getOrderDetailBinding().vTitleBarBg.alpha = 1f
            ViewUtils.setViewsGone(
                activity.getOrderDetailBinding().cvRefresh,
                activity.getOrderDetailBinding().cvWeather,
                activity.getOrderDetailBinding().cvOvertimeCompensation,
                activity.getOrderDetailBinding().cvPrioritizeCallingRiders,
                activity.getOrderDetailBinding().cvSafeDelivery
            )
            updateInviteBanner(SlidingUpPanelLayout.PanelState.EXPANDED)
        } else {
            activity.getOrderDetailBinding().vStatusBar.alpha = 0f
            activity.getOrderDetailBinding().vTitleBarBg.alpha = 0f
            // The refresh card is always restored, while the weather, overtime and priority cards
            // depend on the activity's flags. The safe-delivery card's visibility is left to
            // onPanelSlide.
            ViewUtils.setViewsVisible(activity.getOrderDetailBinding().cvRefresh)
            ViewUtils.setViewsVisibleIf(
                activity.hasWeatherInfo(),
                activity.getOrderDetailBinding().cvWeather
            )
            ViewUtils.setViewsVisibleIf(
                activity.hasMerchantTimeout(),
                activity.getOrderDetailBinding().cvOvertimeCompensation
            )
            ViewUtils.setViewsVisibleIf(
                activity.hasPriorityOrder(),
                activity.getOrderDetailBinding().cvPrioritizeCallingRiders
            )
            updateInviteBanner(SlidingUpPanelLayout.PanelState.COLLAPSED)
        }
    }

    override fun onPanelSlide(panel: View?, slideOffset: Float) {
        // Cards show only while the offset is at most 0.01. An offset of 0.005 shows them and 0.2
        // hides them. The weather card is not changed during a slide.
        val isMaxSlide = slideOffset <= 0.01f
        ViewUtils.setViewsVisibleIf(
            isMaxSlide,
            activity.getOrderDetailBinding().cvRefresh
        )
        ViewUtils.setViewsVisibleIf(
            isMaxSlide && activity.hasMerchantTimeout(),
            activity.getOrderDetailBinding().cvOvertimeCompensation
        )
        ViewUtils.setViewsVisibleIf(
            isMaxSlide && activity.hasPriorityOrder(),
            activity.getOrderDetailBinding().cvPrioritizeCallingRiders
        )
        ViewUtils.setViewsVisibleIf(
            isMaxSlide && activity.hasSafeDelivery(),
            activity.getOrderDetailBinding().cvSafeDelivery
        )
    }

    fun updateInviteBanner(state: SlidingUpPanelLayout.PanelState) {
        // The banner is hidden when the panel is expanded and shown when collapsed. Other states
        // leave its alpha unchanged.
        when (state) {
            SlidingUpPanelLayout.PanelState.EXPANDED -> {
                activity.getOrderDetailBinding().ivInviteBanner.alpha = 0f
            }

            SlidingUpPanelLayout.PanelState.COLLAPSED -> {
                activity.getOrderDetailBinding().ivInviteBanner.alpha = 1f
            }

            else -> {}
        }
    }

    fun setBottomMargin(bottomMargin: Int) {
        val layoutParams = activity.getOrderDetailBinding().slidingOrderDetail.layoutParams
        // Only MarginLayoutParams carry a bottom margin; any other params type is left alone.
        if (layoutParams is MarginLayoutParams) {
            // Reassigning layoutParams triggers a relayout, so it is skipped when the margin is
            // already equal.
            if (layoutParams.bottomMargin != bottomMargin) {
                layoutParams.bottomMargin = bottomMargin
                activity.getOrderDetailBinding().slidingOrderDetail.layoutParams = layoutParams
            }
        }
    }

    fun scheduleForState(state: SlidingUpPanelLayout.PanelState) {
        // States other than EXPANDED and COLLAPSED are ignored.
        when (state) {
            SlidingUpPanelLayout.PanelState.EXPANDED -> scheduleExpanded()
            SlidingUpPanelLayout.PanelState.COLLAPSED -> scheduleCollapsed()
            else -> {}
        }
    }

    private fun scheduleCollapsed() {
        // Posting defers the change until the panel's message queue runs it, after the current
        // layout work.
        activity.getOrderDetailBinding().slidingOrderDetail.post {
            applyCollapsed()
        }
    }

    private fun scheduleExpanded() {
        activity.getOrderDetailBinding().slidingOrderDetail.post {
            applyExpanded()
        }
    }

    private fun applyCollapsed() {
        // Skips the change if the activity is no longer active by the time the posted work runs.
        if (!activity.isActive()) {
            return
        }

        activity.getOrderDetailBinding().slidingOrderDetail.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        // Touch is enabled when collapsed and disabled again in applyExpanded.
        activity.getOrderDetailBinding().slidingOrderDetail.setTouchEnabled(true)
        activity.getOrderDetailBinding().vStatusBar.alpha = 0f
        activity.getOrderDetailBinding().vTitleBarBg.alpha = 0f
        // The banner ends at alpha 1, because updateInviteBanner(COLLAPSED) on the next line
        // overrides this 0.
        activity.getOrderDetailBinding().ivInviteBanner.alpha = 0f
        updateInviteBanner(SlidingUpPanelLayout.PanelState.COLLAPSED)
    }

    private fun applyExpanded() {
        if (!activity.isActive()) {
            return
        }

        activity.getOrderDetailBinding().slidingOrderDetail.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        activity.getOrderDetailBinding().vStatusBar.alpha = 1f
        activity.getOrderDetailBinding().vTitleBarBg.alpha = 1f
        // The banner ends at alpha 0, because updateInviteBanner(EXPANDED) on the next line
        // overrides this 1.
        activity.getOrderDetailBinding().ivInviteBanner.alpha = 1f
        updateInviteBanner(SlidingUpPanelLayout.PanelState.EXPANDED)
        // Touch is turned off last, so the expanded panel cannot be dragged by the user.
        activity.getOrderDetailBinding().slidingOrderDetail.setTouchEnabled(false)
    }
}
