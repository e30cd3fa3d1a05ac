/*
 * A pull-down header used to page to the next menu, showing a status text and a Lottie loader.
 * init inflates and adds the layout, so the view lookups in the other methods depend on it having
 * run. Pulling or cancelling shows the hint text with the loader hidden. Releasing starts the
 * animation, Refreshing reveals the loader with loading text, and onFinish rewinds and hides it
 * again.
 */
package com.zalnonex.app.pandah4a.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.lottie.LottieAnimationView
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

@StabilityInferred(parameters = 0)
class StorePagingRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : SimpleComponent(context, attrs, 0), RefreshHeader {

    private var loadingView: LottieAnimationView? = null

    init {
        initFooterView()
    }

    /**
     * Looks the TextView up on each call rather than caching it; true selects the loading text,
     * false the scroll hint.
     */
    private fun setBottomStatus(loading: Boolean) {
        val textId = if (loading) StringIds.load_more_loading_tip else StringIds.scroll_down_jump_next_menu_tip
        findViewById<TextView>(ViewIds.tv_bottom_status).setText(textId)
    }

    private fun initFooterView() {
        // Inflated without a parent, so any layout params on the XML root are ignored and the ones
        // passed to addView apply instead.
        val rootView = LayoutInflater.from(context).inflate(LayoutIds.layout_product_paging_loaded_footer_view, null)
        addView(rootView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        loadingView = findViewById(ViewIds.iv_bottom_loading)

        // The start state matches PullDownToRefresh: hint text shown, loader hidden.
        findViewById<TextView>(ViewIds.tv_bottom_status).setText(StringIds.scroll_down_jump_next_menu_tip)
        ViewUtils.setViewsVisibleIf(false, loadingView)
    }

    private fun resetLoadingAnimation() {
        // Rewinds the loader to its start and pauses it, so it is not left mid-animation while
        // hidden.
        loadingView?.setProgress(0.0f)
        loadingView?.pauseAnimation()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        resetLoadingAnimation()
        ViewUtils.setViewsVisibleIf(false, loadingView)
        // Returning 0 asks the layout for no extra delay before it closes the header.
        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh, RefreshState.PullDownCanceled -> {
                setBottomStatus(false)
                ViewUtils.setViewsVisibleIf(false, loadingView)
            }
            // Only a running refresh shows the loader and the loading text.
            RefreshState.Refreshing -> {
                ViewUtils.setViewsVisibleIf(true, loadingView)
                setBottomStatus(true)
            }
            else -> {
            }
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Playback starts on release, but the loader stays invisible until the state reaches
        // Refreshing.
        loadingView?.playAnimation()
    }

    /**
     * Replaces all padding, so left, right and bottom become 0.
     */
    fun setTopPadding(topPadding: Int) {
        setPadding(0,topPadding, 0, 0)
    }
}
