/*
 * Drives the home page's activity content by passing the home remote data and the broadcast data
 * to ActivityTangramHelper, which builds or refreshes the views on homeFragment.engine. Each time
 * content or a broadcast is shown, three countdown supports are registered on that engine.
 * Broadcast updates and the global newcomer coupon event reach this module only through observers
 * that initListener sets up, so initListener must run before those updates arrive. A red packet
 * claim goes straight to the view model when a token exists. Otherwise the benefitNo is parked,
 * login starts, and the claim is replayed when the coupon event carries 0.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.module

import android.content.Intent

import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.manager.MemoryDataManager
import com.zalnonex.app.pandah4a.ui.account.login.main.BusinessLogin
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.ActivityTangramHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.listener.INewcomerRed
import com.zalnonex.app.pandah4a.ui.sale.home.main.suport.HomeActRecordTimeSupport
import com.zalnonex.app.pandah4a.ui.sale.home.main.suport.HomeNewcomerRedUrgeTimeSupport
import com.zalnonex.app.pandah4a.ui.sale.home.main.suport.HomeProductSpecialTimeSupport
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.HomeNewcomerViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean

/**
 * 活动 Module
 */
class ActivityModule(homeFragment: HomeFragment) : BaseHomeModule(homeFragment), INewcomerRed {

    private val tangramHelper by lazy {
        ActivityTangramHelper(homeFragment.activityCtx, viewModel)
    }

    private val actRecordTimeSupport by lazy {
        HomeActRecordTimeSupport(homeFragment)
    }

    private val newcomerRedUrgeTimeSupport by lazy {
        HomeNewcomerRedUrgeTimeSupport(homeFragment)
    }

    /**
     * The refresh callback shows loading and re-requests the broadcast for the current address;
     * the resulting broadcastLiveData update comes back through the observer in initListener.
     */
    private val productSpecialTimeSupport by lazy {
        HomeProductSpecialTimeSupport(homeFragment) {
            homeFragment.msgBox.showLoading()
            viewModel.loadBroadcast(viewModel.currentAddress)
        }
    }

    /**
     * 未登录时点击领取的新人红包 benefitNo
     */
    private var benefitNo4ClickReceived: String? = null

    override fun initListener() {
        viewModel.broadcastLiveData.observe(homeFragment) {
            if (it == null) {
                return@observe
            }
            // Updates are skipped while the home request runs; broadcastLiveData.value still holds
            // the data, and showContentViews reads it directly.
            if (viewModel.requesting) {
                return@observe
            }
            // 注册滚动体
            registerActRecordTime()
            // 注册新人红包紧急任务
            registerNewcomerRedUrgeTime()
            // 注册商品专场倒计时
            registerProductSpecialTime()
            tangramHelper.processBroadcastReturn(homeFragment.engine, it)
        }

        GlobalLiveDataManager.getInstance().with<Int>("event_auto_received_newcomer_coupon").observe(
            homeFragment
        ) {
            // Only a value of exactly 0 replays the parked claim; null or any other value just
            // refreshes the red packet views. Either way the broadcast is requested again.
            if (it != null && it == 0) {
                processNewcomerRed4LoginBack()
            } else {
                tangramHelper.refreshView4ReceiveRed(homeFragment.engine)
            }
            viewModel.loadBroadcast(viewModel.currentAddress)
        }
    }

    /**
     * Any activity result that arrives without a token drops the parked benefitNo, so a later
     * coupon event cannot claim it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!UserManager.getInstance().hasToken()) {
            benefitNo4ClickReceived = null
        }
    }

    /**
     * Without a token, the benefitNo and the MemoryDataManager click flag are kept so that
     * processNewcomerRed4LoginBack can claim the packet once a token exists.
     */
    override fun receiveNewcomerRed(benefitNo: String) {
        if (UserManager.getInstance().hasToken()) {
            viewModel.requestNewcomerRed(benefitNo).observe(homeFragment) {
                processNewcomerReceived(it, true)
            }
        } else {
            benefitNo4ClickReceived = benefitNo
            MemoryDataManager.isClickReceivedNewcomerRed = true
            BusinessLogin.goToLogin()
        }
    }

    override fun processNewcomerReceived(
        redContainerBean: NewcomerRedContainerDataBean?,
        isShowSuccessDialog: Boolean,
    ) {
        // The dialog needs a non-null result and isShowSuccessDialog set to true, but the red
        // packet views are refreshed in every case, even for a null result.
        if (redContainerBean != null && isShowSuccessDialog) {
            homeFragment.navi.showDialog(
                "/app/ui/sale/home/popwindow/newcomer/HomeNewcomerDialogFragment",
                HomeNewcomerViewParams(redContainerBean)
            ) { _, _, _ ->
            }
        }
        tangramHelper.refreshView4ReceiveRed(homeFragment.engine)
    }

    override fun showContentViews(isCache: Boolean) {
        // Nothing happens when getHomeRemote returns null. Otherwise the engine data is rebuilt
        // from the home data plus the current broadcast value, which may itself be null.
        viewModel.getHomeData(isCache)?.let {
            // 注册滚动体
            registerActRecordTime()
            // 注册新人红包紧急任务
            registerNewcomerRedUrgeTime()
            // 注册商品专场倒计时
            registerProductSpecialTime()
            homeFragment.engine.setData(
                tangramHelper.createViewsData(it, viewModel.broadcastLiveData.value, isCache)
            )
        }
    }

    /**
     * A task without a userTaskSn is ignored.
     */
    fun closeSpecialTask(taskDetailBean: OrderTaskDetailDataBean) {
        val userTaskSn = taskDetailBean.userTaskSn
        if (userTaskSn != null) {
            viewModel.requestUserTask(userTaskSn)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun registerActRecordTime() {
        // The support is registered whenever inviteUserRecordVO exists, but its timer starts only
        // when remainTime is above 0.
        viewModel.broadcastLiveData.value?.apply {
            inviteUserRecordVO?.let {
                if (it.remainTime > 0) {
                    actRecordTimeSupport.startTime(it)
                }
                homeFragment.engine.register(
                    HomeActRecordTimeSupport::class.java,
                    actRecordTimeSupport
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun registerNewcomerRedUrgeTime() {
        // The same pattern applies here, with diffTime above 0 as the condition for starting the
        // timer.
        viewModel.broadcastLiveData.value?.apply {
            newUserUrgeIndexBroadCastVO?.let {
                if (it.diffTime > 0) {
                    newcomerRedUrgeTimeSupport.startTime(it)
                }
                homeFragment.engine.register(
                    HomeNewcomerRedUrgeTimeSupport::class.java,
                    newcomerRedUrgeTimeSupport
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun registerProductSpecialTime() {
        viewModel.broadcastLiveData.value?.apply {
            specialThemeBroadCastVO?.let {
                // The countdown starts only for themeType 2 with a positive remainTime; the
                // support is registered for any theme.
                if (it.themeType == 2 && it.remainTime > 0) {
                    productSpecialTimeSupport.startTime(it.remainTime)
                }
                homeFragment.engine.register(
                    HomeProductSpecialTimeSupport::class.java,
                    productSpecialTimeSupport
                )
            }
        }
    }

    /**
     * While MemoryDataManager reports a bound user invite, this returns early and leaves
     * benefitNo4ClickReceived untouched.
     */
    private fun processNewcomerRed4LoginBack() {
        if (MemoryDataManager.isBindUserInvite) {
            return
        }
        // 检测用户是否登录成功,登录成功,自动领取新人红包
        if (UserManager.getInstance().hasToken()) {
            benefitNo4ClickReceived?.let {
                viewModel.requestNewcomerRed(it).observe(homeFragment) { dataBean ->
                    processNewcomerReceived(dataBean, true)
                }
            }
            // The benefitNo is cleared once a token exists, so a repeated coupon event cannot
            // claim it twice. Without a token it stays parked.
            benefitNo4ClickReceived = null
        }
    }
}
