/*
 * Keeps the order-detail screen's overlay controls in step with a sliding-up panel. As a panel
 * listener, it hides the refresh and compensation buttons as the panel slides, and on each settled
 * state it makes the status bar and title backdrop opaque or clear and shows or hides the overlay
 * buttons. Callers change the panel through toggleSlidingState, which posts the change to the
 * panel's message queue. processUpdateTitleBarView is shared by both paths and fades the invite
 * banner opposite to the title bar.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.helper

import android.view.View
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailActivity
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.holder
import com.zalnonex.app.pandah4a.widget.slidinguppanel.SlidingUpPanelLayout
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 订单详情页面，抽取管理【下拉面板滑动监听】的相关帮助类方法。
 */
class OrderDetailSlidingPanelListenerHelper(private val activity: OrderDetailActivity) :
    SlidingUpPanelLayout.SimplePanelSlideListener() {
    override fun onPanelSlide(panel: View?, slideOffset: Float) {
        activity.apply {
            // An offset of 0.01 or less counts as collapsed: at 0.005 the refresh button shows,
            // and at 0.3 it hides.
            ToolView.toggle(slideOffset <= 0.01f, holder.cvRefresh)
            ToolView.toggle(
                slideOffset <= 0.01f && hasMerchantTimeout(),
                holder.cvOvertimeCompensation
            )
        }
    }

    override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState?,
        newState: SlidingUpPanelLayout.PanelState?,
    ) {
        activity.apply {
            // Any state other than EXPANDED, such as DRAGGING, takes the collapsed branch and
            // restores the buttons from the activity's flags.
            if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                holder.vStatusBar.alpha = 1f
                holder.vTitleBarBg.alpha = 1f
                ToolView.hideView(
                    holder.cvRefresh, holder.cvWeather, holder.cvOvertimeCompensation)
                processUpdateTitleBarView(SlidingUpPanelLayout.PanelState.EXPANDED)
            } else {
                holder.vStatusBar.alpha = 0f
                holder.vTitleBarBg.alpha = 0f
                ToolView.showView(holder.cvRefresh)
                ToolView.toggle(hasWeatherInfo(), holder.cvWeather)
                ToolView.toggle(hasMerchantTimeout(), holder.cvOvertimeCompensation)
                processUpdateTitleBarView(SlidingUpPanelLayout.PanelState.COLLAPSED)
            }
        }
    }

    /**
     * Only EXPANDED and COLLAPSED change the banner; other states leave its alpha as it is.
     */
    fun processUpdateTitleBarView(state: SlidingUpPanelLayout.PanelState) {
        when (state) {
            SlidingUpPanelLayout.PanelState.EXPANDED -> {
                activity.holder.ivInviteBanner.alpha = 0f
            }
            SlidingUpPanelLayout.PanelState.COLLAPSED -> {
                activity.holder.ivInviteBanner.alpha = 1f
            }
            else -> {
            }
        }
    }

    /**
     * States other than EXPANDED and COLLAPSED are ignored.
     */
    fun toggleSlidingState(state: SlidingUpPanelLayout.PanelState) {
        when (state) {
            SlidingUpPanelLayout.PanelState.EXPANDED -> {
                setPanelStateToExpanded()
            }
            SlidingUpPanelLayout.PanelState.COLLAPSED -> {
                setPanelStateToCollapsed()
            }
            else -> {
            }
        }
    }

    fun setSlidingMarginBottom(bottom: Int) {
        activity.holder.slidingOrderDetail.apply {
            val params = layoutParams
            // Only margin-capable params are changed, and they are reassigned only when the margin
            // actually differs, which avoids a needless relayout.
            if (params != null && params is ViewGroup.MarginLayoutParams) {
                if (params.bottomMargin != bottom) {
                    params.bottomMargin = bottom
                    layoutParams = params
                }
            }
        }
    }

    /**
     * 展开订单详情面板
     */
    private fun setPanelStateToExpanded() {
        activity.apply {
            holder.slidingOrderDetail.also {
                // Posting defers the change until the panel's queue runs; the isActive check then
                // skips it if the activity is no longer active.
                it.post {
                    if (activity?.isActive != true) return@post
                    it.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
                    holder.vStatusBar.alpha = 1f
                    holder.vTitleBarBg.alpha = 1f
                    // processUpdateTitleBarView below sets this back to 0, so the banner ends
                    // hidden.
                    holder.ivInviteBanner.alpha = 1f
                    processUpdateTitleBarView(SlidingUpPanelLayout.PanelState.EXPANDED)
                    // Touch is disabled so the expanded panel cannot be dragged; collapsing turns
                    // it back on.
                    it.isTouchEnabled = false
                }
            }
        }
    }

    /**
     * 收起订单详情面板
     */
    private fun setPanelStateToCollapsed() {
        activity.apply {
            holder.slidingOrderDetail.also {
                it.post {
                    if (activity?.isActive != true) return@post
                    it.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                    it.isTouchEnabled = true
                    holder.vStatusBar.alpha = 0f
                    holder.vTitleBarBg.alpha = 0f
                    // The following call raises this to 1, so the banner ends visible.
                    holder.ivInviteBanner.alpha = 0f
                    processUpdateTitleBarView(SlidingUpPanelLayout.PanelState.COLLAPSED)
                }
            }
        }
    }
}
