/*
 * Drives the home screen's pull-down header in two modes: a plain refresh header, or a
 * second-floor mode where pulling reveals a header panel and, past a larger threshold, a full
 * floor panel. The refresh layout reports each header offset through onMultiListener.
 * processOffsetMoving passes that offset first to the header-panel logic and then to the
 * floor-panel logic, and each picks a branch from the layout's current RefreshState. Heights come
 * from screen width and status bar height, and triggerRefreshHeight is computed eagerly, so the
 * activity context must be ready when the helper is constructed. isSecondFloorStyle, set by
 * initRefreshHeader, gates every header callback.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.view.updateLayoutParams
import com.airbnb.lottie.LottieAnimationView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil
import com.zalnonex.app.pandah4a.base.tool.setViewsAlpha
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeViewModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.HeaderModule
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.SecondFloorModule
import com.zalnonex.app.pandah4a.widget.refresh.HomeRefreshHeader
import com.zalnonex.app.pandah4a.widget.refresh.HomeSecondFloorRefreshHeader
import com.zalnonex.app.pandah4a.widget.refresh.content.HomeSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import kotlin.math.abs

class SecondFloorHelper(val viewModel: HomeViewModel, val fragment: HomeFragment) {
    /**
     * These views are resolved lazily on first use, so they must exist in the fragment's view
     * holder before any method here touches them.
     */
    private val views by lazy { fragment.views }
    private val srlRefresh by lazy { views.findView(R.id.srl_home) as HomeSmartRefreshLayout }
    private val clSecondFloor by lazy { views.findView(R.id.cl_home_second_floor) as ConstraintLayout }
    private val clSecondFloorHeader by lazy {
        views.findView(R.id.cl_home_second_floor_header) as ConstraintLayout
    }

    /**
     * Only initRefreshHeader sets this. When it is false, onHeaderMoving and onHeaderStartAnimator
     * return at once.
     */
    var isSecondFloorStyle = false
    /**
     * Holds the offset from the previous processOffsetMoving call. triggerRefresh compares it with
     * the new offset to detect a cancelled pull, and showFloorGuide checks whether the guide is
     * still fully open.
     */
    private var curOffset = 0
    /**
     * When this is false, the floor content is kept at alpha 1 and scale 1, closeSecondFloor does
     * not fade it, and a released pull is forwarded to processView4RefreshReleased. During a pull
     * it also chooses the status bar mode.
     */
    var isReceivedStatus = true
    /**
     * The integer math multiplies before dividing: with a 1080 px wide screen, 1080 * 40 / 390
     * gives 110.
     */
    private val orgRefreshHeight by lazy {
        ToolScreen.getScreenWidth(fragment.activityCtx) * LOGO_ORG_HEIGHT / FLOOR_ORG_HEIGHT
    }
    /**
     * This is the status bar height plus 75 dp plus 4 dp. resetContentTopValueAndAlpha fades from
     * 1 to 0 as the top margin goes from 0 down to minus this value.
     */
    private val refreshingHeight by lazy {
        StatusBarUtil.getStatusBarHeight(fragment.activityCtx) + ToolSize.dp2px(FLOOR_REFRESH_ADD) + ToolSize.dp2px(
            4f
        )
    }

    /**
     * With a 1080 px screen this is 1080 * 120 / 390 = 332. It is the resting height of the header
     * content and the end value of the guide animation.
     */
    private val orgHeaderContentHeight by lazy {
        ToolScreen.getScreenWidth(fragment.activityCtx)
            .times(FLOOR_CONTENT_ORG_HEIGHT) / FLOOR_ORG_HEIGHT
    }

    /**
     * With a 1080 px screen this is 553. Subtracting orgHeaderContentHeight gives the 221 px floor
     * trigger offset handed to the second-floor header.
     */
    private val triggerFloorHeight by lazy {
        ToolScreen.getScreenWidth(fragment.activityCtx) * FLOOR_TRIGGER_HEIGHT / FLOOR_ORG_HEIGHT
    }
    /**
     * This value is not lazy, so it forces orgHeaderContentHeight and orgRefreshHeight during
     * construction. With a 1080 px screen it is 332 + 110 = 442.
     */
    private val triggerRefreshHeight = orgHeaderContentHeight + orgRefreshHeight

    private val homeBottomNavTabHeight by lazy {
        ToolSize.dp2px(FLOOR_BOTTOM_NAV_HEIGHT)
    }
    /**
     * Stays 0 until the post in setSecondFloorRefreshHeader runs after layout. After that it is
     * the layout's measured height plus the bottom nav height, the offset at which openSecondFloor
     * reports a full open.
     */
    private var refreshContentHeight = 0

    /**
     * Set once the header close animation has started for the current refresh finish.
     */
    private var isHeaderClosing = false

    /**
     * Looked up again on every access and may be null, so every call through it uses a safe call.
     */
    private val secondFloorModule: SecondFloorModule?
        get() {
            return fragment.getListenerModule { it is SecondFloorModule } as SecondFloorModule?
        }

    /**
     * Feeds 0 up to orgHeaderContentHeight through processOffsetMoving as a non-drag, so the
     * header panel grows exactly as a real pull would. When it ends, the tip text switches to the
     * guide message.
     */
    private val showGuideAnim by lazy {
        ValueAnimator.ofInt(0, orgHeaderContentHeight).apply {
            duration = 200
            addUpdateListener {
                processOffsetMoving(false, it.animatedValue as Int)
            }

            doOnEnd {
                (views.findView(R.id.tv_floor_header_status_tip) as TextView).setText(R.string.floor_second_guide_tip)
            }
        }
    }

    /**
     * Tells the layout which mode it is in before installing the matching header. In normal mode
     * both second-floor panels are hidden.
     */
    fun initRefreshHeader(isSecondFloor: Boolean = false) {
        srlRefresh.setHomeSecondFloor(isSecondFloor)
        isSecondFloorStyle = isSecondFloor
        if (isSecondFloor) {
            setSecondFloorRefreshHeader()
        } else {
            setNormalRefreshHeader()
        }
        if (!isSecondFloorStyle) {
            ToolView.toggle(false, clSecondFloor, clSecondFloorHeader)
        }
    }

    /**
     * Opens the guide over 200 ms. After 1700 ms it closes the guide again, but only if the
     * fragment is active, the header is visible, and curOffset still equals
     * orgHeaderContentHeight, meaning no pull has moved it.
     */
    fun showFloorGuide() {
        showGuideAnim.start()
        MainHandler.get().postDelayed(1700) {
            if (!fragment.isActive || clSecondFloorHeader.visibility == View.GONE) {
                return@postDelayed
            }
            if (curOffset == orgHeaderContentHeight) {
                // totalOffset is fixed here while curOffset keeps changing during the animation.
                // closeGuideView therefore gets the starting curOffset minus value: for a start of
                // 332 it climbs from 0 to 332 + refreshingHeight.
                val totalOffset = curOffset + abs(refreshingHeight)
                // Runs from the open height down to 0 and then below zero. Positive values resize
                // the panels like a normal offset, and the negative stretch slides and fades them
                // upward.
                ValueAnimator.ofInt(curOffset, 0, -refreshingHeight).apply {
                    duration = 400
                    addUpdateListener {
                        if (!fragment.isActive) {
                            return@addUpdateListener
                        }
                        val value = it.animatedValue as Int
                        if (value > 0) {
                            processOffsetMoving(false, it.animatedValue as Int)
                        } else {
                            resetContentTopValueAndAlpha(value)
                        }
                        secondFloorModule?.curSecondFun?.closeGuideView(totalOffset - value - abs(refreshingHeight))
                    }
                    // Once the fade finishes, both panels are hidden and their top margin goes
                    // back to 0, so the next pull starts from the normal position.
                    doOnEnd {
                        if (!fragment.isActive) {
                            return@doOnEnd
                        }
                        ToolView.toggle(false, clSecondFloorHeader, clSecondFloor)
                        resetContentTopValueAndAlpha(0)
                        secondFloorModule?.curSecondFun?.processRefreshFinish()
                    }
                }.start()
            }
        }
    }

    private fun setNormalRefreshHeader() {
        srlRefresh.setRefreshHeader(HomeRefreshHeader(fragment.activityCtx))
        srlRefresh.setHeaderMaxDragRate(2.5f)
        srlRefresh.setHeaderTriggerRate(1f)
    }

    /**
     * Passes the derived heights to the second-floor header and the layout, with a much lower
     * trigger rate than normal mode. The post delays reading measuredHeight until after layout,
     * and the content starts unscaled at 1.
     */
    private fun setSecondFloorRefreshHeader() {
        val refreshHeader = HomeSecondFloorRefreshHeader(fragment.activityCtx)
        refreshHeader.triggerFloorOffset = triggerFloorHeight - orgHeaderContentHeight
        refreshHeader.orgRefreshHeight = orgRefreshHeight
        refreshHeader.homeFragment = fragment
        srlRefresh.setRefreshHeader(refreshHeader)
        srlRefresh.setFloorRefreshHeight(refreshingHeight)
        srlRefresh.setHomeBottomNavTabHeight(homeBottomNavTabHeight)
        srlRefresh.setFloorHeaderHeight(orgHeaderContentHeight)
        srlRefresh.setCustomRefreshHeight(orgRefreshHeight)
        srlRefresh.setHeaderMaxDragRate(2f)
        srlRefresh.setHeaderTriggerRate(0.05f)
        srlRefresh.post {
            refreshContentHeight = srlRefresh.measuredHeight + homeBottomNavTabHeight
        }
        resetSecondFloorContent(1f)
    }

    /**
     * Only header moves, the header start animation, refresh and state changes act here; the
     * release, finish, footer and load-more callbacks do nothing.
     */
    val onMultiListener = object : OnMultiListener {
        override fun onHeaderMoving(
            header: RefreshHeader,
            isDragging: Boolean,
            percent: Float,
            offset: Int,
            headerHeight: Int,
            maxDragHeight: Int
        ) {
            if (!isSecondFloorStyle) {
                return
            }
            processOffsetMoving(isDragging, offset)

            // At offset 0 the home header module restores its own status bar mode. Any other
            // offset sets dark mode from isReceivedStatus.
            if (offset == 0) {
                resetStatusBarDark(true)
            } else {
                resetStatusBarDark(false)
            }
        }

        override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {

        }

        // Shows and plays the loading animation when the header starts animating;
        // closeHeader4Finish hides and cancels it again.
        override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
            if (!isSecondFloorStyle) {
                return
            }

            (views.findView(R.id.lav_header_loading) as LottieAnimationView).let {
                ToolView.toggle(true, it)
                it.playAnimation()
            }
        }

        override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {

        }

        override fun onFooterMoving(
            header: RefreshFooter?,
            isDragging: Boolean,
            percent: Float,
            offset: Int,
            headerHeight: Int,
            maxDragHeight: Int
        ) {
        }

        override fun onFooterReleased(header: RefreshFooter?, headerHeight: Int, maxDragHeight: Int) {

        }

        override fun onFooterStartAnimator(header: RefreshFooter?, headerHeight: Int, maxDragHeight: Int) {

        }

        override fun onFooterFinish(header: RefreshFooter?, success: Boolean) {
        }

        // A pull refresh reloads home data for the current address, passing 1.
        override fun onRefresh(refreshLayout: RefreshLayout) {
            viewModel.refreshAddress(viewModel.currentAddress, 1)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {

        }

        // Two states send the pull-down analytics event with their own result label. A released
        // refresh hides the pull tab views, and closeHeader4Finish shows them again.
        override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            when (newState) {
                RefreshState.TwoLevelReleased -> sendDownResultEvent("下拉进入二楼")
                RefreshState.Refreshing -> sendDownResultEvent("下拉刷新")
                RefreshState.RefreshReleased -> {
                    ToolView.toggle(false, views.findView(R.id.iv_pull_tab), views.findView(R.id.iv_pull_tab_icon))
                }
                RefreshState.RefreshFinish -> {
                    isHeaderClosing = false
                }
                else -> {
                }
            }
        }
    }

    /**
     * The header goes first, the floor second and curOffset last, because triggerRefresh needs the
     * previous offset to notice a pull that has returned to 0.
     */
    private fun processOffsetMoving(isDragging: Boolean, offset: Int) {
        processHeaderMoving(isDragging, offset)
        processSecondFloorMoving(isDragging, offset)
        curOffset = offset
    }

    /**
     * Scales the floor content around a pivot at half the screen width on the top edge. Each
     * property is written only when it changes. The shadow shows whenever the scale is 0.9 or
     * less, which covers the whole trigger phase and the start of opening.
     */
    private fun resetSecondFloorContent(scaleValue: Float, resetAlpha: Float = 1f) {
        (views.findView(R.id.fl_home_second_floor_content) as FrameLayout)
            .run {
                pivotX = ToolScreen.getScreenWidth(context) / 2f
                pivotY = 0f
                if (!isReceivedStatus) {
                    if (alpha != 1f) {
                        alpha = 1f
                        scaleX = 1f
                        scaleY = 1f
                    }
                } else {
                    if (alpha != resetAlpha) {
                        alpha = resetAlpha
                    }
                    if (scaleX != scaleValue) {
                        scaleX = scaleValue
                    }
                    if (scaleY != scaleValue) {
                        scaleY = scaleValue
                    }
                }
            }

        ToolView.toggle(scaleValue <= 0.9f, views.findView(R.id.v_shadow))
    }

    /**
     * Picks the floor-panel behaviour from the layout state: refreshing, closing, opening, ignored
     * finishing or TwoLevel states, or the default pull phase.
     */
    private fun processSecondFloorMoving(isDragging: Boolean, offset: Int) {
        when {
            srlRefresh.state === RefreshState.Refreshing -> {
                processSecond4Refreshing(isDragging, offset)
            }

            srlRefresh.state === RefreshState.TwoLevelFinish -> {
                closeSecondFloor(offset)
            }

            srlRefresh.state === RefreshState.TwoLevelReleased -> {
                openSecondFloor(offset)
            }

            srlRefresh.state.isFinishing || srlRefresh.state === RefreshState.TwoLevel -> {
                // 不处理的值
            }

            else -> {
                triggerSecondFloor(isDragging, offset)
            }
        }
    }

    private fun openSecondFloor(offset: Int) {
        // The panel height only grows, reaching the largest offset seen while opening.
        clSecondFloor.updateLayoutParams<ConstraintLayout.LayoutParams> {
            if (clSecondFloor.measuredHeight < offset) {
                height = offset
            }
        }
        if (isReceivedStatus) {
            // 下拉进入二楼时按偏移缩放内容
            var scaleValue = ((offset.toFloat() / refreshContentHeight)) * 0.1f + 0.9f
            if (scaleValue > 1f) {
                scaleValue = 1f
            }
            resetSecondFloorContent(scaleValue)
        }

        // The third argument becomes true once no more than the bottom nav height of travel is
        // left.
        secondFloorModule?.processViews4HomeSecond(
            false,
            offset,
            refreshContentHeight - offset <= homeBottomNavTabHeight
        )
        // Fires only when the offset lands exactly on refreshContentHeight.
        if (offset == refreshContentHeight) {
            secondFloorModule?.processFullOpen()
        }
    }

    private fun closeSecondFloor(offset: Int) {
        // The top margin is offset minus refreshContentHeight, so halfway back the panel sits
        // shifted up by half that height. At 0 the height collapses and the panel is hidden.
        clSecondFloor.updateLayoutParams<ConstraintLayout.LayoutParams> {
            if (offset == 0) {
                height = 0
            }
            topMargin = if (offset == 0) {
                0
            } else {
                offset - refreshContentHeight
            }
        }
        if (offset == 0) {
            ToolView.toggle(false, clSecondFloor)
            secondFloorModule?.reductionViewStatus()
        }
        // The go-home text, and the content when isReceivedStatus is true, fade as offset /
        // refreshContentHeight.
        val alphaValue = offset.toFloat() / refreshContentHeight

        (views.findView(R.id.tv_go_home) as TextView).setAlpha(alphaValue)
        if (isReceivedStatus) {
            (views.findView(R.id.fl_home_second_floor_content) as FrameLayout).setAlpha(alphaValue)
        }
    }

    /**
     * Default pull phase for the floor panel. It is visible while the offset is non-zero, or at 0
     * right after a released refresh, and its height is orgHeaderContentHeight plus the offset.
     */
    private fun triggerSecondFloor(isDragging: Boolean, offset: Int) {
        ToolView.toggle(
            (offset == 0 && srlRefresh.state == RefreshState.RefreshReleased) || offset != 0,
            clSecondFloor
        )

        if (!isDragging && !isReceivedStatus && srlRefresh.state == RefreshState.RefreshReleased) {
            secondFloorModule?.curSecondFun?.processView4RefreshReleased(offset)
        }

        clSecondFloor.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = orgHeaderContentHeight + offset
        }
        // Alpha is offset / orgRefreshHeight clamped to 0..1, and scale follows it from 0.75 to
        // 0.9. With orgRefreshHeight 110, an offset of 55 gives alpha 0.5 and scale 0.825.
        var offsetAlpha = offset.toFloat() / orgRefreshHeight
        if (offsetAlpha > 1f) {
            offsetAlpha = 1f
        } else if (offsetAlpha < 0f) {
            offsetAlpha = 0f
        }

        val scaleValue = 0.75f + offsetAlpha * 0.15f

        resetSecondFloorContent(scaleValue, offsetAlpha)
        setViewsAlpha(offsetAlpha, views.findView(R.id.tv_go_home))

        secondFloorModule?.processViews4HomeSecond(true, offset)
    }

    /**
     * While refreshing, only a finger drag resizes the panel. At an offset equal to
     * orgRefreshHeight its height equals refreshingHeight, and each further pixel adds one.
     */
    private fun processSecond4Refreshing(isDragging: Boolean, offset: Int) {
        if (isDragging) {
            ToolView.toggle(offset != 0, clSecondFloor)
            clSecondFloor.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = refreshingHeight - orgRefreshHeight + offset
            }
        }
    }

    /**
     * Skipped in TwoLevel and TwoLevelFinish, so the header panel is left as it is while the floor
     * is open or closing.
     */
    private fun processHeaderMoving(isDragging: Boolean, offset: Int) {
        if (unEnableProcessHeaderView()) {
            return
        }
        when (srlRefresh.state) {
            RefreshState.Refreshing -> {
                processHeader4Refreshing(isDragging, offset)
            }
            RefreshState.RefreshFinish -> {
                closeHeader4Finish(offset)
            }
            RefreshState.TwoLevelReleased -> {
                processHeader4OpenSecond()
            }

            else -> {
                triggerRefresh(isDragging, offset)
            }
        }
    }

    private fun processHeader4OpenSecond() {
        secondFloorModule?.isGuideShowing = false
        ToolView.toggle(false, clSecondFloorHeader)
    }

    /**
     * Mirrors processSecond4Refreshing, but for the header content.
     */
    private fun processHeader4Refreshing(isDragging: Boolean, offset: Int) {
        if (isDragging) {
            ToolView.toggle(offset != 0, clSecondFloorHeader)
            updateHeaderContentHeight(refreshingHeight - orgRefreshHeight + offset)
        }
    }

    /**
     * Shrinks the header content as the offset falls. When the offset is at or below
     * orgRefreshHeight, a 200 ms animator moves both panels up by refreshingHeight while fading
     * them out.
     */
    private fun closeHeader4Finish(offset: Int) {
        secondFloorModule?.isGuideShowing = false
        updateHeaderContentHeight(refreshingHeight - orgRefreshHeight + offset)
        if (offset <= orgRefreshHeight && !isHeaderClosing) {
            isHeaderClosing = true
            ValueAnimator.ofInt(0, refreshingHeight).apply {
                duration = 200
                addUpdateListener {
                    if (!fragment.isActive) {
                        return@addUpdateListener
                    }
                    val value = it.animatedValue as Int
                    resetContentTopValueAndAlpha(-value)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    // At the end the panels are hidden, the pull tab shows again and the loading
                    // animation stops. Margin and alpha return to 0 and 1 for the next pull.
                    override fun onAnimationEnd(animator: Animator) {
                        if (!fragment.isActive) {
                            return
                        }
                        ToolView.toggle(false, clSecondFloorHeader, clSecondFloor)
                        ToolView.toggle(true, views.findView(R.id.iv_pull_tab), views.findView(R.id.iv_pull_tab_icon))
                        (views.findView(R.id.lav_header_loading) as LottieAnimationView).let {
                            ToolView.toggle(false, it)
                            it.cancelAnimation()
                        }
                        resetContentTopValueAndAlpha(0)
                        secondFloorModule?.curSecondFun?.processRefreshFinish()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                })
            }.start()
        }
    }

    /**
     * Gives both panels the same top margin and sets their alpha to (refreshingHeight + topValue)
     * / refreshingHeight. That is 1 at 0, 0.5 at half of -refreshingHeight, and 0 at
     * -refreshingHeight.
     */
    private fun resetContentTopValueAndAlpha(topValue: Int) {
        clSecondFloorHeader.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = topValue
        }
        clSecondFloor.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = topValue
        }
        setViewsAlpha(
            (refreshingHeight + topValue) / ToolNumber.toFloat(refreshingHeight),
            clSecondFloorHeader,
            clSecondFloor
        )
    }

    /**
     * Default pull phase for the header. A drop from a positive offset to 0 sends the cancel
     * event, offset 0 clears the guide flag, and the loading animation stays hidden.
     */
    private fun triggerRefresh(isDragging: Boolean, offset: Int) {
        if (curOffset > 0 && offset == 0) {
            sendDownResultEvent("取消下拉")
        }
        if (offset == 0) {
            secondFloorModule?.isGuideShowing = false
        }
        ToolView.toggle(false, views.findView(R.id.lav_header_loading))

        ToolView.toggle(
            (offset == 0 && srlRefresh.state == RefreshState.RefreshReleased) || offset != 0,
            clSecondFloorHeader
        )

        val contentHeight = orgHeaderContentHeight + offset

        updateHeaderContentHeight(contentHeight)

        // While dragging, or before a release, the tip follows the height thresholds; after a
        // release it shows the refreshing text.
        val tipValueRes = if (isDragging || srlRefresh.state != RefreshState.RefreshReleased) {
            getStatusTipValueRes(contentHeight)
        } else {
            R.string.floor_refresh_refreshing_tip
        }
        (views.findView(R.id.tv_floor_header_status_tip) as TextView).setText(tipValueRes)
    }

    private fun updateHeaderContentHeight(heightValue: Int) {
        views.findView<View>(R.id.cl_home_second_floor_header_content)
            .updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = heightValue
            }
    }

    /**
     * The same two states that processHeaderMoving skips.
     */
    private fun unEnableProcessHeaderView(): Boolean {
        return srlRefresh.state === RefreshState.TwoLevel || srlRefresh.state === RefreshState.TwoLevelFinish
    }

    /**
     * With a 1080 px screen, heights under 442 give the pull tip, under 553 the release tip, and
     * 553 or more the second-floor tip. In offsets that means below 110, below 221, and 221 or
     * more.
     */
    private fun getStatusTipValueRes(contentHeight: Int): Int {
        return when {
            contentHeight < triggerRefreshHeight -> {
                R.string.floor_refresh_pull_tip
            }
            contentHeight < triggerFloorHeight -> {
                R.string.floor_refresh_release_tip
            }
            else -> {
                R.string.floor_second_release_tip
            }
        }
    }

    private fun resetStatusBarDark(isResetByHome: Boolean) {
        if (isResetByHome) {
            (fragment.getListenerModule { it is HeaderModule } as HeaderModule?)?.updateStatusBarMode()
        } else {
            StatusBarUtil.darkMode(fragment.activity as Activity, isReceivedStatus)
        }
    }

    /**
     * Reads the guide flag at call time and sends it with the result label as the home_drop_down
     * event. Nothing is sent when analy is null.
     */
    private fun sendDownResultEvent(resultValue: String) {
        val guideOrNot = secondFloorModule?.isGuideShowing == true
        fragment.analy?.sendEvent("home_drop_down") {
            it.put("down_result", resultValue)
                .put("guide_ornot", guideOrNot)
        }
    }

    /**
     * The four Int values are scaled by screen width over FLOOR_ORG_HEIGHT; the two Float values
     * are dp, converted with ToolSize.dp2px.
     */
    companion object {
        private const val FLOOR_REFRESH_ADD = 75f
        private const val LOGO_ORG_HEIGHT = 40
        private const val FLOOR_ORG_HEIGHT = 390
        private const val FLOOR_CONTENT_ORG_HEIGHT = 120
        private const val FLOOR_TRIGGER_HEIGHT = 200
        private const val FLOOR_BOTTOM_NAV_HEIGHT = 48.5f
    }
}
