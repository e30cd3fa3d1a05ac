/*
 * Manages the home screen's floating extras: the login prompt bar with its pulsing button, the
 * invite icon, the global cart shortcut and the tip about red packets that are about to expire.
 * The base module's hooks drive it: initListener wires clicks, the content scroll and the
 * pop-window end listener, and bindData subscribes to global live-data events for login status,
 * invite config and the order tip. Most visibility follows viewModel.cityFlagLiveData, so a
 * closed city hides the login tip and invite views and toggles the cart. The red-packet tip is
 * handed to the container activity as a runnable and only appears while the order tip is not on
 * screen.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.module

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.ui.account.login.main.BusinessLogin
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.zalnonex.app.pandah4a.ui.other.common.helper.InviteConfigProcessHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeRemoteBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.OtherModuleHelper
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.HomePopWindowManager
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.IHomePopEndListener
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.entity.HomePopWindowStatusModel
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.member.HomeMemberFloatingView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

class OtherModule(homeFragment: HomeFragment) : BaseHomeModule(homeFragment) {
    private val rvContent: RecyclerView by lazy {
        findView<RecyclerView>(R.id.rv_home_content)
    }

    private val otherHelper by lazy {
        OtherModuleHelper()
    }

    /**
     * Grows the view to 109% width and 112% height around its centre, then reverses every 300 ms
     * without end, so one full pulse takes 600 ms. processLoginTipView starts and clears it.
     */
    private val loginBtnScaleAnim by lazy {
        ScaleAnimation(1.0f, 1.09f, 1.0f, 1.12f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
            duration = 300
        }
    }

    /**
     * Built lazily so findView runs only on first use, after the layout exists. The same instance
     * serves the scroll binding, the invite click and the show and hide paths.
     */
    private val inviteConfigHelper by lazy {
        InviteConfigProcessHelper(
            homeFragment as IBaseView<*>,
            1,
            2,
            findView(R.id.iv_invite_icon),
            findView(R.id.iv_invite_close),
            null,
            findView(R.id.iv_cart)
        )
    }

    /**
     * Set to true only when a pop with status type 6 ends. Nothing in this class resets it.
     */
    var isAllPopUpEnd = false

    private val popEndListener = object : IHomePopEndListener {
        override fun onPopEnd(statusModel: HomePopWindowStatusModel?) {
            // Ends of any other pop type are ignored. If no SecondFloorModule is registered, the
            // nullable cast yields null and no guide is shown.
            if (statusModel?.type == 6) {
                isAllPopUpEnd = true
                val secondFloorModule = homeFragment.getListenerModule {
                    it is SecondFloorModule
                } as SecondFloorModule?

                secondFloorModule?.showSecondFloorGuide()
            }
        }
    }

    override fun initView() {
        processLoginTipView()
    }

    override fun initListener() {
        inviteConfigHelper.bindScrollListener(rvContent)

        views.setOnClickListener(
            R.id.cl_home_login_tip_container,
            R.id.iv_invite_icon,
            R.id.tv_home_overdue_red_bag,
            R.id.iv_cart
        )

        // The listener is registered here, and this class never unregisters it.
        val manager = HomePopWindowManager.getInstance()
        manager.registerPopEndListener(popEndListener)
    }

    override fun bindData() {
        initEvent()
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_invite_icon -> {
                inviteConfigHelper.doClickInvite()
            }
            R.id.cl_home_login_tip_container -> {
                homeFragment.getAnaly().sendEvent("element_click") {
                    it.put("element_content", "立即登录（首页底部bar按钮）")
                }
                // When login returns, onActivityResult recomputes the tip bar, so a new token
                // hides it.
                BusinessLogin.goToLogin(
                    homeFragment as IBaseView<*>
                )
            }
            R.id.tv_home_overdue_red_bag -> {
                homeFragment.getNavi().go(
                    "/app/ui/account/red/main/RedListActivity",
                    RedListViewParams.Builder(0).setDeliveryType(-1).builder()
                )
                // The tip is hidden once tapped and shows again only if processRedBagOver runs
                // again.
                views.setVisibility(false, R.id.tv_home_overdue_red_bag)
            }
            R.id.iv_cart -> {
                SpmUtils.report(
                    homeFragment.getPage(),
                    SpmParams(homeFragment.getScreenName())
                        .setModule("全局购物车")
                )
                homeFragment.getNavi().go("/app/ui/account/cart/normal/ShopCarActivity")
            }
        }
    }

    /**
     * Every result re-evaluates the login tip, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        processLoginTipView()
    }

    override fun showContentViews(isCache: Boolean) {
        // Cached content never schedules the red-packet tip, so only freshly loaded data can show
        // it.
        if (!isCache) {
            containerActivity?.setPendingRunnable {
                processRedBagOver()
            }
        }
        showInviteViews()
    }

    fun processOpenStatus4City(isCityOpen: Boolean) {
        if (!isCityOpen) {
            // 隐藏邀请码
            hideInviteViews()
        }

        findView<ImageView>(R.id.iv_cart).also { ivCart ->
            ivCart.clearAnimation()
            ToolView.toggle(isCityOpen, ivCart)
        }
    }

    fun resetInviteViewsLayoutParams(bottomMargin: Int) {
        findView<ImageView>(R.id.iv_cart).also { ivCart ->
            (ivCart.layoutParams as ConstraintLayout.LayoutParams).also {
                it.bottomMargin = bottomMargin
                ivCart.layoutParams = it
            }
        }
    }

    fun closeMemberFloatingView() {
        // Only direct children of cl_home_parent are searched, and the first floating view found
        // is closed. This is a no-op when there is none.
        findView<ViewGroup>(R.id.cl_home_parent).children.firstOrNull { it is HomeMemberFloatingView }?.also {
            (it as HomeMemberFloatingView).dismissWithAnimation()
        }
    }

    private fun processLoginTipView() {
        // The tip shows only with no token and an open status of exactly true. A null status
        // counts as closed.
        val showTipView = if (UserManager.getInstance().hasToken()) {
            false
        } else {
            viewModel.cityFlagLiveData.value == true
        }

        views.setVisibility(showTipView, R.id.cl_home_login_tip_container)

        val tvHomeLogin = findView<TextView>(R.id.tv_home_login)

        if (!showTipView) {
            tvHomeLogin.clearAnimation()
        } else {
            tvHomeLogin.startAnimation(loginBtnScaleAnim)
        }
    }

    private fun showInviteViews() {
        // 城市未开通时不显示
        viewModel.cityFlagLiveData.value?.takeIf { it }?.let {
            inviteConfigHelper.showViews()
            resetCartIconLayout4OrderTip(containerActivity != null && containerActivity!!.isOrderTipVisible)
        }
    }

    private fun resetCartIconLayout4OrderTip(isShowTip: Boolean) {
        val ivCart = findView<ImageView>(R.id.iv_cart)
        val params = ivCart.layoutParams as? ViewGroup.MarginLayoutParams
        // Elvis binds tighter than ==, so missing params give 0, which never matches. The helper
        // runs only while the margin is still the 16 dp default: at density 3 that is 48 px, so a
        // margin of 80 px set by resetInviteViewsLayoutParams blocks it.
        if (params?.bottomMargin ?: 0 == ToolSize.dp2px(16F)) {
            otherHelper.resetCartIconLayout4OrderTip(ivCart, isShowTip)
        }
    }

    private fun hideInviteViews() {
        inviteConfigHelper.hideInviteViews()
    }

    private fun initEvent() {
        GlobalLiveDataManager.getInstance()
            .with<Int>("event_key_refresh_login_status")
            .observe(homeFragment.viewLifecycleOwner) {
                // The saved home address id is reset to 0 before any reload triggered by a login
                // change.
                UserConfig.getInstance().saveHomeSelAddressId(0).apply()

                // The payload must be non-null because of the !! operator. The block refreshes the
                // tip bar, shows loading and requests home data for the current address.
                homeFragment.addOrDoAction(it!!) {
                    processLoginTipView()

                    // 拿当前地址信息，执行接口请求
                    homeFragment.getMsgBox().showLoading()
                    viewModel.refreshAddress(viewModel.currentAddress, 4)
                }
            }

        GlobalLiveDataManager.getInstance()
            .with<Any>("event_key_invite_config")
            .observe(homeFragment.viewLifecycleOwner) {
                showInviteViews()
            }

        GlobalLiveDataManager.getInstance()
            .with<Boolean>("event_key_home_container_order_tip")
            .observe(homeFragment.viewLifecycleOwner) {
                // 动态调整右边购物车的位置
                resetCartIconLayout4OrderTip(it!!)
            }
    }

    private fun processRedBagOver() {
        // Nothing happens until remote home data has loaded.
        val remoteData = viewModel.localHomeLiveData.value
        remoteData?.let {
            otherHelper.getRedBagOverTipValue(context, it.amountAboutToExpire).also { tipValue ->
                val tvOverdueRedBag = views.findView<TextView>(R.id.tv_home_overdue_red_bag)
                // Empty tip text, a missing container activity or a visible order tip each leave
                // the red-packet tip hidden, so this path never shows both tips together.
                if (ToolText.isNotEmpty2(tipValue)) {
                    containerActivity?.takeIf {
                        !it.isOrderTipVisible
                    }?.let {
                        views.setVisibility(true, tvOverdueRedBag)
                        views.setText(tvOverdueRedBag, tipValue)
                        otherHelper.showRedBagOverdueView(tvOverdueRedBag!!)
                    }
                }
            }
        }
    }
}
