/*
 * Runs the home page's broadcast-driven cards and the newcomer coupon claim flow. When a broadcast
 * update arrives while no request is running, or a refresh returns home data, it starts the
 * invite-record, newcomer-urge and special-theme timers that have time left and hands each module
 * to the fragment's engine. It then rebuilds the coupon cards through HomeTangramCardFactory. A
 * benefit claimed while logged out is stored and the user is sent to login; the auto-received
 * coupon event later claims it, and returning while still logged out drops it.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.module

import android.content.Intent
import app.home.cell.HomeActRecordTimer
import app.home.cell.NewcomerUrgeTimer
import app.home.cell.ProductSpecialTimer
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.HomeNewcomerViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean
import app.config2.PropertiesConfig
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.home.helper.HomeHelper
import app.home.helper.HomeTangramCardFactory
import app.ui.listener.NewcomerRedContainerListener
import login.LoginHelper
import app.shortcut.AppState

class HomeMainModule(homeFragment: HomeFragment) : HomeBaseModule(homeFragment),
    NewcomerRedContainerListener {

    /**
     * This factory is built on first use with the shared view model. It turns broadcast and home
     * data into cards for the fragment's engine.
     */
    private val couponModule: HomeTangramCardFactory by lazy { HomeTangramCardFactory(homeFragment.activityCtx, getViewModel()) }

    // 邀请战报
    private val inviteModule: HomeActRecordTimer by lazy {
        HomeActRecordTimer(homeFragment)
    }

    // 新人督促下单
    private val newcomerUrgeModule: NewcomerUrgeTimer by lazy {
        NewcomerUrgeTimer(homeFragment)
    }

    // 特价专区
    private val specialThemeModule: ProductSpecialTimer by lazy {
        // The callback shows loading and reloads the broadcast for the current address.
        ProductSpecialTimer(homeFragment) {
            homeFragment.msgBox.showLoading()
            getViewModel().loadBroadcast(getViewModel().currentAddress)
        }
    }

    // 未登录时暂存的权益编号，登录后再领取
    private var pendingBenefitNo: String? = null


    override fun observeHomeData() {
        getViewModel().broadcastLiveData.observe(fragment) {
            // A null broadcast is ignored, leaving the existing cards as they are.
            if (it == null) {
                return@observe
            }
            // While the view model reports a request in progress, nothing is dispatched here. In
            // that case onHomeRefresh still dispatches, reading the broadcast value directly.
            if (!getViewModel().requesting) {
                dispatchInviteRecord()
                dispatchNewcomerUrge()
                dispatchSpecialTheme()
                couponModule.injectCards(fragment.engine, it)
            }
        }
        LiveDataCache.getInstance()
            .getLiveData<Int>("event_auto_received_newcomer_coupon")
            .observe(fragment) {
                // With the switch on, the event value is passed to addOrDoAction together with a
                // loading address refresh. With it off, a value of 0 resumes a stored claim, and
                // any other value, including null, only refreshes the newcomer card. In both of
                // those cases the broadcast is then reloaded.
                if (PropertiesConfig.isNewComerOptSwitch()) {
                    fragment.addOrDoAction(it!!) {
                        fragment.msgBox.showLoading()
                        getViewModel().refreshAddress(getViewModel().currentAddress, 1, true)
                    }
                } else {
                    if (it != null && it == 0) {
                        resumePendingBenefit()
                    } else {
                        couponModule.refreshNewcomerCard(fragment.engine)
                    }
                    getViewModel().loadBroadcast(getViewModel().currentAddress)
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 仍未登录时丢弃暂存的权益编号
        if (!LoginManager.getInstance().isLoggedIn) {
            pendingBenefitNo = null
        }
    }

    override fun onHomeRefresh(background: Boolean) {
        val home = getViewModel().getHomeData(background)
        // Null home data leaves the timers and cards untouched.
        if (home != null) {
            dispatchInviteRecord()
            dispatchNewcomerUrge()
            dispatchSpecialTheme()
            // The card JSON combines the home data with the latest broadcast value, which may
            // still be null at this point.
            fragment.engine.G(
                couponModule.toJsonArray(
                    home,
                    getViewModel().broadcastLiveData.value,
                    background
                )
            )
        }
    }

    /**
     * 请求任务详情对应的用户任务
     */
    fun refreshTaskDetail(taskDetailBean: OrderTaskDetailDataBean) {
        taskDetailBean.userTaskSn?.let { getViewModel().requestUserTask(it) }
    }

    /**
     * 领取新人优惠券
     */
    override fun showNewcomerMessage(benefitNo: String) {
        // When logged in, the claim result opens the newcomer dialog. Otherwise the number is kept
        // for resumePendingBenefit, and AppState.isSyncing is set before redirecting to login.
        if (LoginManager.getInstance().isLoggedIn) {
            getViewModel().requestNewcomerRed(benefitNo).observe(fragment) {
                showNewcomerRedContainer(it, true)
            }
        } else {
            pendingBenefitNo = benefitNo
            AppState.isSyncing = true
            LoginHelper.redirectToLogin()
        }
    }

    override fun showNewcomerRedContainer(bean: NewcomerRedContainerDataBean?, isClick: Boolean) {
        // The dialog opens only for a non-null result from a click, but the newcomer card is
        // refreshed in every case.
        if (bean != null && isClick) {
            fragment.navi.navigateForResult(
                HomeHelper.getNewcomerDialogPath(),
                HomeNewcomerViewParams(bean)
            ) { requestCode, resultCode, data -> }
        }
        couponModule.refreshNewcomerCard(fragment.engine)
    }

    private fun resumePendingBenefit() {
        // A claim is made only when no report is shown and the user is logged in. The stored
        // number is then cleared, so each stored benefit is requested at most once.
        if (!AppState.reportShown && LoginManager.getInstance().isLoggedIn) {
            pendingBenefitNo?.let { getViewModel().requestNewcomerRed(it).observe(fragment) { showNewcomerRedContainer(it, true) } }
            pendingBenefitNo = null
        }
    }

    private fun dispatchInviteRecord() {
        getViewModel().broadcastLiveData.value?.let {
            it.inviteUserRecordVO?.let {

                // A timer starts only when there is time left, but the module is still passed to
                // the engine when the time is zero or less.
                if (it.remainTime > 0) {
                    inviteModule.startRecordTimer(it)
                }
                fragment.engine.p(HomeActRecordTimer::class.java, inviteModule)
            }
        }
    }

    private fun dispatchNewcomerUrge() {
        getViewModel().broadcastLiveData.value?.let {
            it.newUserUrgeIndexBroadCastVO?.let {
                if (it.diffTime > 0) {
                    newcomerUrgeModule.startUrgeTimer(it)
                }
                fragment.engine.p(NewcomerUrgeTimer::class.java, newcomerUrgeModule)
            }
        }
    }

    private fun dispatchSpecialTheme() {
        getViewModel().broadcastLiveData.value?.let {
            it.specialThemeBroadCastVO?.let {
                // Only theme type 2 with remaining time starts a countdown; every other case still
                // registers the module with the engine.
                if (it.themeType == 2 && it.remainTime > 0) {
                    specialThemeModule.startCountdown(it.remainTime)
                }
                fragment.engine.p(ProductSpecialTimer::class.java, specialThemeModule)
            }
        }
    }
}
