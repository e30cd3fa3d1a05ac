/*
 * Runs the home screen's "second floor", a pull-down two-level area of the refresh layout whose
 * content is a child fragment chosen from the union red-packet data. Data arrives through
 * viewModel.unionRedLiveData or its error LiveData and goes to processUnionRed and then
 * processSecondContent. Those remove the content, show the first-receive page or show the
 * collected-channel page, and record the shown fragment in curSecondFun, which then receives drag
 * and open callbacks. The received status kept in floorHelper decides the go-home button style,
 * the shadow, the top background and the content's bottom margin. A pull-down guide is offered
 * after content refreshes, limited by a remote day interval and the pop-up state of OtherModule.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.module

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeRemoteBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.SecondFloorHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.second.IHomeSecondFun
import com.zalnonex.app.pandah4a.ui.sale.home.main.second.SecondFloorFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.second.entity.SecondFloorViewParams
import com.zalnonex.app.pandah4a.ui.sale.union.UnionChannelFragment
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelRedDataBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelViewParams
import com.zalnonex.app.pandah4a.widget.refresh.content.HomeSmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * @description 二楼模块
 */
class SecondFloorModule(homeFragment: HomeFragment) : BaseHomeModule(homeFragment) {
    /**
     * Created on first use; it holds the header style and the received status that most methods
     * here read.
     */
    private val floorHelper: SecondFloorHelper by lazy { SecondFloorHelper(viewModel, homeFragment) }
    private val srlRefresh: HomeSmartRefreshLayout by lazy { findView(R.id.srl_home) }
    /**
     * A pending guide request: set by showFloorGuide and cleared only inside the delayed task of
     * showSecondFloorGuide, so a request made while pop-ups are still open waits for a later
     * showSecondFloorGuide call.
     */
    private var isNeedShowFloorGuide = false
    var isGuideShowing = false
    /**
     * Set on every content display and consumed in processUnionRed, so the guide check runs at
     * most once per content refresh.
     */
    private var isContentChanged = false
    /**
     * The content fragment currently shown, or null when there is no red data; assigned in
     * showPageContent and cleared in processRedUnable.
     */
    var curSecondFun: IHomeSecondFun? = null

    override fun initView() {
        // The header starts in the plain style; processSecondContent switches it once red data
        // exists.
        floorHelper.initRefreshHeader(false)
    }

    override fun initListener() {
        views.setOnClickListener(R.id.tv_go_home)
        srlRefresh.setOnMultiListener(floorHelper.onMultiListener)
        // The result of this request comes back through unionRedLiveData, observed in bindData.
        GlobalLiveDataManager.getInstance().with<Any>("event_key_refresh_union_red")
            .observe(homeFragment) {
                viewModel.loadUnionRedPacket()
            }
    }

    override fun bindData() {
        viewModel.unionRedLiveData.observe(homeFragment) { processUnionRed(it) }
        // An error is handled like empty data, so the content is removed and the header reverts.
        viewModel.unionShownLiveData.observe(homeFragment) { processUnionRed(null) }
    }

    override fun onViewClick(view: View) {
        if (view.id == R.id.tv_go_home) {
            closeSecondFloor()
        }
    }

    override fun showContentViews(isCache: Boolean) {
        isContentChanged = true
    }

    /**
     * Restores the collapsed state: rebuilds content from the last red data, shows the top
     * background only when received, and resets the bottom margin to its non-full-open value.
     */
    fun reductionViewStatus() {
        curSecondFun?.reductionViewStatus()
        processSecondContent(viewModel.unionRedLiveData.value)
        ToolView.toggle(floorHelper.isReceivedStatus, views.findView<View>(R.id.iv_home_second_floor_top_bg))
        resetFloorContentBottom()
    }


    fun closeSecondFloor() {
        srlRefresh.finishTwoLevel()
    }

    fun processViews4HomeSecond(
        isTrigger2Second: Boolean,
        offset: Int,
        isShowGoHomeBtn: Boolean = false,
    ) {
        // The content gets the drag offset first. The go-home background below only changes when
        // unreceived, because changedGoHomeBg returns early in received status.
        curSecondFun?.processViews4HomeSecond(isTrigger2Second, offset)
        ToolView.toggle(isShowGoHomeBtn, findView<View>(R.id.tv_go_home))
        changedGoHomeBg(R.drawable.bg_home_second_floor_go_home_unreceived_trans)
        if (!isTrigger2Second) {
            ToolView.toggle(false, views.findView<View>(R.id.iv_home_second_floor_top_bg))
        }
    }

    /**
     * Runs once the second floor is fully open.
     */
    fun processFullOpen() {
        // A null activity gives null, not false, so the tab switch is skipped then.
        if (containerActivity?.isHomeTab == false) {
            containerActivity?.let { it.navigateToTab(0) }
        }
        homeFragment.analy.sendEvent("second_floor_page_browse") {
            // The two flags record whether the first-receive page is shown and whether any packet
            // has showLabel 3 (sent as 1, otherwise 0, also when there is no data).
            it.put("red_packet_ornot", curSecondFun is SecondFloorFragment)
            val isDivineRed = viewModel.unionRedLiveData.value?.redPacketList?.any {
                it.showLabel == 3
            }
            it.put("god_packet_ornot", if (isDivineRed == true) 1 else 0)
        }
        //二楼二次请求领红接口
        if (floorHelper.isReceivedStatus) {
            // The response reaches processUnionRed while the state is TwoLevel, so it only
            // refreshes a shown UnionChannelFragment and never swaps the page.
            viewModel.loadUnionRedPacket(pageId = "homeFloor")
        }
        // Full open with received status gives a positive bottom margin; see
        // resetFloorContentBottom.
        resetFloorContentBottom(true)
        ToolView.toggle(false, views.findView<View>(R.id.v_shadow))
        curSecondFun?.processFullOpen()
    }

    fun changed2UnionRed(unionRedBean: UnionChannelRedDataBean) {
        // The page is shown before the LiveData is set, so when the observer runs curSecondFun is
        // already a UnionChannelFragment and is refreshed, not rebuilt.
        showUnionRedPage(unionRedBean, true)
        viewModel.unionRedLiveData.value = unionRedBean
    }

    fun changedRedDataFromOutside(unionRedBean: UnionChannelRedDataBean?) {
        // A null or empty packet list is stored as null, which leads observers to remove the
        // content.
        viewModel.unionRedLiveData.value =
            if (ToolList.isNullOrEmpty(unionRedBean?.redPacketList)) null else unionRedBean
    }

    fun changedGoHomeBg(@DrawableRes bgRes: Int = R.drawable.bg_home_second_floor_go_home_unreceived) {
        // In received status, the style set by processViews4ReceiveStatus is kept.
        if (floorHelper.isReceivedStatus) return
        views.findView<TextView>(R.id.tv_go_home)
            .setBackgroundResource(bgRes)
    }


    fun showSecondFloorGuide() {
        if (!isNeedShowFloorGuide) {
            return
        }
        // A missing OtherModule counts as pop-ups not ended.
        val isAllPopUpEnd = (homeFragment.getListenerModule { it is OtherModule } as OtherModule?)?.isAllPopUpEnd == true
        if (!isAllPopUpEnd) {
            return
        }
        MainHandler.get().postDelayed(300) {
            // Cleared before the checks, so a guide skipped here is not retried until
            // processFloorGuide requests it again.
            isNeedShowFloorGuide = false
            //在二楼页面，则不弹出下滑去二楼引导
            if (!homeFragment.isActive) {
                return@postDelayed
            }
            //首页滑动中不展示
            if ((homeFragment.engine.layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0) != 0) {
                return@postDelayed
            }
            homeFragment.analy.sendEvent("drop_down_new_popup")
            isGuideShowing = true
            floorHelper.showFloorGuide()
            // This stored time is what processFloorGuide measures the day interval from.
            UserConfig.getInstance().setHomeFloorGuideShowTime().apply()
        }
    }

    private fun processUnionRed(unionRedBean: UnionChannelRedDataBean?) {
        // While the floor is open, the current page is only refreshed in place. Otherwise the
        // content is rebuilt, and the top background is shown only for non-null data in received
        // status.
        if (srlRefresh.state == RefreshState.TwoLevel) {
            (curSecondFun as? UnionChannelFragment)?.refreshUnionRed(unionRedBean)
        } else {
            processSecondContent(unionRedBean)
            ToolView.toggle(unionRedBean != null && floorHelper.isReceivedStatus, views.findView<View>(R.id.iv_home_second_floor_top_bg))
        }
        // The guide check needs new content, non-null data and a request type other than 1.
        if (isContentChanged && viewModel.requestType != 1 && unionRedBean != null) {
            isContentChanged = false
            processFloorGuide()
        }
    }


    /**
     * 处理二楼内容区域
     */
    private fun processSecondContent(unionRedBean: UnionChannelRedDataBean?) {
        if (unionRedBean == null) {
            processRedUnable()
            return
        }
        if (!floorHelper.isSecondFloorStyle) {
            // Data exists, so the header switches to the second-floor style.
            floorHelper.initRefreshHeader(true)
        }
        // isCollected 1 selects the collected channel page and any other value selects the
        // first-receive page. A page of the right type already shown is refreshed instead of being
        // replaced.
        if (unionRedBean.isCollected == 1) {
            //已领红
            if (curSecondFun is UnionChannelFragment) {
                (curSecondFun as UnionChannelFragment).refreshUnionRed(unionRedBean)
            } else {
                showUnionRedPage(unionRedBean)
            }
        } else {
            //首次领红
            if (curSecondFun is SecondFloorFragment) {
                (curSecondFun as SecondFloorFragment).refreshUnionRed(unionRedBean)
            } else {
                showReceiveRedPage(unionRedBean)
            }
        }
    }

    /**
     * 无领红数据
     */
    private fun processRedUnable() {
        // Reverts the header only if it was in second-floor style.
        if (floorHelper.isSecondFloorStyle) {
            floorHelper.initRefreshHeader(false)
        }
        (curSecondFun as? Fragment)?.run {
            homeFragment.childFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        }
        curSecondFun = null
    }

    /**
     * 首次领红页面
     */
    private fun showReceiveRedPage(unionRedBean: UnionChannelRedDataBean) {
        // Marks unreceived status before building, so margins and button colours match the new
        // page.
        processViews4ReceiveStatus(false)
        val secondFragment = homeFragment.navi.buildFragment("/app/ui/sale/home/main/second/SecondFloorFragment", SecondFloorViewParams(
            unionRedBean.redPacketList
        )) as SecondFloorFragment
        showPageContent(secondFragment)
    }

    /**
     * 已领红页面
     */
    private fun showUnionRedPage(unionRedBean: UnionChannelRedDataBean, isProcessFullOpen: Boolean = false) {
        // isProcessFullOpen drives both the bottom margin and the page's open action.
        processViews4ReceiveStatus(true, isProcessFullOpen)
        val unionParam = UnionChannelViewParams(unionRedBean)
            .apply { setDoOpenAction(isProcessFullOpen) }
        val unionFragment = homeFragment.navi.buildFragment("/app/ui/sale/union/UnionChannelFragment", unionParam) as UnionChannelFragment
        showPageContent(unionFragment)
    }

    private fun showPageContent(showFragment: Fragment) {
        homeFragment.childFragmentManager.beginTransaction()
            .replace(R.id.fl_home_second_floor_content, showFragment)
            .commit()
        (showFragment as? IHomeSecondFun)?.let { curSecondFun = it }
    }


    /**
     * 按领红状态切换返回首页按钮与阴影样式
     *
     * isProcessFullOpen: 是否为二楼满屏展开
     */
    private fun processViews4ReceiveStatus(isReceived: Boolean, isProcessFullOpen: Boolean = false) {
        // Received status is stored first because resetFloorContentBottom reads it.
        floorHelper.isReceivedStatus = isReceived
        resetFloorContentBottom(isProcessFullOpen)
        views.findView<TextView>(R.id.tv_go_home).run {
            setBackgroundResource(if (isReceived) R.drawable.bg_home_second_floor_go_home else R.drawable.bg_home_second_floor_go_home_unreceived_trans)
            setTextColor(ContextCompat.getColor(context, if (isReceived) R.color.c_666666 else R.color.c_abffffff))
        }
        views.findView<View>(R.id.v_shadow)
            .setBackgroundResource(if (isReceived) R.drawable.bg_gradient_00000000_to_ff4693 else R.drawable.bg_gradient_00000000_to_f94c6c)
    }

    private fun resetFloorContentBottom(isProcessFullOpen: Boolean = false) {
        val navHeight = ToolSize.dp2px(48f)
        // With 48dp = 144px (density 3): full open and received gives +144, received but not full
        // open gives -144, and unreceived gives 0.
        val flBottom = when {
            isProcessFullOpen && floorHelper.isReceivedStatus -> navHeight
            floorHelper.isReceivedStatus -> -navHeight
            else -> 0
        }
        views.findView<View>(R.id.fl_home_second_floor_content).run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = flBottom
            layoutParams = params
        }
        views.findView<View>(R.id.v_shadow).run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // The shadow is lifted by 144 only in the -144 case, keeping it above the hidden
            // strip; otherwise it sits at 0.
            params.bottomMargin = if (flBottom == -navHeight) navHeight else 0
            layoutParams = params
        }
    }


    /**
     * 按远端配置的间隔天数判断是否展示二楼引导
     */
    private fun processFloorGuide() {
        val newHomeRemoteBean = viewModel.localHomeLiveData.value
        newHomeRemoteBean?.let {
            // pandaLeagueHomeViewTimes 0 means never show the guide.
            if (newHomeRemoteBean.pandaLeagueHomeViewTimes == 0) {
                return
            }
            val homeFloorGuideShowTime = UserConfig.getInstance().homeFloorGuideShowTime
            if (newHomeRemoteBean.pandaLeagueHomeViewTimes == -1) {
                // -1 means show only if the guide has never been shown (stored time 0).
                if (homeFloorGuideShowTime == 0L) {
                    showFloorGuide()
                }
                return
            } else {
                val checkTimeDay = checkTimeDay(homeFloorGuideShowTime)
                // A positive N means show once at least N calendar days have passed. A stored time
                // of 0 gives a very large day count, so a never-shown guide shows.
                if (checkTimeDay >= newHomeRemoteBean.pandaLeagueHomeViewTimes) {
                    showFloorGuide()
                }
            }
        }
    }

    /**
     * Both times are cut to local midnight before subtracting. For example, 23:00 on one day and
     * 01:00 the next differ by 1 day, not 0.
     */
    private fun checkTimeDay(showTime: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = showTime
        clearHourMinSecInfo(calendar)
        val calendarCur = Calendar.getInstance()
        calendarCur.timeInMillis = System.currentTimeMillis()
        clearHourMinSecInfo(calendarCur)
        return TimeUnit.MILLISECONDS.toDays(calendarCur.timeInMillis - calendar.timeInMillis)
    }

    private fun clearHourMinSecInfo(calendar: Calendar) {
        // Mutates the calendar passed in.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }

    private fun showFloorGuide() {
        // Sets the request first, because showSecondFloorGuide returns at once without it; the
        // guide may still wait for pop-ups to end.
        isNeedShowFloorGuide = true
        showSecondFloorGuide()
    }
}
