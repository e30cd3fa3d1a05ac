/*
 * Hosts the home page's "second floor", a panel opened by pulling the refresh layout down to its
 * two-level state. Red-packet data from `viewModel.unionRedLiveData` goes through
 * `processUnionRed`, which removes the panel when the data is null or fills
 * `fl_home_second_floor_content` with a union-channel page (collected) or a second-floor page (not
 * collected). The style of the chosen page is stored in the controller's `alphaFade`, which later
 * drives margins, the go-home button's look and the top background. A home refresh arms a one-off
 * check that may schedule a drop-down guide popup, which auto-opens the panel.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.module

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.second.SecondFloorFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.second.SecondFloorCallback
import com.zalnonex.app.pandah4a.ui.sale.home.main.second.entity.SecondFloorViewParams
import com.zalnonex.app.pandah4a.ui.sale.union.UnionChannelFragment
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelRedDataBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelViewParams
import com.zalnonex.app.pandah4a.widget.refresh.content.HomeSmartRefreshLayout
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.analytics.params.MapBuilder
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import app.home.helper.HomeSecondFloorController
import app.qualalix.AppPreferences
import app.flags.LiveDataCache
import scheduler.TaskScheduler
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.util.concurrent.TimeUnit

class HomeSecondFloorModule(
    homeFragment: HomeFragment,
) : BaseHomeModule(homeFragment) {

    /**
     * Set only by `showChildFragment` and cleared by `removeSecondFloorFragment`, so it names the
     * page now hosted in the content container.
     */
    var currentFragment: SecondFloorCallback? = null
        private set
    var isDropDownShown = false
    /**
     * Armed by `onHomeRefresh` and consumed by `processUnionRed` the first time its conditions
     * hold afterwards.
     */
    private var pendingOpenCheck = false
    /**
     * Gate for `scheduleDropDownPopup`: set when the view-times check passes and cleared when the
     * popup callback runs, so one check produces at most one pending popup.
     */
    private var delayedCheckPending = false

    private val presenter by lazy {
        HomeSecondFloorController(viewModel, homeFragment)
    }
    private val smartRefreshLayout by lazy {
        findView2(ViewIds.srl_home) as HomeSmartRefreshLayout
    }

    override fun observeHomeData() {
        views.setOnClickListener(ViewIds.tv_go_home)
        smartRefreshLayout.setOnMultiListener(presenter.refreshListener)
        LiveDataCache.getInstance().getLiveData<Any>("event_key_refresh_union_red").observe(fragment) {
            viewModel.loadUnionRedPacket()
        }
    }

    override fun onDetach() {
        // Both sources feed `processUnionRed`; the shown event passes null, which removes the
        // panel unless it is fully open.
        viewModel.unionRedLiveData.observe(fragment, ::processUnionRed)
        viewModel.unionShownLiveData.observe(fragment) {
            processUnionRed(null)
        }
    }

    override fun onPause() {
        presenter.secondFloorEnabled = false
    }

    override fun onViewClick(v: View) {
        if (v.id == ViewIds.tv_go_home) {
            triggerSmartRefresh()
        }
    }

    override fun onHomeRefresh(refresh: Boolean) {
        pendingOpenCheck = true
    }

    fun showUnionRedOnHome(unionRedBean: UnionChannelRedDataBean) {
        showUnionChannel(unionRedBean, true)
        viewModel.unionRedLiveData.value = unionRedBean
    }

    fun setRedPacketData(bean: UnionChannelRedDataBean?) {
        // A null bean or an empty packet list both publish null, which the observer turns into
        // removal of the second floor.
        val redBean = if (CollectionUtils.isEmpty(bean?.redPacketList)) null else bean
        viewModel.unionRedLiveData.value = redBean
    }

    fun triggerSmartRefresh() {
        smartRefreshLayout.finishTwoLevel()
    }

    private fun updateSecondFloorContent(bean: UnionChannelRedDataBean?) {
        if (bean == null) {
            removeSecondFloorFragment()
            return
        }

        // Re-enables the two-level pull whenever there is data to show, because `onPause` and
        // removal turn it off.
        if (!presenter.secondFloorEnabled) {
            presenter.secondFloorEnabled = true
        }

        // Collected data uses the union-channel page. An already hosted page of the matching type
        // is refreshed in place rather than rebuilt through a fragment transaction.
        if (bean.isCollected == 1) {
            val fragment = currentFragment
            if (fragment is UnionChannelFragment) {
                fragment.refreshUnionRed(bean)
            } else {
                showUnionChannel(bean, false)
            }
        } else {
            val fragment = currentFragment
            if (fragment !is SecondFloorFragment) {
                showSecondFloor(bean)
            } else {
                fragment.refreshUnionRed(bean)
            }
        }
    }

    private fun processUnionRed(bean: UnionChannelRedDataBean?) {
        // While the panel is fully open, the hosted page is never swapped. Only a union-channel
        // page is refreshed, and a second-floor page is left untouched.
        if (smartRefreshLayout.state == RefreshState.TwoLevel) {
            (currentFragment as? UnionChannelFragment)?.refreshUnionRed(bean)
        } else {
            updateSecondFloorContent(bean)
            // The top background shows only for non-null data in union-channel style
            // (`alphaFade`).
            val canShowTransGoHome = bean != null && presenter.alphaFade
            ViewUtils.setViewsVisibleIf(
                canShowTransGoHome,
                views.findView<View>(ViewIds.iv_home_second_floor_top_bg),
            )
        }
        // The flag is cleared only when this branch runs, so emissions that fail the conditions
        // keep the check armed for later data.
        if (pendingOpenCheck && viewModel.requestType != 1 && bean != null) {
            pendingOpenCheck = false
            checkPandaLeagueViewTimes()
        }
    }

    private fun addRedPacketAnalytics(analy: MapBuilder<String, Any>) {
        analy.put("red_packet_ornot", currentFragment is SecondFloorFragment)
        // Sends 1 when any current packet has `showLabel` equal to 3, otherwise 0.
        analy.put(
            "god_packet_ornot",
            if (viewModel.unionRedLiveData.value?.redPacketList?.any { it.showLabel == 3 } == true) 1 else 0,
        )
    }

    private fun scheduleDropDownCheck() {
        delayedCheckPending = true
        scheduleDropDownPopup()
    }

    private fun showDropDownPopup(module: HomeSecondFloorModule) {
        module.delayedCheckPending = false
        // The flag is cleared before the early returns, so a skipped popup is not retried until a
        // new check arms it.
        if (!module.fragment.isActive) {
            return
        }

        val lm = module.fragment.engine.layoutManager
        // The popup is shown only when the list is scrolled fully to the top. A missing layout
        // manager does not block it.
        if (lm != null && lm.findFirstCompletelyVisibleItemPosition() != 0) {
            return
        }

        module.fragment.analy.sendEvent("drop_down_new_popup")
        module.isDropDownShown = true
        module.presenter.startAutoOpen()
        AppPreferences.getInstance().markHomeFloorGuideShown().apply()
    }

    fun scheduleDropDownPopup() {
        if (!delayedCheckPending) {
            return
        }

        // The popup is posted 300 ms later, and only when a `FloatingWindowModule` exists and
        // reports its window shown. Otherwise nothing is posted and `delayedCheckPending` stays
        // set for a later call.
        val listener = fragment.getListenerModule { it is FloatingWindowModule } as FloatingWindowModule?
        if (listener != null && listener.isFloatingShown) {
            TaskScheduler.getInstance().postDelayed(300L) {
                showDropDownPopup(this)
            }
        }
    }

    private fun checkPandaLeagueViewTimes() {
        val bean = viewModel.localHomeLiveData.value
        // `pandaLeagueHomeViewTimes` acts as follows: 0 disables the guide, -1 shows it only if no
        // guide time was ever stored, and N shows it once N calendar days have passed. For
        // example, with N = 2, a guide last shown on Monday shows again from Wednesday.
        if (bean == null || bean.pandaLeagueHomeViewTimes == 0) {
            return
        }

        val lastTime = AppPreferences.getInstance().homeFloorGuideTime
        if (bean.pandaLeagueHomeViewTimes == -1) {
            if (lastTime == 0L) {
                scheduleDropDownCheck()
            }
        } else {
            if (daysBetween(lastTime) >= bean.pandaLeagueHomeViewTimes) {
                scheduleDropDownCheck()
            }
        }
    }

    /**
     * Both instants are moved to local midnight before subtracting, so the result counts calendar
     * days. For example, 23:50 yesterday against 00:10 now gives 1, not 0.
     */
    private fun daysBetween(startTime: Long): Long {
        val startDay = java.util.Calendar.getInstance()
        startDay.timeInMillis = startTime
        resetTimeToMidnight(startDay)

        val today = java.util.Calendar.getInstance()
        today.timeInMillis = System.currentTimeMillis()
        resetTimeToMidnight(today)

        return TimeUnit.MILLISECONDS.toDays(today.timeInMillis - startDay.timeInMillis)
    }

    private fun resetTimeToMidnight(c: java.util.Calendar) {
        c.set(java.util.Calendar.HOUR_OF_DAY, 0)
        c.set(java.util.Calendar.MINUTE, 0)
        c.set(java.util.Calendar.SECOND, 0)
        c.set(java.util.Calendar.MILLISECOND, 0)
    }

    private fun removeSecondFloorFragment() {
        // Turns off the two-level pull before the child is dropped, so the empty container cannot
        // be pulled open.
        if (presenter.secondFloorEnabled) {
            presenter.secondFloorEnabled = false
        }
        (currentFragment as? Fragment)?.let {
            fragment.childFragmentManager.beginTransaction().remove(it).commit()
        }
        // Cleared even when the reference was not a `Fragment`, so later lookups see no page.
        currentFragment = null
    }

    private fun showUnionChannel(bean: UnionChannelRedDataBean, doOpenAction: Boolean) {
        // Union-channel pages always use the faded style. `doOpenAction` is passed both to the
        // page's params and to the margin layout.
        applyGoHomeButtonState(true, doOpenAction)
        val childFragment = fragment.navi.createFragmentWithParams(
            "/app/ui/sale/union/UnionChannelFragment",
            UnionChannelViewParams(bean).also { it.isDoOpenAction = doOpenAction },
        ) as UnionChannelFragment
        showChildFragment(childFragment)
    }

    private fun showSecondFloor(bean: UnionChannelRedDataBean) {
        applyGoHomeButtonState(false, false)
        val childFragment = fragment.navi.createFragmentWithParams(
            "/app/ui/sale/home/main/second/SecondFloorFragment",
            SecondFloorViewParams(bean.redPacketList),
        ) as SecondFloorFragment
        showChildFragment(childFragment)
    }

    private fun applyGoHomeButtonState(alphaFade: Boolean, doOpenAction: Boolean) {
        presenter.alphaFade = alphaFade
        // The received style (`alphaFade`) and the unreceived style each pick a matching button
        // background, shadow gradient and text color.
        val resTvBg = if (alphaFade) DrawableIds.bg_home_second_floor_go_home else DrawableIds.bg_home_second_floor_go_home_unreceived_trans
        val resShadowBg = if (alphaFade) DrawableIds.bg_gradient_00000000_to_ff4693 else DrawableIds.bg_gradient_00000000_to_f94c6c
        // Runs after `presenter.alphaFade` is assigned, because `adjustContentMargins` reads it.
        adjustContentMargins(doOpenAction)
        val goHome = views.findView<TextView>(ViewIds.tv_go_home)
        goHome.setBackgroundResource(resTvBg)
        goHome.setTextColor(
            ContextCompat.getColor(goHome.context, if (alphaFade) ResourceIds.c_666666 else ResourceIds.c_abffffff),
        )
        views.findView<View>(ViewIds.v_shadow).setBackgroundResource(resShadowBg)
    }

    /**
     * Shifts the content and shadow by the height of the go-home button.
     */
    private fun adjustContentMargins(doOpenAction: Boolean) {
        val tvGoHomePxHeight = dpToPx(48f)
        // At 48 dp, which is 96 px on a density-2 screen, there are three cases. Opening in faded
        // style gives a content margin of +96 and a shadow margin of 0. Closed in faded style
        // gives a content margin of -96 and a shadow margin of +96. The unreceived style gives 0
        // for both.
        val margin = if (doOpenAction && presenter.alphaFade) {
            tvGoHomePxHeight
        } else if (presenter.alphaFade) {
            -tvGoHomePxHeight
        } else {
            0
        }
        views.findView<View>(ViewIds.fl_home_second_floor_content)
            .updateLayoutParams<ConstraintLayout.LayoutParams> { bottomMargin = margin }
        val shadowMargin = if (margin == -tvGoHomePxHeight) tvGoHomePxHeight else 0
        views.findView<View>(ViewIds.v_shadow)
            .updateLayoutParams<ConstraintLayout.LayoutParams> { bottomMargin = shadowMargin }
    }

    fun applyHomeSecondViews(
        alphaFade: Boolean,
        hide: Int,
        show: Boolean = false,
    ) {
        // `hide` is passed through unchanged to the hosted page, which interprets it.
        currentFragment?.processViews4HomeSecond(alphaFade, hide)
        ViewUtils.setViewsVisibleIf(show, findView2<View>(ViewIds.tv_go_home))
        // This has no effect in faded style, because `setGoHomeBackground` returns early when
        // `alphaFade` is set.
        setGoHomeBackground(DrawableIds.bg_home_second_floor_go_home_unreceived_trans)
        if (!alphaFade) {
            ViewUtils.setViewsVisibleIf(false, views.findView<View>(ViewIds.iv_home_second_floor_top_bg))
        }
    }

    fun showSecondFloorPage() {
        if (homeActivity?.isBottomBarHidden() == false) {
            homeActivity?.setBottomBarState(0)
        }
        // `addRedPacketAnalytics` runs against the page hosted at this moment, so the tracked
        // flags describe what the user is viewing.
        fragment.analy.trackEvent("second_floor_page_browse", ::addRedPacketAnalytics)
        if (presenter.alphaFade) {
            // Only the union-channel style reloads packets, tagged with the `homeFloor` page id.
            // The result arrives through `unionRedLiveData` while the panel is open, so it only
            // refreshes the page.
            viewModel.loadUnionRedPacket(pageId = "homeFloor")
        }
        // Uses the open layout: in faded style the content shifts down by the button height. The
        // shadow is then hidden.
        adjustContentMargins(true)
        ViewUtils.setViewsVisibleIf(false, views.findView<View>(ViewIds.v_shadow))
        currentFragment?.processFullOpen()
    }

    fun restoreHomeView() {
        currentFragment?.reductionViewStatus()
        // Re-applies the latest data after closing, because updates that arrived while the panel
        // was open only refreshed the page and never swapped it.
        updateSecondFloorContent(viewModel.unionRedLiveData.value)
        ViewUtils.setViewsVisibleIf(
            presenter.alphaFade,
            views.findView<View>(ViewIds.iv_home_second_floor_top_bg),
        )
        // Puts back the closed-state margins. In faded style that means -button height for the
        // content and +button height for the shadow.
        adjustContentMargins(false)
    }

    /**
     * The red packets were received on the open second floor: the go-home button and shadow take
     * the received style.
     */
    fun updateStatus() = applyGoHomeButtonState(true, true)

    /**
     * The faded style keeps the background set by `applyGoHomeButtonState`, so only the unreceived
     * style can be restyled here.
     */
    fun setGoHomeBackground(res: Int = DrawableIds.bg_home_second_floor_go_home_unreceived) {
        if (presenter.alphaFade) {
            return
        }
        views.findView<TextView>(ViewIds.tv_go_home).setBackgroundResource(res)
    }

    private fun showChildFragment(childFragment: Fragment) {
        // `replace` drops any earlier child in the container, so at most one second-floor page
        // exists at a time.
        fragment.childFragmentManager.beginTransaction()
            .replace(ViewIds.fl_home_second_floor_content, childFragment)
            .commit()
        // A child that does not implement `SecondFloorCallback` leaves `currentFragment` pointing
        // at the previous page.
        if (childFragment is SecondFloorCallback) {
            currentFragment = childFragment
        }
    }
}
