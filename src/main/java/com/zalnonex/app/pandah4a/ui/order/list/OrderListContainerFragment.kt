/*
 * Runs the order list screen: a row of four tab labels that swaps one child fragment at a time
 * into a content frame, plus message, invite and login-prompt views. Tab clicks, login-status
 * events and lifecycle callbacks all lead to refreshLoginState. That method switches between the
 * logged-in and logged-out views and, when the user is logged in, reselects the tab stored in
 * viewParams.orderTab. selectTab styles the chosen label, moves the indicator under it and passes
 * the lazily built child fragment to FragmentSwitcher, which sets currentFragment. Cached LiveData
 * events refresh the current tab, the message badge and the invite entry.
 */
package com.zalnonex.app.pandah4a.ui.order.list

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import app.flags.LiveDataCache
import app.flags.LoginManager
import com.zalnonex.app.pandah4a.evaluation.EvaluationHelper
import com.zalnonex.app.pandah4a.ui.account.main.AccountHelper
import com.zalnonex.app.pandah4a.ui.order.list.entity.params.OrderListContainerViewParams
import com.zalnonex.app.pandah4a.ui.order.list.tab.OrderListTabFragment
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.OrderListTabViewParams
import com.zalnonex.app.pandah4a.ui.other.business.BusinessHelper
import com.zalnonex.app.pandah4a.ui.other.common.helper.InviteHelper
import com.zalnonex.app.pandah4a.ui.sale.home.container.BaseHomeContainerFragment
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerViewModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import fragments.FragmentSwitcher
import app.resources3.ResourceIds as ColorRes
import app.resources3.ViewIds as IdRes
import t7.SupportHelper
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/ui/order/list/OrderListContainerFragment")
class OrderListContainerFragment :
    BaseHomeContainerFragment<OrderListContainerViewParams, OrderListContainerViewModel>() {

    companion object

    override fun getScreenName(): String = "\u5916\u5356\u8ba2\u5355\u5217\u8868"

    override fun getViewCode(): Int = 20097

    override fun bindData(argsBundle: Bundle) {
        // Only an OrderListTabFragment can refresh on a push event, so nothing happens while the
        // group tab, built from a different route, is showing.
        LiveDataCache.getInstance().getTypedLiveData("event_jpush_notify_msg", Boolean::class.java)
            .observe(this) {
                if (currentFragment is OrderListTabFragment) {
                    (currentFragment as OrderListTabFragment).refreshOnNewOrder()
                }
            }
        LiveDataCache.getInstance().getTypedLiveData("event_key_refresh_login_status", Int::class.java)
            .observe(this) {
                // The views and the selected tab are brought in line with the new login state
                // first; then handleLoginStatus gets the event value and a callback that reloads
                // the account state.
                refreshLoginState()
                handleLoginStatus(it) { AccountHelper.refreshAccountState(this@OrderListContainerFragment) }
            }
        // These run on every bind, together with the account refresh below, so the first display
        // is tracked and the invite and account data are current.
        trackBrowse()
        evaluationHelper.bindScene(this, "\u8ba2\u5355\u5b8c\u6210")
        inviteHelper.refreshInvite()
        AccountHelper.refreshAccountState(this)
    }

    override fun getViewModelClass() = OrderListContainerViewModel::class.java

    override fun createContentView(): ConstraintLayout {
        return OrderListBinding.bind(this).root
    }

    override fun showTitleBar(argsBundle: Bundle) {
        OrderListBinding.bind(this).toolbarExtMainView.run {
            // The toolbar and its left view are shown only when viewParams.isShopReturn is true;
            // otherwise both are GONE.
            mainView.visibility = if (viewParams.isShopReturn) View.VISIBLE else View.GONE
            leftView?.visibility = if (viewParams.isShopReturn) View.VISIBLE else View.GONE
        }
    }

    override fun initListener(argsBundle: Bundle) {
        val allView = OrderListBinding.bind(this).tvOrderListTabAll
        val evaluateView = OrderListBinding.bind(this).tvOrderListTabEvaluate
        val refundView = OrderListBinding.bind(this).tvOrderListTabRefund
        val groupView = OrderListBinding.bind(this).tvOrderListTabGroup
        val toLoginView = OrderListBinding.bind(this).tvOrderListToLogin
        val messageView = OrderListBinding.bind(this).ivMessage
        val inviteExpandIconImageView = OrderListBinding.bind(this).ivInviteExpandIcon
        val inviteIconImageView = OrderListBinding.bind(this).ivInviteIcon

        // All eight views send their clicks to onViewClick through this fragment.
        ViewUtils.setClickListener(
            this,
            allView,
            evaluateView,
            refundView,
            groupView,
            toLoginView,
            messageView,
            inviteExpandIconImageView,
            inviteIconImageView
        )

        // The unread-count badge is wired only when isShopReturn is false, which matches the rule
        // in updateLoginUi that hides ivMessage in that case.
        if (!viewParams.isShopReturn) {
            LiveDataCache.getInstance().getTypedLiveData("event_key_un_read_msg_num", Int::class.java)
                .observe(this) {
                    showMessageTip()
                }
        }
        LiveDataCache.getInstance().getTypedLiveData("event_key_invite_config", Int::class.java)
            .observe(this) {
                inviteHelper.refreshInvite()
            }
        homeViewModel?.superMarketStatusDataBean?.observe(this) { bean ->
            val groupIsEnable = bean.isOpen == 1 && LoginManager.getInstance().isLogin() && 2 == bean.type
            ViewUtils.setVisible(groupIsEnable, OrderListBinding.bind(this@OrderListContainerFragment).tvOrderListTabGroup)
        }
    }

    /**
     * The route builds the fragment with the tab index as its params; the cast throws if the route
     * yields another type.
     */
    private fun newTabFragment(orderTab: Int): OrderListTabFragment {
        return navi.buildFragmentWithParams(
            "/app/ui/order/list/tab/OrderListTabFragment",
            OrderListTabViewParams(orderTab)
        ) as OrderListTabFragment
    }

    override fun initView(argsBundle: Bundle) {
        if (!viewParams.isShopReturn) {
            showMessageTip()
        }
    }

    override fun onViewClick(view: View?) {
        view?.let {
            // Ids map to indices 0–3. These match the branches in selectTab and the indices passed
            // to newTabFragment.
            when (it.id) {
                IdRes.tv_order_list_tab_all -> selectTab(0)
                IdRes.tv_order_list_tab_evaluate -> selectTab(1)
                IdRes.tv_order_list_tab_refund -> selectTab(2)
                IdRes.tv_order_list_tab_group -> selectTab(3)
                IdRes.tv_order_list_to_login -> SupportHelper.goLogin(this)
                IdRes.iv_message -> BusinessHelper.openMessageCenter(this)
                IdRes.iv_invite_icon,
                IdRes.iv_invite_expand_icon -> inviteHelper.onInviteClick()
                else -> {}
            }
        }
    }

    /**
     * Each label is set back to the normal weight, theme colour and 16sp before one label is
     * highlighted.
     */
    private fun resetTabStyles(vararg tvs: TextView) {
        tvs.forEach {
            it.typeface = Typeface.DEFAULT
            it.setTextColor(ContextCompat.getColor(it.context, ColorRes.theme_font))
            it.textSize = 16f
        }
    }

    /**
     * The indicator's top is constrained to the label's bottom and its start and end to the
     * label's edges, so it sits centred under the chosen tab. The label itself becomes bold at
     * 18sp.
     */
    private fun highlightTab(tv: TextView) {
        resetTabStyles(
            OrderListBinding.bind(this).tvOrderListTabAll,
            OrderListBinding.bind(this).tvOrderListTabEvaluate,
            OrderListBinding.bind(this).tvOrderListTabRefund,
            OrderListBinding.bind(this).tvOrderListTabGroup
        )
        OrderListBinding.bind(this).vTabIndicator.visibility = View.VISIBLE
        val params = OrderListBinding.bind(this).vTabIndicator.layoutParams as? ConstraintLayout.LayoutParams
        params?.let {
            it.topToBottom = tv.id
            it.startToStart = tv.id
            it.endToEnd = tv.id
            it.topToBottom = tv.id
            OrderListBinding.bind(this).vTabIndicator.layoutParams = it
        }
        tv.typeface = Typeface.DEFAULT_BOLD
        tv.setTextColor(ContextCompat.getColor(tv.context, ColorRes.theme_font))
        tv.textSize = 18f
    }

    private fun showTabFragment(fragment: Fragment) {
        // The switcher gets the previous currentFragment to replace; its result, cast to Fragment,
        // becomes the new currentFragment.
        currentFragment = FragmentSwitcher.switchFragment(
            childFragmentManager,
            currentFragment,
            fragment,
            IdRes.fl_order_list_layout_content
        ) as Fragment
    }

    /**
     * When the user is logged out this does nothing and leaves orderTab unchanged. An unknown
     * index is stored but shows nothing. For example, type 2 stores 2, highlights the refund label
     * and shows refundTabFragment.
     */
    private fun selectTab(type: Int) {
        if (!LoginManager.getInstance().isLogin()) {
            return
        }
        viewParams.orderTab = type
        when (type) {
            0 -> {
                highlightTab(OrderListBinding.bind(this).tvOrderListTabAll)
                showTabFragment(allTabFragment)
            }
            1 -> {
                highlightTab(OrderListBinding.bind(this).tvOrderListTabEvaluate)
                showTabFragment(evaluateTabFragment)
            }
            2 -> {
                highlightTab(OrderListBinding.bind(this).tvOrderListTabRefund)
                showTabFragment(refundTabFragment)
            }
            3 -> {
                highlightTab(OrderListBinding.bind(this).tvOrderListTabGroup)
                showTabFragment(groupOrderFragment)
            }
            else -> {}
        }
    }

    private fun showMessageTip() {
        // BusinessHelper decides from its own state whether the tip view shows.
        BusinessHelper.showMessageEntryTip(OrderListBinding.bind(this).vMessageEntryTip)
    }

    private fun trackBrowse() {
        // Tracking happens only when the host activity is a BaseAnalyticsActivity whose analy is
        // non-null.
        if (activity is BaseAnalyticsActivity) {
            (activity as BaseAnalyticsActivity).analy?.trackEvent("order_list_browse")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The login state can change while the fragment is hidden, so it is refreshed on both hide
        // and show; a browse event is tracked only on show.
        refreshLoginState()
        if (!isHidden) {
            trackBrowse()
        }
    }

    override fun onResume() {
        super.onResume()
        // The evaluation helper is resumed and paused together with this fragment.
        evaluationHelper.resume()
        refreshLoginState()
    }

    override fun onPause() {
        super.onPause()
        evaluationHelper.pause()
    }

    private fun refreshLoginState() {
        val isLogin = LoginManager.getInstance().isLogin()

        updateLoginUi(isLogin)

        // Reselecting the stored tab restores the right child fragment after a login, or after a
        // resume while logged in.
        if (isLogin) {
            selectTab(viewParams.orderTab)
        }
    }

    private fun updateLoginUi(isLogin: Boolean) {
        // The logged-out tip and the logged-in content are mutually exclusive. The group tab is
        // handled separately because it also depends on the home view model.
        ViewUtils.showOrHide(!isLogin, OrderListBinding.bind(this).gOrderListUnLoginTip)
        ViewUtils.showOrHide(
            isLogin,
            OrderListBinding.bind(this).flOrderListLayoutContent,
            OrderListBinding.bind(this).tvOrderListTabAll,
            OrderListBinding.bind(this).tvOrderListTabEvaluate,
            OrderListBinding.bind(this).vTabIndicator,
            OrderListBinding.bind(this).tvOrderListTabRefund
        )

        val groupVisible = if (isLogin) {
            // This reads the current LiveData value; a missing view model or value yields false
            // and hides the group tab.
            homeViewModel?.superMarketStatusDataBean?.value?.isOpen == 1 &&
                homeViewModel?.superMarketStatusDataBean?.value?.type == 2
        } else {
            false
        }
        ViewUtils.setVisible(
            groupVisible,
            OrderListBinding.bind(this).tvOrderListTabGroup
        )

        ViewUtils.setVisible(
            !viewParams.isShopReturn && isLogin,
            OrderListBinding.bind(this).ivMessage
        )

        OrderListBinding.bind(this).clRoot.setBackgroundResource(
            if (isLogin) ColorRes.c_f2f3f7 else ColorRes.c_ffffff
        )

        // When logged out the badge is hidden here. It is shown again only through showMessageTip,
        // from initView or an unread-count event.
        if (!isLogin) {
            ViewUtils.setVisible(false, OrderListBinding.bind(this).vMessageEntryTip)
        }
    }

    /**
     * Each tab fragment is created once on first selection and then reused across switches. The
     * indices match the branches of selectTab.
     */
    private val allTabFragment by lazy { newTabFragment(0) }
    private val evaluateTabFragment by lazy { newTabFragment(1) }

    private val refundTabFragment by lazy { newTabFragment(2) }

    /**
     * Built without params and not an OrderListTabFragment, so push refreshes and
     * cancelPendingOrder skip it.
     */
    private val groupOrderFragment by lazy { navi.buildFragment("/app/ui/order/list/group/GroupStoreOrderListFragment") }

    /**
     * Casts activityCtx to BaseActivity on first access, which happens in bindData.
     */
    private val evaluationHelper: EvaluationHelper by lazy { EvaluationHelper(activityCtx as BaseActivity) }

    /**
     * Stays null until the first successful selectTab.
     */
    private var currentFragment: Fragment? = null
    /**
     * Created on first use and bound to the invite icon, close and expand views.
     */
    val inviteHelper: InviteHelper by lazy {
        InviteHelper(
            this, 3, 1, OrderListBinding.bind(this).ivInviteIcon,
            OrderListBinding.bind(this).ivInviteClose, OrderListBinding.bind(this).ivInviteExpandIcon
        )
    }
    /**
     * Null when the host is not a HomeContainerActivity; the group tab then stays hidden in
     * updateLoginUi.
     */
    private val homeViewModel: HomeContainerViewModel? by lazy {
        (activity as? HomeContainerActivity)?.viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The stored tab is reselected first, so cancelPendingOrder reaches the fragment that is
        // now current, if it is an OrderListTabFragment.
        selectTab(viewParams.orderTab)
        (currentFragment as? OrderListTabFragment)?.cancelPendingOrder()
    }
}
