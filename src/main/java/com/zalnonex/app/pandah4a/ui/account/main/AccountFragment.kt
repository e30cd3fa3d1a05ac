package com.zalnonex.app.pandah4a.ui.account.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.content.MemberLevelDecorator
import app.flags.LoginManager
import app.image.ImageLoader
import app.udesk.UDeskNavigator
import app.util3.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.ui.account.address.list.entity.AddressListViewParams
import com.zalnonex.app.pandah4a.ui.account.main.adapter.AccountActivityBinder
import com.zalnonex.app.pandah4a.ui.account.main.adapter.AccountFunctionBinder
import com.zalnonex.app.pandah4a.ui.account.main.adapter.AccountMemberBinder
import com.zalnonex.app.pandah4a.ui.account.main.adapter.AccountMemberRevisionBinder
import com.zalnonex.app.pandah4a.ui.account.main.adapter.AccountMiddleBinder
import com.zalnonex.app.pandah4a.ui.account.main.adapter.AccountNoticeBinder
import com.zalnonex.app.pandah4a.ui.account.main.adapter.AccountRechargeBinder
import com.zalnonex.app.pandah4a.ui.account.main.adapter.AccountSpaceBinder
import com.zalnonex.app.pandah4a.ui.account.main.adapter.AccountTopBinder
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserBalanceBean
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserBean
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountActivityBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountFunctionBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountMemberBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountMemberRevisionBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountMiddleBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountNoticeBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountSpaceBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountTopBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.helper.AccountHelper
import com.zalnonex.app.pandah4a.ui.account.member.center.MemberCenterActivity
import com.zalnonex.app.pandah4a.ui.account.member.center.entity.MemberCenterViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.MyVoucherViewParams
import com.zalnonex.app.pandah4a.ui.other.entity.bean.ShowItemBean
import com.zalnonex.app.pandah4a.ui.other.react.entity.NormalReactViewParams
import com.zalnonex.app.pandah4a.ui.other.setting.main.entity.SettingViewParams
import com.zalnonex.app.pandah4a.ui.other.webview.change.BusinessWebView
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import login.LoginHelper

/**
 * 我的（首页"我的"tab）
 *
 * The page is one list: AccountHelper builds the rows (top assets, member card, recharge, notice,
 * middle shortcuts, activity entries and function entries) and the binders draw them. The title
 * shows the user's name and avatar, or the register/login entry when logged out. Every visit
 * reloads the user through AccountViewModel.
 */
@Route(path = AccountFragment.PATH)
class AccountFragment : BaseAnalyticsFragment<BaseViewParams, AccountViewModel>() {

    private val helper by lazy { AccountHelper(this) }

    private val contentAdapter by lazy { createAdapter() }

    override fun getViewCode(): Int = 20012

    override fun getScreenName(): String = "我的"

    override fun getViewModelClass(): Class<AccountViewModel> = AccountViewModel::class.java

    override fun createContentView(): View = accountBinding().root

    override fun showTitleBar(savedInstanceState: Bundle) {
        activity?.let { StatusBarUtil.setActivityLightStatusBarIcons(it, true) }
        getVStatusBar().layoutParams?.let {
            it.height = StatusBarUtil.getStatusBarHeight(activityCtx)
            getVStatusBar().layoutParams = it
        }
        // The wechat bind tip has no bind flow on this page.
        ViewUtils.gone(getGBindWechat())
    }

    override fun initAdapter(savedInstanceState: Bundle) {
        getRvContent().layoutManager = LinearLayoutManager(activityCtx)
        getRvContent().adapter = contentAdapter
        MemberLevelDecorator(contentAdapter, getRvContent(), accountBinding().vLevelBg).attach()
    }

    override fun initListener(savedInstanceState: Bundle) {
        ViewUtils.setOnClickListeners(this, getIvSetting(), getIvMessage(), getIvIcon(), getTvName(), getTvRegisterLogin())
    }

    override fun bindData(savedInstanceState: Bundle) {
        viewModel.userLiveData.observe(this) { showUser(it) }
        viewModel.balanceLiveData.observe(this) { showBalance(it) }
        viewModel.invoiceLiveData.observe(this) { showInvoice(it) }
        refreshUser()
    }

    /**
     * A tab that comes back into view may hold a stale login state, so it reloads each time it is
     * shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshUser()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!isHidden) {
            refreshUser()
        }
    }

    private fun refreshUser() {
        viewModel.loadInvoiceSwitch()
        if (LoginManager.getInstance().isLoggedIn) {
            viewModel.loadUserInfo()
        } else {
            showGuest()
        }
    }

    private fun createAdapter(): BaseBinderAdapter {
        return BaseBinderAdapter().apply {
            addItemBinder(AccountTopBinderModel::class.java, AccountTopBinder())
            addItemBinder(AccountSpaceBinderModel::class.java, AccountSpaceBinder())
            addItemBinder(AccountMiddleBinderModel::class.java, AccountMiddleBinder())
            addItemBinder(AccountNoticeBinderModel::class.java, AccountNoticeBinder())
            addItemBinder(AccountFunctionBinderModel::class.java, AccountFunctionBinder())
            addItemBinder(AccountActivityBinderModel::class.java, AccountActivityBinder())
            addItemBinder(AccountMemberBinderModel::class.java, AccountMemberBinder())
            addItemBinder(AccountMemberRevisionBinderModel::class.java, AccountMemberRevisionBinder())
            addItemBinder(UserBalanceBean::class.java, AccountRechargeBinder { rechargeId ->
                BusinessAccount.jump2BalanceHome(this@AccountFragment, rechargeId)
            })
            addChildClickViewIds(
                R.id.tv_address, R.id.tv_bank, R.id.tv_favorite,
                R.id.v_account_balance, R.id.v_account_coupon, R.id.v_account_voucher, R.id.v_cash_back
            )
            setOnItemChildClickListener { _, view, _ -> onChildClick(view.id) }
            setOnItemClickListener { _, _, position -> onItemClick(data[position]) }
        }
    }

    private fun showGuest() {
        ViewUtils.visible(getTvRegisterLogin())
        ViewUtils.gone(getTvName())
        getIvIcon().setImageResource(R.drawable.ic_me_default_img)
        ViewUtils.gone(getVMessageEntryTip())
        contentAdapter.setList(helper.createData4Default())
    }

    private fun showUser(userBean: UserBean) {
        // A logout while the request was running leaves the guest page as it is.
        if (!LoginManager.getInstance().isLoggedIn) {
            showGuest()
            return
        }
        helper.saveUserInfoLocal(userBean)
        ViewUtils.gone(getTvRegisterLogin())
        ViewUtils.visible(getTvName())
        getTvName().text = if (StringUtils.isNotEmpty(userBean.userNick)) userBean.userNick else userBean.userName
        ImageLoader.getInstance().forFragment(this).loadUrl(userBean.userPic).circleCrop().intoView(getIvIcon())
        contentAdapter.setList(helper.createData4Login(userBean))
        helper.insertMemberModule(userBean, contentAdapter)
        if (!userBean.entranceList.isNullOrEmpty()) {
            helper.insertActivityModule(userBean, contentAdapter)
        }
    }

    private fun showBalance(balanceBean: UserBalanceBean) {
        helper.showBalanceValue(balanceBean, contentAdapter)
        if (!balanceBean.topUps.isNullOrEmpty()) {
            helper.insertRechargeModule(balanceBean, contentAdapter)
        }
    }

    /**
     * The invoice entry (function type 7) follows the server switch.
     */
    private fun showInvoice(itemBean: ShowItemBean) {
        helper.isShowInvoice = itemBean.isShow
        helper.processItemFunction(itemBean.isShow, 7, contentAdapter)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            getIvSetting().id -> navi.navigateWithParams("/app/ui/other/setting/main/SettingActivity", SettingViewParams().apply {
                isShowNoPasswordList = viewModel.getUser()?.isShowNoPasswordList ?: 0
            })
            else -> runLoggedIn {
                when (view?.id) {
                    getIvMessage().id -> navi.navigate("/app/ui/account/message/MessageCenterActivity")
                    getIvIcon().id, getTvName().id -> navi.navigate("/app/ui/account/profile/UserInfoActivity")
                }
            }
        }
    }

    private fun onChildClick(viewId: Int) {
        runLoggedIn {
            when (viewId) {
                R.id.tv_address -> navi.navigateWithParams("/app/ui/account/address/list/AddressListActivity", AddressListViewParams(2))
                R.id.tv_bank -> navi.navigate("/app/ui/pay/card/bank/BankManagerActivity")
                R.id.tv_favorite -> navi.navigate("/app/ui/account/collect/MyCollectActivity")
                R.id.v_account_balance -> BusinessAccount.jump2BalanceHome(this)
                R.id.v_account_coupon -> {
                    helper.collectRedClickEvent(viewModel.getUser())
                    navi.navigateWithParams("/app/ui/account/red/main/RedListActivity", RedListViewParams.Builder(0).setDeliveryType(-1).builder())
                }
                R.id.v_account_voucher -> navi.navigateWithParams("/app/ui/account/voucher/main/MyVoucherActivity", MyVoucherViewParams())
                R.id.v_cash_back -> navi.navigateWithParams("/app/ui/other/react/NormalReactActivity", NormalReactViewParams("cashbackAccount?requireLogin=1"))
            }
        }
    }

    private fun onItemClick(item: Any) {
        when (item) {
            is AccountMemberBinderModel, is AccountMemberRevisionBinderModel -> runLoggedIn {
                navi.navigateWithParams(MemberCenterActivity.PATH, MemberCenterViewParams().apply {
                    isMember = viewModel.getUser()?.isMember ?: 0
                })
            }
            is AccountFunctionBinderModel -> onFunctionClick(item)
        }
    }

    private fun onFunctionClick(model: AccountFunctionBinderModel) {
        helper.sendClickEvent(model.clickEventContent)
        val properties = PropertiesConfig.getProperties()
        when (model.funType) {
            3 -> UDeskNavigator.openCustomerService(this)
            8 -> helper.go2ActivityForBankCard(viewModel.getUser())
            9 -> helper.doClickPartnerShip()
            13 -> BusinessWebView.go2WebView(this, properties?.advertisementUrl)
            14 -> BusinessWebView.go2WebView(this, properties?.merchantEnterUrl)
            15 -> BusinessWebView.go2WebView(this, properties?.dispatcherRecruitUrl)
            // The language switch opens without a login; every other page entry needs one.
            10 -> model.navPath?.let { navi.navigate(it) }
            else -> model.navPath?.let { path ->
                runLoggedIn { navi.navigateWithParams(path, model.params ?: DefaultViewParams()) }
            }
        }
    }

    private fun runLoggedIn(action: () -> Unit) {
        if (LoginManager.getInstance().isLoggedIn) {
            action()
        } else {
            LoginHelper.navigateToLogin(this)
        }
    }

    companion object {
        const val PATH: String = "/app/ui/account/main/AccountFragment"
    }
}
