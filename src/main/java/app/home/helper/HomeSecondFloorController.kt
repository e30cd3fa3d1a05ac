/*
 * Drives the home screen's pull-down header and second-floor layout from the refresh layout's
 * callbacks, resizing, sliding, fading and scaling them as the pull offset changes, and reports
 * how each pull ended. refreshListener passes every header move to onPullOffset. That method first
 * updates the refresh-header UI through dispatchRefreshState, then the second-floor layout through
 * updateStateOffset, and each picks a branch from the refresh layout's current state. The guide
 * animator and the auto-open animator feed made-up offsets into the same path, and the finish
 * animations drive setHeaderTopMargin, while lastOffset holds the previous offset for all of them.
 * Because refreshThreshold is a plain property, constructing the controller already reads the
 * screen width through fragment.activityCtx. Setting secondFloorEnabled to true installs the
 * second-floor header and schedules the measurement of floorHeight, which the two-level branches
 * divide by.
 */
package app.home.helper

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeViewModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.HeaderModule
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.HomeBaseModule
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.HomeSecondFloorModule
import com.zalnonex.app.pandah4a.widget.refresh.HomeRefreshHeader
import com.zalnonex.app.pandah4a.widget.refresh.HomeSecondFloorRefreshHeader
import com.zalnonex.app.pandah4a.widget.refresh.content.HomeSmartRefreshLayout
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.StatusBarUtil
import app.util3.setAlphaAll
import com.zalnonex.app.pandah4a.base.base.view.IView as ClickBinder
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import scheduler.TaskScheduler
import kotlin.math.abs

/**
 * 首页二楼下拉控制：处理下拉刷新与进入二楼时头部、二楼布局的高度、
 * 透明度与缩放联动，以及下拉事件的埋点。
 */
@StabilityInferred(parameters = 0)
class HomeSecondFloorController(
    val viewModel: HomeViewModel,
    val fragment: HomeFragment,
) {

    /**
     * Resolved on first use, so the fragment's views must exist by the time any view-backed
     * property below is first read; each lazy keeps its result for the controller's lifetime.
     */
    private val views: ClickBinder by lazy { fragment.getViews() }

    private val refreshLayout: HomeSmartRefreshLayout by lazy {
        views.findView<HomeSmartRefreshLayout>(ViewIds.srl_home)
    }

    private val secondFloorLayout: ConstraintLayout by lazy {
        views.findView<ConstraintLayout>(ViewIds.cl_home_second_floor)
    }

    private val secondFloorHeaderLayout: ConstraintLayout by lazy {
        views.findView<ConstraintLayout>(ViewIds.cl_home_second_floor_header)
    }

    /** 是否启用首页二楼。 */
    var secondFloorEnabled: Boolean = false
        set(value) {
            // The setter does not compare with the old value, so every assignment, even of the
            // same value, installs a new header on refreshLayout and reapplies its drag rates.
            refreshLayout.setHomeSecondFloor(value)
            field = value
            if (value) {
                initSecondFloorHeaderView()
            } else {
                initNormalHeader()
            }
            // Disabling hides both second-floor layouts; enabling leaves their visibility to the
            // pull callbacks.
            if (!field) {
                ViewUtils.setViewsVisibleIf(false, secondFloorLayout, secondFloorHeaderLayout)
            }
        }

    /** 是否对二楼内容做透明度与缩放过渡。 */
    var alphaFade: Boolean = true

    /** 上一次回调的下拉偏移量。 */
    private var lastOffset = 0

    /** 普通下拉刷新的高度，取屏宽的 40/390。 */
    private val orgRefreshHeight by lazy {
        // Integer arithmetic truncates: on a 1080 px wide screen this gives 43200 / 390 = 110 px.
        ScreenUtils.getScreenWidth(fragment.activityCtx) * 40 / 390
    }

    /** 松手后吸附刷新态的偏移值。 */
    private val floorRefreshHeight by lazy {
        // setHeaderTopMargin uses this as the distance over which both layouts fade out, and the
        // finish animations slide them up by this amount.
        dpToPx(75F) + StatusBarUtil.getStatusBarHeight(fragment.activityCtx) + dpToPx(4F)
    }

    /** 二楼头部高度，取屏宽的 120/390。 */
    private val floorHeaderHeight by lazy {
        // On a 1080 px screen this is 129600 / 390 = 332 px; pulls are measured on top of this
        // base, so refreshThreshold there is 332 + 110 = 442.
        ScreenUtils.getScreenWidth(fragment.activityCtx) * 120 / 390
    }

    /** 进入二楼的下拉阈值，取屏宽的 200/390。 */
    private val floorReleaseHeight by lazy {
        // On a 1080 px screen this is 216000 / 390 = 553 px, compared in refreshTipFor against the
        // offset plus floorHeaderHeight; the second-floor header gets 553 - 332 = 221 as
        // triggerFloorOffset, so both switch at the same raw offset.
        ScreenUtils.getScreenWidth(fragment.activityCtx) * 200 / 390
    }

    /** 松手刷新的下拉阈值。 */
    private val refreshThreshold = floorHeaderHeight + orgRefreshHeight

    /** 底部导航栏高度。 */
    private val bottomNavHeight by lazy { dpToPx(48.5f) }

    /** 二楼的完整高度，在布局完成后计算。 */
    private var floorHeight = 0

    /** 自动下拉引导动画。 */
    private val closeAnimator: ValueAnimator by lazy {
        // Runs from 0 to floorHeaderHeight in 200 ms and replays a pull through onPullOffset with
        // isDragging false; if nothing moves the header afterwards, lastOffset ends equal to
        // floorHeaderHeight, which autoOpenSecondFloor checks.
        val fraction = ValueAnimator.ofInt(0, floorHeaderHeight)
            .apply {
                duration = 200
                addUpdateListener { onCloseAnimUpdate(it) }
                addListener(GuideTipListener())
            }
        return@lazy fraction
    }

    /**
     * HomeHeader 下拉监听
     */
    val refreshListener: OnMultiListener = object : OnMultiListener {

        // Only in second-floor mode: shows the loading animation view and starts it;
        // updateRefreshTip and the end of the finish animation hide it again.
        override fun onHeaderStartAnimator(header: RefreshHeader?, offset: Int, extendHeight: Int) {
            if (!secondFloorEnabled) {
                return
            }
            val lotView = views.findView<LottieAnimationView>(ViewIds.lav_header_loading)
            ViewUtils.setViewsVisibleIf(true, lotView)
            lotView.playAnimation()
        }

        override fun onHeaderMoving(
            header: RefreshHeader,
            isDragging: Boolean,
            percent: Float,
            offset: Int,
            headerHeight: Int,
            extendHeight: Int,
        ) {
            // In normal mode header moves are ignored entirely, so lastOffset and the second-floor
            // layouts are left untouched.
            if (!secondFloorEnabled) {
                return
            }
            onPullOffset(isDragging, offset)
            // An offset of exactly 0 means the header is fully closed, which hands the status bar
            // back to the header module.
            notifyHeaderModule(offset == 0)
        }

        override fun onHeaderReleased(header: RefreshHeader, fromPosition: Int, toPosition: Int) {
            // do nothing...
        }

        override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
            // do nothing...
        }

        override fun onLoadMore(panel: RefreshLayout) {
            // do nothing...
        }

        override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
            // do nothing...
        }

        override fun onFooterReleased(footer: RefreshFooter?, offset: Int, extendHeight: Int) {
            // do nothing...
        }

        override fun onFooterStartAnimator(footer: RefreshFooter?, offset: Int, extendHeight: Int) {
            // do nothing...
        }

        override fun onFooterMoving(
            footer: RefreshFooter?,
            isDragging: Boolean,
            percent: Float,
            offset: Int,
            footerHeight: Int,
            extendHeight: Int,
        ) {
            // do nothing...
        }

        override fun onRefresh(panel: RefreshLayout) {
            // Every refresh reloads data for the view model's current address.
            viewModel.refreshAddress(viewModel.currentAddress, 1)
        }

        @SuppressLint("RestrictedApi")
        override fun onStateChanged(
            panel: RefreshLayout,
            oldState: RefreshState,
            newState: RefreshState,
        ) {
            // Reports entering the second floor and starting a refresh; on RefreshReleased the
            // pull tab and its icon are hidden, and the end of finishRefreshAnimated's animation
            // shows them again.
            when (newState) {
                RefreshState.TwoLevelReleased -> {
                    trackDropDown("下拉进入二楼")
                }
                RefreshState.Refreshing -> {
                    trackDropDown("下拉刷新")
                }
                RefreshState.RefreshReleased -> {
                    ViewUtils.setViewsVisibleIf(
                        false,
                        views.findView(ViewIds.iv_pull_tab),
                        views.findView(ViewIds.iv_pull_tab_icon)
                    )
                }
                else -> {}
            }
        }
    }

    private fun isBottomModule(it: HomeBaseModule) = it is HomeSecondFloorModule

    /**
     * Looked up again from the fragment on every read and may be null, so each caller uses
     * null-safe calls and skips the module's work when it is absent.
     */
    private val bottomModule: HomeSecondFloorModule?
        get() = fragment.getListenerModule { isBottomModule(it) }

    /** 二楼自动开启。 */
    fun startAutoOpen() {
        // The 1700 ms delay is longer than the 200 ms guide animation, so the header has normally
        // reached floorHeaderHeight by the time autoOpenSecondFloor checks lastOffset; if the
        // offset changed meanwhile, the collapse is skipped.
        closeAnimator.start()
        TaskScheduler.getInstance().postDelayed(1700L) { autoOpenSecondFloor() }
    }

    /**
     * Both updates run before lastOffset is overwritten, so updateRefreshTip can still compare
     * against the previous offset to detect a pull that went back to 0.
     */
    private fun onPullOffset(isDragging: Boolean, offset: Int) {
        // 下拉刷新进度
        dispatchRefreshState(isDragging, offset)

        // 二楼打开进度
        updateStateOffset(isDragging, offset)
        lastOffset = offset
    }

    private fun dispatchRefreshState(isDragging: Boolean, offset: Int) {
        // While the second floor is open or closing, the refresh header UI is left as it is and
        // only updateStateOffset reacts.
        if (isTwoLevelState()) {
            return
        }
        when {
            refreshLayout.state == RefreshState.Refreshing -> {
                updateRefreshing(isDragging, offset)
            }
            refreshLayout.state == RefreshState.RefreshFinish -> {
                finishRefreshAnimated(offset)
            }
            refreshLayout.state == RefreshState.TwoLevelReleased -> {
                resetRefreshUi()
            }
            else -> {
                // Idle, pulling and released states all go through the tip update.
                updateRefreshTip(isDragging, offset)
            }
        }
    }

    private fun isTwoLevelState() =
        refreshLayout.state == RefreshState.TwoLevel ||
                refreshLayout.state == RefreshState.TwoLevelFinish

    private fun updateRefreshTip(isDragging: Boolean, offset: Int) {
        // A pull that returns to 0 is reported as cancelled once, because lastOffset is 0 on the
        // next call.
        if (lastOffset > 0 && offset == 0) {
            trackDropDown("取消下拉")
        }
        if (offset == 0) {
            bottomModule?.isDropDownShown = false
        }
        ViewUtils.setViewsVisibleIf(false, views.findView(ViewIds.lav_header_loading))
        // Visible while pulled, and also at offset 0 when released into a refresh, so the header
        // stays shown while the refresh starts.
        ViewUtils.setViewsVisibleIf(
            (offset == 0 && refreshLayout.state == RefreshState.RefreshReleased) || offset != 0,
            secondFloorHeaderLayout
        )
        // Example on a 1080 px screen: offset 100 gives 432, below 442, so the pull tip shows;
        // offset 150 gives 482, the release-to-refresh tip; offset 250 gives 582, past 553, the
        // second-floor release tip.
        val totalOffset = offset + floorHeaderHeight
        setHeaderContentHeight(totalOffset)
        // Once the finger is lifted in RefreshReleased, the tip stops following the offset and
        // shows the refreshing text.
        val tipRes = if (isDragging || refreshLayout.state != RefreshState.RefreshReleased) {
            refreshTipFor(totalOffset)
        } else {
            StringIds.floor_refresh_refreshing_tip
        }
        views.findView<TextView>(ViewIds.tv_floor_header_status_tip).setText(tipRes)
    }

    private fun finishRefreshAnimated(offset: Int) {
        bottomModule?.isDropDownShown = false
        // The content height is floorRefreshHeight minus the current offset, so it grows as the
        // layout scrolls back toward 0.
        setHeaderContentHeight(floorRefreshHeight - offset)
        // 刷新完回调
        if (offset <= orgRefreshHeight) {
            // When the offset is orgRefreshHeight or less, a 200 ms animation moves both layouts'
            // top margin from 0 to -floorRefreshHeight through onOffsetAnimUpdate, fading them
            // from opaque to transparent.
            ValueAnimator.ofInt(0, floorRefreshHeight)
                .apply {
                    duration = 200
                    addUpdateListener { onOffsetAnimUpdate(it) }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                            // do nothing...
                        }

                        override fun onAnimationEnd(p0: Animator) {
                            // The callback can arrive after the fragment is no longer active; in
                            // that case no view is touched.
                            if (!fragment.isActive) {
                                return
                            }
                            // 隐藏下拉刷新相关组件
                            ViewUtils.setViewsVisibleIf(
                                false,
                                secondFloorHeaderLayout, secondFloorLayout
                            )
                            ViewUtils.setViewsVisibleIf(
                                true,
                                views.findView(ViewIds.iv_pull_tab),
                                views.findView(ViewIds.iv_pull_tab_icon)
                            )
                            val lav = views.findView<LottieAnimationView>(ViewIds.lav_header_loading)
                            ViewUtils.setViewsVisibleIf(false, lav)
                            lav.cancelAnimation()
                            // Resetting margin and alpha after hiding keeps the reset out of
                            // sight, and the next pull starts from margin 0.
                            setHeaderTopMargin(0)
                            bottomModule?.currentFragment?.processRefreshFinish()
                        }

                        override fun onAnimationRepeat(p0: Animator) {}
                        override fun onAnimationCancel(p0: Animator) {}
                    })
                }
                .apply { start() }
        }
    }

    /** 更新 headerView 的 contentHeight。 */
    private fun setHeaderContentHeight(height: Int) {
        // The content view's parameters are cast to ConstraintLayout.LayoutParams, so the view
        // must sit inside a ConstraintLayout; reassigning layoutParams requests a new layout.
        val header = views.findView<View>(ViewIds.cl_home_second_floor_header_content)
        val headerLP = header.layoutParams as ConstraintLayout.LayoutParams
        headerLP.height = height
        header.layoutParams = headerLP
    }

    private fun updateStateOffset(isDragging: Boolean, offset: Int) {
        // Mirrors dispatchRefreshState for the second-floor layout: refreshing, closing and
        // opening each have a branch, and the last branch excludes TwoLevel and every finishing
        // state.
        when {
            refreshLayout.state == RefreshState.Refreshing -> {
                updateRefreshOffset(isDragging, offset)
            }
            refreshLayout.state == RefreshState.TwoLevelFinish -> {
                updateTwoLevelFinish(offset)
            }
            refreshLayout.state == RefreshState.TwoLevelReleased -> {
                updateTwoLevelReleased(offset)
            }
            !refreshLayout.state.isFinishing
                && refreshLayout.state != RefreshState.TwoLevel -> {
                updateSecondFloorOffset(isDragging, offset)
            }
        }
    }

    private fun updateSecondFloorOffset(isDragging: Boolean, offset: Int) {
        ViewUtils.setViewsVisibleIf(
            (offset == 0 && refreshLayout.state == RefreshState.RefreshReleased) || offset != 0,
            secondFloorLayout
        )
        // Only with alphaFade off, and only for offsets reported after the finger is lifted in
        // RefreshReleased, does the current page handle the released pull itself.
        if (!isDragging && !alphaFade && refreshLayout.state == RefreshState.RefreshReleased) {
            bottomModule?.currentFragment?.processView4RefreshReleased(offset)
        }

        val secondLP = secondFloorLayout.layoutParams as ConstraintLayout.LayoutParams
        // The layout always reaches floorHeaderHeight below the pulled offset.
        secondLP.height = floorHeaderHeight + offset
        secondFloorLayout.layoutParams = secondLP
        // 下拉进度，限制在 0~1
        var alpha = 1F * offset / orgRefreshHeight
        if (alpha > 1) {
            alpha = 1F
        } else if (alpha < 0) {
            alpha = 0F
        }
        val scale = 0.75F + 0.15F * alpha
        updateScaleAlpha(scale, alpha)
        setAlphaAll(alpha, views.findView(ViewIds.tv_go_home))
        bottomModule?.applyHomeSecondViews(true, offset)
    }

    private fun updateTwoLevelFinish(offset: Int) {
        val secondLP = secondFloorLayout.layoutParams as ConstraintLayout.LayoutParams
        if (offset == 0) {
            secondLP.height = 0
        }
        // While closing, the layout slides up instead of shrinking: with floorHeight 2000, offset
        // 500 gives topMargin -1500, and at 0 both margin and height become 0.
        secondLP.topMargin = if (offset == 0) 0 else offset - floorHeight
        secondFloorLayout.layoutParams = secondLP
        if (offset == 0) {
            ViewUtils.setViewsVisibleIf(false, secondFloorLayout)
            bottomModule?.restoreHomeView()
        }
        // floorHeight is set by the post in initSecondFloorHeaderView, so this division expects
        // that measurement to have run; with floorHeight 2000, offset 1000 gives alpha 0.5.
        val a = offset * 1F / floorHeight
        views.findView<TextView>(ViewIds.tv_go_home).alpha = a
        if (alphaFade) {
            views.findView<FrameLayout>(ViewIds.fl_home_second_floor_content).alpha = a
        }
    }

    private fun updateTwoLevelReleased(offset: Int) {
        val secondLP = secondFloorLayout.layoutParams as ConstraintLayout.LayoutParams
        // Height only grows with the offset here and never shrinks.
        if (secondFloorLayout.measuredHeight < offset) {
            secondLP.height = offset
        }
        secondFloorLayout.layoutParams = secondLP
        if (alphaFade) {
            // Example with floorHeight 2000: offset 1000 gives 0.95, and offsets above floorHeight
            // are capped at 1.
            val sc = 0.9F + 0.1F * offset / floorHeight
            updateScaleAlpha(if (sc > 1F) 1F else sc, 1F)
        }
        // The last argument becomes true once the distance left to floorHeight is at most the
        // bottom navigation height.
        bottomModule?.applyHomeSecondViews(
            false, offset,
            floorHeight - offset <= bottomNavHeight
        )
        // 二楼完全释放回调
        if (offset == floorHeight) {
            // Runs only when the offset equals floorHeight exactly; an offset that jumps past it
            // does not trigger this.
            bottomModule?.showSecondFloorPage()
        }
    }

    private fun resetRefreshUi() {
        bottomModule?.isDropDownShown = false
        ViewUtils.setViewsVisibleIf(false, secondFloorHeaderLayout)
    }

    private fun updateRefreshing(isDragging: Boolean, offset: Int) {
        if (isDragging) {
            ViewUtils.setViewsVisibleIf(offset != 0, secondFloorHeaderLayout)
            // Only drags resize the header; at offset orgRefreshHeight the content height equals
            // floorRefreshHeight exactly.
            setHeaderContentHeight(floorRefreshHeight - orgRefreshHeight + offset)
        }
    }

    // 下拉刷新
    private fun updateRefreshOffset(isDragging: Boolean, offset: Int) {
        if (isDragging) {
            ViewUtils.setViewsVisibleIf(offset != 0, secondFloorLayout)
            val secondLP = secondFloorLayout.layoutParams as ConstraintLayout.LayoutParams
            // Same formula as updateRefreshing, so during a refresh drag both layouts follow the
            // same height.
            secondLP.height = floorRefreshHeight - orgRefreshHeight + offset
            secondFloorLayout.layoutParams = secondLP
        }
    }

    /** 同步设置二楼头部与二楼布局的 topMargin 及透明度。 */
    private fun setHeaderTopMargin(topMargin: Int) {
        // Both layouts move and fade together, and alpha is linear in the margin: with
        // floorRefreshHeight 250, margin 0 gives 1, -125 gives 0.5 and -250 gives 0.
        val headerLP = secondFloorHeaderLayout.layoutParams as ConstraintLayout.LayoutParams
        headerLP.topMargin = topMargin
        secondFloorHeaderLayout.layoutParams = headerLP
        val secondLP = secondFloorLayout.layoutParams as ConstraintLayout.LayoutParams
        secondLP.topMargin = topMargin
        secondFloorLayout.layoutParams = secondLP
        setAlphaAll(
            (floorRefreshHeight + topMargin) / NumberUtils.toFloat(floorRefreshHeight),
            secondFloorHeaderLayout, secondFloorLayout
        )
    }

    private fun updateScaleAlpha(scale: Float, alpha: Float) {
        val homeView = views.findView<FrameLayout>(ViewIds.fl_home_second_floor_content)
        // Pivot at the top centre of the screen, so scaling shrinks the content toward the top
        // edge.
        homeView.pivotX = ScreenUtils.getScreenWidth(homeView.context) / 2F
        homeView.pivotY = 0F

        // Without alphaFade, any earlier fade or scale is reset once; comparing first skips
        // repeated property writes on each frame.
        if (!alphaFade) {
            if (homeView.alpha != 1F) {
                homeView.alpha = 1F
                homeView.scaleX = 1F
                homeView.scaleY = 1F
            }
        } else {
            if (homeView.alpha != alpha) {
                homeView.alpha = alpha
            }
            if (homeView.scaleX != scale) {
                homeView.scaleX = scale
            }
            if (homeView.scaleY != scale) {
                homeView.scaleY = scale
            }
        }
        // The shadow shows for scales of 0.9 or less, which covers the whole 0.75 to 0.9 range of
        // a pull; initSecondFloorHeaderView passes 1, which hides it.
        ViewUtils.setViewsVisibleIf(scale <= 0.9F, views.findView(ViewIds.v_shadow))
    }

    private fun onOffsetAnimUpdate(it: ValueAnimator) {
        if (!fragment.isActive) {
            return
        }
        val animatedOffset = it.animatedValue as Int
        // Negated so the animator's rise from 0 to floorRefreshHeight becomes a margin that moves
        // upward.
        setHeaderTopMargin(-animatedOffset)
    }

    private fun notifyHeaderModule(show: Boolean) {
        if (show) {
            val headerModule: HeaderModule? = fragment.getListenerModule { it is HeaderModule }
            headerModule?.updateStatusBarMode()
        } else {
            // Light status bar icons only when alphaFade is on.
            StatusBarUtil.setActivityLightStatusBarIcons(fragment.activity, alphaFade)
        }
    }

    private fun onCloseAnimUpdate(it: ValueAnimator) {
        // Guide frames count as non-dragging pulls, so they drive the same tip, height and fade
        // updates as a real release.
        onPullOffset(false, it.animatedValue as Int)
    }

    /** 收起动画结束后隐藏头部与二楼布局。 */
    inner class RefreshFinishListener : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {}
        override fun onAnimationRepeat(p0: Animator) {}
        override fun onAnimationCancel(p0: Animator) {}

        /**
         * Ends the auto-open collapse by hiding both layouts and resetting margin and alpha;
         * unlike the end of finishRefreshAnimated, it leaves the pull tab and loading view
         * unchanged.
         */
        override fun onAnimationEnd(p0: Animator) {
            if (!fragment.isActive) {
                return
            }
            ViewUtils.setViewsVisibleIf(
                false,
                secondFloorHeaderLayout, secondFloorLayout
            )
            setHeaderTopMargin(0)
            bottomModule?.currentFragment?.processRefreshFinish()
        }
    }

    /** 引导下拉展示后收起头部。 */
    private fun autoOpenSecondFloor() {
        // Skipped when the fragment is inactive or the header is already gone, for example after
        // updateRefreshTip hid it at offset 0.
        if (!fragment.isActive || secondFloorHeaderLayout.visibility == View.GONE) {
            return
        }
        // Proceeds only if the last offset still equals the guide animation's final value.
        if (lastOffset == floorHeaderHeight) {
            val refreshHeight = lastOffset + abs(floorRefreshHeight)
            // Over 400 ms, positive values are replayed as a pull shrinking to 0, then values from
            // 0 down to -floorRefreshHeight slide and fade both layouts through
            // setHeaderTopMargin.
            ValueAnimator.ofInt(lastOffset, 0, -floorRefreshHeight)
                .apply {
                    duration = 400
                    addUpdateListener { onAutoOpenUpdate(refreshHeight, this, it) }
                    addListener(RefreshFinishListener())
                }.apply { start() }
        }
    }

    private fun onAutoOpenUpdate(refreshHeight: Int, va: ValueAnimator, it: ValueAnimator) {
        if (!fragment.isActive) {
            return
        }
        val dragOffset = it.animatedValue as Int
        if (dragOffset > 0) {
            onPullOffset(false, it.animatedValue as Int)
        } else {
            setHeaderTopMargin(dragOffset)
        }
        // The argument reduces to the starting lastOffset minus the current value: with 332 and
        // floorRefreshHeight 250, it grows from 0 through 332 to 582.
        bottomModule?.currentFragment
            ?.closeGuideView(refreshHeight - dragOffset - abs(floorRefreshHeight))
    }

    private fun trackDropDown(errorMsg: String?) {
        // Captures whether the drop-down guide was marked as shown at the moment of the event;
        // several paths clear that flag when a pull ends.
        val isOnGuide = bottomModule?.isDropDownShown == true
        fragment.analy?.reportSegment("home_drop_down") { map ->
            map.put("down_result", errorMsg)
                .put("guide_ornot", isOnGuide)
        }
    }

    private fun initNormalHeader() {
        refreshLayout.setRefreshHeader(HomeRefreshHeader(fragment.activityCtx))
        with(refreshLayout) {
            // Normal mode lets the header be dragged to 2.5 times its height and uses trigger rate
            // 1.
            setHeaderMaxDragRate(2.5F)
            setHeaderTriggerRate(1F)
        }
    }

    private fun initSecondFloorHeaderView() {
        refreshLayout.setRefreshHeader(
            HomeSecondFloorRefreshHeader(fragment.activityCtx).apply {
                // The header switches to second-floor release at this raw offset, the same point
                // where refreshTipFor starts showing the second-floor tip.
                triggerFloorOffset = floorReleaseHeight - floorHeaderHeight
                orgRefreshHeight = this@HomeSecondFloorController.orgRefreshHeight
                homeFragment = fragment
            }
        )
        refreshLayout.setFloorRefreshHeight(floorRefreshHeight)
        refreshLayout.setHomeBottomNavTabHeight(bottomNavHeight)
        refreshLayout.setFloorHeaderHeight(floorHeaderHeight)
        refreshLayout.setCustomRefreshHeight(orgRefreshHeight)
        refreshLayout.setHeaderMaxDragRate(2F)
        // Second-floor mode uses a lower drag limit and a far smaller trigger rate than
        // initNormalHeader.
        refreshLayout.setHeaderTriggerRate(0.05F)
        // 布局完成后再计算二楼高度
        refreshLayout.post {
            // Posted so it runs after layout, when the measured height is known; until then
            // floorHeight stays 0.
            floorHeight = refreshLayout.getMeasuredHeight() + bottomNavHeight
        }
        // Starts the content at full size and opacity, which also hides the shadow.
        updateScaleAlpha(1F, 1F)
    }

    inner class GuideTipListener : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {}
        override fun onAnimationRepeat(p0: Animator) {}
        override fun onAnimationCancel(p0: Animator) {}

        override fun onAnimationEnd(p0: Animator) {
            // After the guide pull ends, the tip shows the guide text instead of a refresh tip.
            views.findView<TextView>(ViewIds.tv_floor_header_status_tip)
                .setText(StringIds.floor_second_guide_tip)
        }
    }

    private fun refreshTipFor(totalOffset: Int) = when {
        // The order relies on refreshThreshold, 160/390 of the screen width, being below
        // floorReleaseHeight at 200/390.
        totalOffset < refreshThreshold -> StringIds.floor_refresh_pull_tip
        totalOffset < floorReleaseHeight -> StringIds.floor_refresh_release_tip
        else -> StringIds.floor_second_release_tip
    }
}
